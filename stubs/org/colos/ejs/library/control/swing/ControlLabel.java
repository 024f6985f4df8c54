// Stand-in for org.colos.ejs.library.control.swing.ControlLabel of the simulation framework: a JLabel.
package org.colos.ejs.library.control.swing;

import java.util.Arrays;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "text": label.setText(text(value)); break;
      case "tooltip": label.setToolTipText(text(value)); break;
      case "alignment":
        // the index of each word is its SwingConstants value; setHorizontalAlignment refuses TOP and BOTTOM
        int alignment = Arrays.asList("CENTER", "TOP", "LEFT", "BOTTOM", "RIGHT").indexOf(text(value).trim().toUpperCase());
        label.setHorizontalAlignment(alignment);
        break;
    }
  }
}
