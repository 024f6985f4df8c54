// Stand-in for org.colos.ejs.library.control.swing.ControlMenuBar of the simulation framework: a JMenuBar.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenuBar extends ControlElement {
  private final JMenuBar menuBar = new JMenuBar();

  @Override
  public Object getObject() { return menuBar; }

  @Override
  protected void set(String property, Object value) { }
}
