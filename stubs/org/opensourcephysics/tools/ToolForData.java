// Plain stand-in for org.opensourcephysics.tools.ToolForData of the display library: the data tool
// is not rebuilt; this keeps the tool it is given.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
