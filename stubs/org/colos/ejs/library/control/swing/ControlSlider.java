// Stand-in for org.colos.ejs.library.control.swing.ControlSlider of the simulation framework: a
// JSliderDouble whose value is a double variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * Only variable, minimum and maximum take effect here, unlike the framework's slider, which also
 * has ticks and actions.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!slider.placing) userChanged(slider.fromKnob());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": slider.setDoubleValue(number(value)); break;
      case "minimum": slider.setDoubleMinimum(number(value)); break;
      case "maximum": slider.setDoubleMaximum(number(value)); break;
    }
  }
}
