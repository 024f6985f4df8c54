// Stand-in for org.colos.ejs.library.control.drawing3d.ControlSphere3D of the simulation framework:
// an ElementSphere. The resolution is accepted as given.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.ElementSphere;

public class ControlSphere3D extends ControlElement {
  private final ElementSphere sphere = new ElementSphere();

  @Override
  public Object getObject() { return sphere; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": sphere.x = number(value); break;
      case "y": sphere.y = number(value); break;
      case "z": sphere.z = number(value); break;
      case "radius": sphere.radius = number(value); break;
      case "visible": sphere.visible = bool(value); break;
      case "lineColor": sphere.lineColor = color(value); break;
      case "fillColor": sphere.fillColor = color(value); break;
    }
  }
}
