/*
 * A Swing document model that upper-cases typed or pasted text and refuses any insert that would
 * make the content longer than a set character limit. Before each insert it records the bound text
 * field's current text, which getValue returns.
 */
package zaltabex;

import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class ConvertToCapital extends PlainDocument {
    private int limit;
   private String Value;
   JTextField jTextField;
    
    public  ConvertToCapital(int limit,JTextField textField) {
    this.limit = limit;
    jTextField=textField;
  }
    public String getValue(String value){
    return Value;
    }
    static boolean flag = false; 
  public void insertString(int offset, String str, AttributeSet attr) 
      throws BadLocationException {
      
      Value=jTextField.getText();
    if (str == null) {
      return;
    }
    
    try
    {
         
    // With limit 5 and 3 characters held, inserting "ab" makes 5 and goes in as "AB"; inserting
    // "abc" makes 6 and is dropped whole, not cut.
    if ((getLength() + str.length()) <= limit) {
      super.insertString(offset, str.toUpperCase(), attr);
      
      }
    }
    catch(NumberFormatException ex){
    
   Toolkit.getDefaultToolkit().beep();
   System.out.println("Exception is caught");
    
    }
  }
  public void checkDouble(String str){
    try
        {
        if (str.length()>= 4) //checking a length of the number 
        {
        Double.valueOf(str).doubleValue();//take the string into double type 
        }
        
    }
        catch(NumberFormatException ex){
    
    }
   return;
  } 
}
