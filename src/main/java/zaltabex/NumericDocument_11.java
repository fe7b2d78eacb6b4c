/*
 * Limits a text document to a set number of characters and beeps on non-numeric input; numbers
 * above 24 are reported on standard output as invalid but still inserted.
 */
package zaltabex;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumericDocument_11 extends PlainDocument {
 private int limit;
 private int number;

 public NumericDocument_11(int limit, int n) {
  super();
  this.limit = limit;
  this.number = n;
 }
 @Override
 public void insertString(int offset, String str, AttributeSet attr)
 throws BadLocationException {
  try{if (str == null) {
    return;
   }
 
   if (getLength() + str.length() <= limit) {
    // This local shadows the field set by the constructor, which is never read.
    Integer number = new Integer (str);
    if (number.intValue() <=24){
    	System.out.println("VAlid Entry");
    }
    else{
    	System.out.println("InVAlid Entry");
    }
    super.insertString(offset, str, attr);
   }
  }catch (NumberFormatException ex) { java.awt.Toolkit.getDefaultToolkit().beep(); }
 }
}
