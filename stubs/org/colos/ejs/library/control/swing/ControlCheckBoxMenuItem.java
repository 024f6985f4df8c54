// Stand-in for org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem of the simulation
// framework: a JCheckBoxMenuItem whose check mark is a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBoxMenuItem extends ControlElement {
  private final JCheckBoxMenuItem item = new JCheckBoxMenuItem();

  public ControlCheckBoxMenuItem() {
    item.addActionListener(event -> userChanged(item.isSelected()));
  }

  @Override
  public Object getObject() { return item; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) item.setText(text(value));
    else if (property.equals("variable")) item.setSelected(bool(value));
  }
}
