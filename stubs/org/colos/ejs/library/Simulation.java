// Stand-in for org.colos.ejs.library.Simulation of the simulation framework: joins a model to its view.
// There is no run loop: the model has no evolution and autoplay is off.
package org.colos.ejs.library;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  private static String pathToLibrary;
  protected VideoUtilClass videoUtil;
  protected MoodleConnection moodle;
  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private java.net.URL codebase;
  private double fps;
  private int stepsPerDisplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(java.net.URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setFPS(double fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return true; }
  public void setEnded() { }

  public void reset() {
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
  }

  /** Runs after a user's change: the model's constraints, then the view */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** The text for the key in the current locale, else the given default */
  public String translateString(String key, String defaultValue) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(key, localeItem);
    return text != null ? text : defaultValue;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean keepIt) {
    localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  // This simulation registers no description page and takes no argument of the simulation's own.
  public void recreateDescriptionPanel() { }
  public void processArguments(String[] args) { }
}
