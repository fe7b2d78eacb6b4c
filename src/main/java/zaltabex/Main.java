/*
 * Starts the configurator: it applies the imported look and feel with a few colour and margin
 * overrides, then shows the shared ZaltaBex window at a fixed position and size.
 */
package zaltabex;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

public class Main {
    private static ZaltaBex dlc;

    public static void main(String[] args) {
                try{
        LiquidLookAndFeel feel = new LiquidLookAndFeel();
        // These keys go into UIManager's own defaults, which take precedence over the look and
        // feel's values, so they still apply after setLookAndFeel.
        UIManager.put("Component.visualMargin", new Insets(2,2,2,50));
        ColorUIResource color = new ColorUIResource(102, 102, 153);
        UIManager.put("Button.background", color);
        UIManager.put("TitledBorder.titleColor", color);
        
        UIManager.setLookAndFeel(feel);

        }
        catch(Exception e){
            // A theme failure is only printed; startup goes on with the default look.
            System.out.println("Error Loading Theme:" + e.toString());
        }
      

        // setBounds after setVisible places the frame at 120,70 and sizes it 790 by 615.
        dlc = ZaltaBex.getInstants();
         dlc.setVisible(true);
        dlc.setBounds(120, 70, 790, 615);


    }
}
