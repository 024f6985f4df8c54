// Stand-in for org.colos.ejs.library.control.swing.ControlParsedNumberField of the simulation
// framework: a JTextField for a number variable. Typing blocks the variable until Enter, which
// parses the text; text that is not a number leaves the variable as it was.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Objects;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private Object shown;

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (event.getKeyChar() != '\n' && variable() != null) blockVariable();
      }
    });
    field.addActionListener(event -> {
      double value;
      try {
        value = Double.parseDouble(field.getText().trim());
      } catch (NumberFormatException exc) {
        field.setText(String.valueOf(shown));
        return;
      }
      shown = null; // the update that follows shows the variable's new value, as the model leaves it
      userChanged(value);
    });
  }

  @Override
  public Object getObject() { return field; }

  /** The text changes only with the value, so an update does not overwrite what the user is typing */
  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable") && !Objects.equals(value, shown)) {
      shown = value;
      field.setText(String.valueOf(value));
    }
  }
}
