/*
 * Restricts a Swing text field to whole numbers within a bound chosen by the unit string given to
 * the constructor. insertString checks the character limit, then parses the new text and inserts
 * it only if the value fits the unit's bound. It reads the text field passed in, so that should be
 * the field using this document. Value keeps the last number parsed.
 */
package zaltabex;

import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

//////////////////////////////////////////////////////////////////////
// 
// Class:		NumericDocument.java
// Uses:		This essentially eliminates invalid entries.
// 
//////////////////////////////////////////////////////////////////////
public class NumericDocument extends PlainDocument {
	private int limit;
	private int Value;
	JTextField jTextField;
	private String ComboBox;
	// NumericDocument
	// This is the constructor.
	// Pass in the Text Field and the ComboBox String
	public NumericDocument(int limit, JTextField jText , String unit) {
		super();
	 	this.limit = limit;
		jTextField = jText;
		ComboBox = unit;
	}	
	/**
	 * Returns the last number parsed by insertString; the argument is not used.
	 */
	public int getValue(int h){
		return Value;
	}
	static boolean flag = false ;
	@Override
	public void insertString(int offset, String str, AttributeSet attr)
	throws BadLocationException {
		try{
			   if (str == null) {
				   return;
			   }
			   if (getLength() + str.length() <= limit) {
				   // When the field is empty, the parse keeps the value and rejects only non-digit
				   // input. A NumberFormatException beeps and inserts nothing.
				   if( jTextField.getText().equalsIgnoreCase("") || jTextField.getText().equalsIgnoreCase(null))
				   {
					 Value = Integer.parseInt(str);
					 super.insertString(offset, str, attr);
				   }
				   else if (ComboBox.compareTo("hr") == 0)
				   {
					   // For hours only the typed digits are parsed and the existing text decides:
					   // after 1 any digit is accepted, after 2 only 0 to 4, so at most 24, and
					   // after any other value nothing is inserted.
					   int d = Integer.parseInt(str);
					   Value = Integer.parseInt(jTextField.getText());
					   if(Value==1)
					   {
						   super.insertString(offset, str, attr);
					   }
						else if(Value==2)
						{
							if(d<=4){
								super.insertString(offset, str, attr);}
						}
				   }
				   else if (ComboBox.compareTo("min") == 0)
				   {   String d = new StringBuilder(jTextField.getText()).insert(offset, str).toString();
					   // The candidate is the current text with the new string at the offset;
					   // "144" plus "1" gives 1441, which is over 1440, so it is rejected.
					   Value = Integer.parseInt(d);
					   if(Value<=1440)
					   {
						   super.insertString(offset, str, attr);
					   }
				   }
				   else if (ComboBox.compareTo("sec") == 0)
				   {   String d = new StringBuilder(jTextField.getText()).insert(offset, str).toString();
					   Value = Integer.parseInt(d);
					   if(Value<=86400)
					   {
						   super.insertString(offset, str, attr);
					   }
				   }
				   else if (ComboBox.compareTo("ms") == 0)
				   {   String d = new StringBuilder(jTextField.getText()).insert(offset, str).toString();
					   Value = Integer.parseInt(d);
					   // 86400000 is the number of milliseconds in a day.
					   if(Value<=86400000)
					   {
						   super.insertString(offset, str, attr);
					   }
				   }
			  }
			  
		   }catch (NumberFormatException ex) { 
		   	// Non-digit input, or a candidate too large for an int, ends here with no insertion.
		   	java.awt.Toolkit.getDefaultToolkit().beep(); 
			}
	}
	public void checkDouble(String val1) {
		try{
			if (val1.length() >= 4){
				double value = Double.valueOf(val1).doubleValue();
			}
		}catch(NumberFormatException ex){}
	}
}
