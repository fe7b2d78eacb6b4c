package com.birosoft.liquid;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Stand-in for the Liquid look and feel, which no package registry serves here: it hands on to
 * Swing's own Metal look and feel.
 */
public class LiquidLookAndFeel extends MetalLookAndFeel {
}
