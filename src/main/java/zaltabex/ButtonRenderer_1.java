package zaltabex;

/**
 * The Action column's button of the script table; it is drawn as the tag table's is.
 */
public class ButtonRenderer_1 extends ButtonRenderer {
}
