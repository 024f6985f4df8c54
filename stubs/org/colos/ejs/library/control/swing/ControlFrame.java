// Stand-in for org.colos.ejs.library.control.swing.ControlFrame of the simulation framework: a JFrame.
// With "exit" set, closing it frees the model and ends the program, or in launcher mode only closes it.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame(defaultScreen());
  private boolean exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) frame.setVisible(false);
        else if (OSPRuntime.isLauncherMode()) frame.dispose();
        else {
          model()._freeMemory();
          System.exit(0);
        }
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(text(value)); break;
      case "layout": container().setLayout(ControlPanel.layout(value, container())); break;
      case "location":
        int[] location = ints(value);
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      case "size":
        int[] size = ints(value);
        frame.setSize(size[0], size[1]);
        break;
      case "background": container().setBackground(color(value)); break;
      case "exit": exit = bool(value); break;
      default: super.set(property, value);
    }
  }

  @Override
  protected Container container() { return frame.getContentPane(); }

  /** A menu bar becomes the frame's menu bar, or the replacing frame's */
  @Override
  protected void add(ControlElement child) {
    Object object = child.getObject();
    if (!(object instanceof JMenuBar)) super.add(child);
    else if (!isReplaced()) frame.setJMenuBar((JMenuBar) object);
    else if (replaceFrame() instanceof JFrame) ((JFrame) replaceFrame()).setJMenuBar((JMenuBar) object);
  }
}
