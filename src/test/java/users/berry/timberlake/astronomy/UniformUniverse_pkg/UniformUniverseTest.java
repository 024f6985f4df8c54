/*
 * Drives the simulation's window through its Swing controls and checks the model and the 3D
 * elements that follow. Actions run on the event thread through onEdt() so the assertions see
 * their results. The window starts with a minimum radius of 1 and a maximum of 4, and the count
 * field shows how many star distances fall strictly between the two.
 */
package users.berry.timberlake.astronomy.UniformUniverse_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

class UniformUniverseTest {

  /**
   * invokeAndWait blocks until the action has finished; an exception thrown inside it comes back
   * wrapped in an InvocationTargetException.
   */
  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  static long starsBetween(UniformUniverse model, double min, double max) {
    return Arrays.stream(model.dstar).filter(d -> d > min && d < max).count();
  }

  static void enter(javax.swing.JTextField field, String text) throws Exception {
    // postActionEvent() acts as if Enter were pressed in the field.
    onEdt(() -> { field.setText(text); field.postActionEvent(); });
  }

  @AfterEach
  void closeWindows() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  @Test
  void mainOpensTheStarSystemFrame() throws Exception {
    UniformUniverse.main(new String[0]);
    JFrame frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).findFirst().orElseThrow();
    assertEquals("Star System Frame", frame.getTitle());
    assertEquals(new java.awt.Dimension(476, 465), frame.getSize());
    assertEquals("Viewing Options", frame.getJMenuBar().getMenu(0).getText());
    assertEquals(1, Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).count());
  }

  @Test
  void radiusControlsFilterAndCountTheStars() throws Exception {
    UniformUniverse model = new UniformUniverse(new String[0]);
    UniformUniverseView view = model._view;
    assertEquals("1.0", view.minRadiusField.getText());
    assertEquals("4.0", view.maxRadiusField.getText());
    assertEquals(String.valueOf(starsBetween(model, 1, 4)), view.countField.getText());

    enter(view.minRadiusField, "2.5");
    assertEquals(2.5, model.minR);
    assertEquals(2.5, view.minRadiusSphere.radius);
    assertEquals(417, view.minRadiusSlider.getValue());
    assertEquals(String.valueOf(starsBetween(model, 2.5, 4)), view.countField.getText());
    for (int i = 0; i < model.nst; i++) assertEquals(model.dstar[i] > 2.5 && model.dstar[i] < 4, view.galaxySet.visibleElements[i]);

    onEdt(() -> view.maxRadiusSlider.setValue(500));
    // The slider's value is converted to a radius with floating-point arithmetic, so a tolerance
    // is used here, while a typed 2.5 is stored exactly.
    assertEquals(3.0, model.maxR, 1e-9);
    assertEquals(3.0, view.maxRadiusSphere.radius, 1e-9);
    assertEquals("3.0", view.maxRadiusField.getText());
    assertEquals(String.valueOf(starsBetween(model, 2.5, 3)), view.countField.getText());

    // Text that does not parse changes neither the model nor the field, which goes back to 2.5.
    enter(view.minRadiusField, "not a number");
    assertEquals(2.5, model.minR);
    assertEquals("2.5", view.minRadiusField.getText());

    enter(view.minRadiusField, "3");
    // With both radii at 3, no distance is strictly between them, so the count is 0.
    assertEquals("0", view.countField.getText());
  }

  @Test
  void typingBlocksTheVariableUntilEnter() throws Exception {
    UniformUniverse model = new UniformUniverse(new String[0]);
    javax.swing.JTextField field = model._view.maxRadiusField;
    // A KEY_TYPED event carries its character with VK_UNDEFINED as the key code. The resulting
    // text is read back because the caret decides where the 5 lands.
    onEdt(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '5')));
    String typed = field.getText();
    model.maxR = 2;
    // While the field is being typed in, an update from the model must not overwrite the text.
    model._view.update();
    assertEquals(typed, field.getText());
    onEdt(field::postActionEvent);
    assertEquals(Double.parseDouble(typed), model.maxR);
  }

  @Test
  void viewingOptionsShowAndHideTheStarsAndSpheres() throws Exception {
    UniformUniverse model = new UniformUniverse(new String[0]);
    UniformUniverseView view = model._view;
    // Both options start checked, so the first click turns each one off and a second click turns
    // it back on.
    onEdt(view.showAllStars::doClick);
    assertFalse(model.showIS);
    assertFalse(view.invisGalaxy.visible);
    onEdt(view.showSpheres::doClick);
    assertFalse(model.showBoundary);
    assertFalse(view.minRadiusSphere.visible || view.maxRadiusSphere.visible);
    onEdt(view.showSpheres::doClick);
    assertTrue(view.minRadiusSphere.visible && view.maxRadiusSphere.visible);

    // A change made in the model flows back to the check mark and to the element's visibility on
    // the next update.
    model.showIS = true;
    view.update();
    assertTrue(view.showAllStars.isSelected());
    assertTrue(view.invisGalaxy.visible);
  }

  @Test
  void closingTheWindowInLauncherModeOnlyClosesIt() throws Exception {
    OSPRuntime.setLauncherMode(true);
    try {
      UniformUniverse model = new UniformUniverse(new String[0]);
      JFrame frame = (JFrame) model._view.galacticFrame;
      assertTrue(frame.isShowing());
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      // In launcher mode, closing the window disposes it while the model keeps its star data.
      assertFalse(frame.isDisplayable());
      assertNotNull(model.pstar);
    } finally {
      OSPRuntime.setLauncherMode(false);
    }
  }
}
