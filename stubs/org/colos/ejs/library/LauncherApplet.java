// Stand-in for org.colos.ejs.library.LauncherApplet of the simulation framework: the applet that an
// applet host loads; it takes a simulation's window into itself.
package org.colos.ejs.library;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

@SuppressWarnings("removal")
public class LauncherApplet extends javax.swing.JApplet {
  /** Takes the window's content pane and menu bar into the applet; the window never shows itself */
  public void captureWindow(Model model, String windowName) {
    ControlElement window = ((EjsControl) model._getView()).getElement(windowName);
    JFrame frame = (JFrame) window.getObject();
    setJMenuBar(frame.getJMenuBar());
    setContentPane(frame.getContentPane());
    window.setProperty("visible", "false");
  }
}
