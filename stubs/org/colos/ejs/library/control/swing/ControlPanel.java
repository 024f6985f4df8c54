// Stand-in for org.colos.ejs.library.control.swing.ControlPanel of the simulation framework: a JPanel
// with a border or horizontal box layout.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * Only a border or horizontal box layout is built, and any other text throws, unlike the
 * framework's panel.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(value, panel));
  }

  /** "border" or "HBOX" */
  static LayoutManager layout(Object value, Container container) {
    String layout = text(value).trim();
    if (layout.equalsIgnoreCase("border")) return new BorderLayout();
    if (layout.equalsIgnoreCase("hbox")) return new BoxLayout(container, BoxLayout.X_AXIS);
    throw new IllegalArgumentException("Not a layout: " + layout);
  }
}
