// Stand-in for org.colos.ejs.library.control.drawing3d.ControlShapeSet3D of the simulation framework:
// a Set of shapes, one per position.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Set;

public class ControlShapeSet3D extends ControlElement {
  private final Set set = new Set();

  @Override
  public Object getObject() { return set; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "numberOfElements": set.numberOfElements = (int) number(value); break;
      case "position": set.position = (double[][]) value; break;
      case "sizeY": set.sizeY = number(value); break;
      case "lineColor": set.lineColor = color(value); break;
      case "fillColor": set.fillColor = color(value); break;
      case "visible":
        if (value instanceof boolean[]) {
          set.visibleElements = (boolean[]) value;
          set.visible = true;
        } else {
          set.visible = bool(value);
          set.visibleElements = null;
        }
        break;
    }
  }
}
