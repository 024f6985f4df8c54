// Stand-in for org.colos.ejs.library.control.swing.ControlWindow of the simulation framework: a
// window shows when it is visible and, if it waits for reset, has been reset; never while windows are
// kept hidden, and never when the view replaces it.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
  private boolean visible = true, waitForReset, wasReset;

  /** While true no window shows; set back to false, the windows that are reset and visible show */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    List<ControlWindow> windows = new ArrayList<ControlWindow>(waiting);
    waiting.clear();
    for (ControlWindow window : windows) window.show();
  }

  private void show() {
    if (isReplaced() || waitForReset && !wasReset) return;
    if (keepHidden) waiting.add(this);
    else ((Window) getObject()).setVisible(visible);
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("visible")) {
      visible = bool(value);
      show();
    } else if (property.equals("waitForReset")) {
      waitForReset = bool(value);
    }
  }

  @Override
  protected void reset() {
    wasReset = true;
    show();
  }
}
