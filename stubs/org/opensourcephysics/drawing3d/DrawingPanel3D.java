// Plain stand-in for org.opensourcephysics.drawing3d.DrawingPanel3D, the display library's 3D
// renderer, which is not rebuilt: a JPanel that draws its elements seen along the camera's axis, the
// x axis (y to the right, z up), inside the minimum/maximum bounds, square when squareAspect.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  public final List<Element> elements = new ArrayList<Element>();
  public double minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
  public boolean squareAspect;
  private double scaleY, scaleZ;

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scaleY = getWidth() / (maximumY - minimumY);
    scaleZ = getHeight() / (maximumZ - minimumZ);
    if (squareAspect) scaleY = scaleZ = Math.min(scaleY, scaleZ);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (element.visible) element.draw(g2, this);
    }
    g2.dispose();
  }

  /** Screen x of a point's y coordinate */
  double screenX(double y) { return getWidth() / 2.0 + (y - (minimumY + maximumY) / 2) * scaleY; }

  /** Screen y of a point's z coordinate */
  double screenY(double z) { return getHeight() / 2.0 - (z - (minimumZ + maximumZ) / 2) * scaleZ; }

  double scaleY() { return scaleY; }
}
