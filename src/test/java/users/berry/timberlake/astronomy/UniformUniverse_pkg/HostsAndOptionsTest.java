/*
 * Checks the ways the simulation can be hosted and the options that change how it runs. The ways
 * covered are a bare pane given to a launcher frame, an applet whose parameters come from a map,
 * and main() with command-line options and system properties. The tests also cover locale lookup
 * for translated texts and description pages, and switching named pages off and on. Shared helpers
 * find text fields recursively, start an applet through a fake stub, and read the simulation's
 * protected moodle field by reflection. The @AfterEach method disposes every frame, so that
 * anyWindowShowing() only sees windows opened by the current test.
 */
package users.berry.timberlake.astronomy.UniformUniverse_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

/**
 * The java.applet types used below are deprecated for removal, so without this every use would
 * warn.
 */
@SuppressWarnings("removal")
class HostsAndOptionsTest {

  @AfterEach
  void closeWindows() {
    // A frame left over from an earlier test would make anyWindowShowing() true in later tests.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  static boolean anyWindowShowing() {
    return Arrays.stream(Frame.getFrames()).anyMatch(Frame::isShowing);
  }

  /**
   * Searches depth first in component order, adding to and returning the same list. A JTextField
   * is itself a Container, but the first branch takes it, so its own children are never searched.
   */
  static List<JTextField> fields(Container container, List<JTextField> found) {
    for (Component c : container.getComponents()) {
      if (c instanceof JTextField) found.add((JTextField) c);
      else if (c instanceof Container) fields((Container) c, found);
    }
    return found;
  }

  static UniformUniverseApplet startApplet(Map<String, String> parameters) {
    UniformUniverseApplet applet = new UniformUniverseApplet();
    // The stub must be set before init(), because Applet.getCodeBase() asks the stub; without one,
    // init() would throw a NullPointerException. A parameter missing from the map comes back as
    // null.
    applet.setStub(new java.applet.AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String name) { return parameters.get(name); }
      public java.applet.AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.init();
    return applet;
  }

  static Object moodleOf(UniformUniverseApplet applet) throws Exception {
    // The field is looked up on Simulation itself because getDeclaredField does not search
    // superclasses, and the model's simulation is a subclass.
    java.lang.reflect.Field moodle = Simulation.class.getDeclaredField("moodle");
    moodle.setAccessible(true);
    return moodle.get(applet._model._simulation);
  }

  @Test
  void getModelPaneGivesTheWorkingPanelAndOpensNoWindow() {
    JFrame launcher = new JFrame();
    // The launcher frame takes the menu bar, so the pane is used without any window of the
    // simulation's own being shown.
    JComponent pane = UniformUniverse.getModelPane(new String[0], launcher);
    launcher.setContentPane(pane);
    assertFalse(anyWindowShowing());
    assertEquals("Viewing Options", launcher.getJMenuBar().getMenu(0).getText());
    List<JTextField> fields = fields(pane, new ArrayList<JTextField>());
    // Entering 5 in the first field and pressing Enter leaves 0 in the third field, which shows
    // that the pane's controls still reach the model.
    fields.get(0).setText("5");
    fields.get(0).postActionEvent();
    assertEquals("0", fields.get(2).getText());
  }

  @Test
  void appletHoldsThePanelsAndConnectsToMoodleOnlyWithAllSixParameters() throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    // Each of the six names gets the placeholder value "x"; only whether a value is present
    // matters here.
    for (String name : new String[] {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"}) parameters.put(name, "x");
    parameters.put("locale", "es");
    UniformUniverseApplet applet = startApplet(parameters);
    assertFalse(anyWindowShowing());
    // The applet holds the window's three text fields in its own content pane.
    assertEquals(3, fields(applet.getContentPane(), new ArrayList<JTextField>()).size());
    assertNotNull(moodleOf(applet));
    assertEquals(LocaleItem.getLocaleItem("es"), applet._model._simulation.getLocaleItem());
    assertEquals("Opciones", applet.getJMenuBar().getMenu(0).getText());

    // Removing just one of the six parameters is enough for no connection to be made.
    parameters.remove("username");
    assertNull(moodleOf(startApplet(parameters)));
  }

  @Test
  void languageComesFromTheBundleElseFromTheCode() {
    UniformUniverse model = new UniformUniverse(new String[0]);
    JFrame frame = (JFrame) model._view.galacticFrame;
    model._simulation.setLocaleItem(LocaleItem.getLocaleItem("es"), false);
    assertEquals("Sistema estelar", frame.getTitle());
    // No Spanish text exists for this item, so the default from the code stays in use.
    assertEquals("Show All Stars", model._view.showAllStars.getText());
    model._simulation.setLocaleItem(LocaleItem.getLocaleItem("_default_"), false);
    assertEquals("Star System Frame", frame.getTitle());
    // An unknown locale code gives no LocaleItem at all rather than falling back to the default.
    assertNull(LocaleItem.getLocaleItem("xx"));
  }

  @Test
  void descriptionPagesAreFoundByExactLocaleElseDefault() {
    LocaleItem es = LocaleItem.getLocaleItem("es");
    UniformUniverse._addHtmlPageInfo("intro", "_default_", "remote", "intro.html");
    UniformUniverse._addHtmlPageInfo("intro", "es", "remote", "intro_es.html");
    UniformUniverse._addHtmlPageInfo("intro", "xx", "remote", "intro_xx.html");
    UniformUniverse._addHtmlPageInfo("other", "xx", "remote", "other_xx.html");
    assertEquals(es, UniformUniverse._getHtmlPageClassInfo("intro", es).getLocaleItem());
    // There is no French page, so lookup falls back to the default-locale page.
    assertTrue(UniformUniverse._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    // "other" has only an "xx" page and no default, so even the default locale finds nothing.
    assertNull(UniformUniverse._getHtmlPageClassInfo("other", LocaleItem.getLocaleItem("_default_")));
    assertNull(UniformUniverse._getHtmlPageClassInfo("unknown", es));
  }

  @Test
  void pageSwitchesTurnInitializationAndConstraintsOffAndOn() {
    UniformUniverse model = new UniformUniverse(new String[0]);
    int count = model.count;
    // With the page off, moving minR to 5 (beyond the default maximum radius of 4) leaves the
    // count unchanged. Turning the page back on recounts, and gives 0.
    model._setPageEnabled("altAzRels", false);
    model.minR = 5;
    model._simulation.updateAfterModelAction();
    assertEquals(count, model.count);
    model._setPageEnabled("altAzRels", true);
    model._simulation.updateAfterModelAction();
    assertEquals(0, model.count);

    double[] distances = model.dstar.clone();
    // With "init" off, _initializeModel() must leave the star distances exactly as they were.
    model._setPageEnabled("init", false);
    model._initializeModel();
    assertArrayEquals(distances, model.dstar);

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is swapped to capture the warning and is restored in the finally block, even if
    // the call throws.
    System.setOut(new PrintStream(printed));
    try {
      model._setPageEnabled("nope", false);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: nope", printed.toString().trim());
    // Dropping minR back to 1 brings the count back, so the bad page name switched nothing off.
    model.minR = 1;
    model._simulation.updateAfterModelAction();
    assertNotEquals(0, model.count);
  }

  @Test
  void mainOptionsSetLookAndFeelScreenAndLauncherMode() throws Exception {
    try {
      // The look and feel can be named by its short name or by its full class name. Windows are
      // decorated unless -_doNotDecorateWindows is passed.
      UniformUniverse._common_initialization(new String[] {"-_lookAndFeel", "Nimbus"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      UniformUniverse._common_initialization(new String[] {"-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_doNotDecorateWindows"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());

      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      // This picks the last screen; with a single screen, screens.length - 1 is 0.
      System.setProperty("screen", String.valueOf(screens.length - 1));
      System.setProperty("org.osp.launcher", "true");
      UniformUniverse.main(new String[0]);
      assertTrue(OSPRuntime.isLauncherMode());
      Frame shown = Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).findFirst().orElseThrow();
      assertEquals(screens[screens.length - 1], shown.getGraphicsConfiguration().getDevice());
    } finally {
      // The final call runs with the screen set to 0, and the Metal look with undecorated windows
      // and launcher mode off are restored, so later tests start from the defaults.
      System.setProperty("screen", "0");
      UniformUniverse._common_initialization(new String[] {"-_lookAndFeel", "Metal", "-_doNotDecorateWindows"});
      System.clearProperty("screen");
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
    }
  }
}
