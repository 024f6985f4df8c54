// Stand-in for org.opensourcephysics.drawing3d.Set of the display library: a set of small shapes at
// the given positions, drawn as a dot each; visible as a whole or element by element.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class Set extends Element {
  public int numberOfElements;
  public double[][] position = new double[0][];
  public boolean[] visibleElements;
  public double sizeY = 0.1;

  @Override
  void draw(Graphics2D g, DrawingPanel3D panel) {
    double d = Math.max(2.5, sizeY * panel.scaleY());
    g.setColor(fillColor);
    for (int i = 0; i < Math.min(numberOfElements, position.length); i++) {
      if (visibleElements != null && (i >= visibleElements.length || !visibleElements[i])) continue;
      g.fill(new Ellipse2D.Double(panel.screenX(position[i][1]) - d / 2, panel.screenY(position[i][2]) - d / 2, d, d));
    }
  }
}
