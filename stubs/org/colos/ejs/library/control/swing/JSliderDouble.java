// Stand-in for org.colos.ejs.library.control.swing.JSliderDouble of the simulation framework: a
// JSlider over a double range, in steps of a thousandth of the range.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;
  boolean placing;

  JSliderDouble() { super(0, STEPS, 0); }

  void setDoubleMinimum(double minimum) { this.minimum = minimum; place(); }

  void setDoubleMaximum(double maximum) { this.maximum = maximum; place(); }

  void setDoubleValue(double value) { this.value = value; place(); }

  /** The value that the user's position of the knob stands for */
  double fromKnob() {
    value = minimum + getValue() * (maximum - minimum) / STEPS;
    return value;
  }

  private void place() {
    placing = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    placing = false;
  }
}
