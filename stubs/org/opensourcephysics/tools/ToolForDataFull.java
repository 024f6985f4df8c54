// Plain stand-in for org.opensourcephysics.tools.ToolForDataFull of the display library: the full
// data tool is not rebuilt.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
