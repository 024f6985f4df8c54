// Stand-in for org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D of the simulation
// framework: a DrawingPanel3D that repaints on every update. The camera, projection, implementation
// and decoration properties are accepted as given: the stand-in renderer always looks along the x axis.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumY": panel.minimumY = number(value); break;
      case "maximumY": panel.maximumY = number(value); break;
      case "minimumZ": panel.minimumZ = number(value); break;
      case "maximumZ": panel.maximumZ = number(value); break;
      case "squareAspect": panel.squareAspect = bool(value); break;
      case "background": panel.setBackground(color(value)); break;
    }
  }

  @Override
  protected void add(ControlElement child) { panel.elements.add((Element) child.getObject()); }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }
}
