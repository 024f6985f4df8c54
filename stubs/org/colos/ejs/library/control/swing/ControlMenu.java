// Stand-in for org.colos.ejs.library.control.swing.ControlMenu of the simulation framework: a JMenu.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.colos.ejs.library.control.ControlElement;

/**
 * Only the text property takes effect in this stub.
 */
public class ControlMenu extends ControlElement {
  private final JMenu menu = new JMenu();

  @Override
  public Object getObject() { return menu; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) menu.setText(text(value));
  }

  @Override
  protected void add(ControlElement child) { menu.add((JMenuItem) child.getObject()); }
}
