// Stand-in for the common part of the display library's 3D elements: what a DrawingPanel3D draws.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  abstract void draw(Graphics2D g, DrawingPanel3D panel);
}
