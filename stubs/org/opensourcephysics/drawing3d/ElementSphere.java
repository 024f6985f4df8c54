// Stand-in for org.opensourcephysics.drawing3d.ElementSphere of the display library: a sphere, drawn
// as its outline circle, filled.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementSphere extends Element {
  public double x, y, z, radius = 1;

  @Override
  void draw(Graphics2D g, DrawingPanel3D panel) {
    double left = panel.screenX(y - radius), top = panel.screenY(z + radius);
    Ellipse2D circle = new Ellipse2D.Double(left, top, panel.screenX(y + radius) - left, panel.screenY(z - radius) - top);
    g.setColor(fillColor);
    g.fill(circle);
    g.setColor(lineColor);
    g.draw(circle);
  }
}
