/*
 * Creates the simulation that ties the model to its single view, sets the frame rate, resets the
 * model and applies the locale during construction. It names galacticFrame as the only window and
 * main window. On a locale change it pushes translated titles, labels and a tooltip onto the
 * view's elements. When the applet supplies every required parameter it opens a Moodle connection.
 */
package users.berry.timberlake.astronomy.UniformUniverse_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 *  UniformUniverseSimulation is the Java Simulation subclass to control UniformUniverseView
 */
class UniformUniverseSimulation extends Simulation {
	/**
	 * Kept so setViewLocale can reach view elements by name.
	 */
	private UniformUniverseView mMainView;
  public UniformUniverseSimulation (UniformUniverse _model,String type, java.awt.Frame _frame,java.net.URL _codeBase, boolean invisible) {
    videoUtil 			= new VideoUtilClass();
    try {
      // A failure to read the property counts as not running under EJS.
      setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception ee) {
      setUnderEjs (false);
    }
    setCodebase (_codeBase);
    setModel (_model);
    // The model's simulation link is set before the view is built, and the view receives this
    // simulation.
    _model._simulation = this; // link together
    mMainView = _model._view = new UniformUniverseView (this,type,_frame);
    setView (_model._view);
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"galacticFrame");
		setFPS (20);
		setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off after a reset; they differ only in the order of the two
    // calls.
    if(invisible){
      setAutoplay (false);
      reset();
    } else {
      reset();
      setAutoplay (false);
    }
    recreateDescriptionPanel();
		// An applet "locale" parameter takes precedence; otherwise the current locale item is
		// reapplied.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		} else {
			setLocaleItem(getLocaleItem(),false);
		}
  }
  
	@Override
  public java.util.List<String> getWindowsList() {
  		java.util.List<String> theList = new java.util.ArrayList<String>();
  		theList.add("galacticFrame");
  		return theList; 
  }

	@Override
  public String getMainWindow() { return "galacticFrame"; }

  @Override
  protected void setViewLocale() {
    // Each translateString call takes a resource key and the text to use when no translation
    // exists.
    mMainView.getConfigurableElement("galacticFrame")
        .setProperty("title", translateString("View.galacticFrame.title",
                "\"Star System Frame\""))
        .setProperty("size", translateString("View.galacticFrame.size",
                "\"476,465\""));
    // Elements without translatable properties are only looked up, with nothing set on them.
    mMainView.getConfigurableElement("galaxyMenuBar");
    mMainView.getConfigurableElement("optionsMenu")
        .setProperty("text", translateString("View.optionsMenu.text",
                "\"Viewing Options\""));
    mMainView.getConfigurableElement("showAllStars")
        .setProperty("text", translateString("View.showAllStars.text",
                "\"Show All Stars\""));
    mMainView.getConfigurableElement("showSpheres")
        .setProperty("text", translateString("View.showSpheres.text",
                "\"Show Boundary Spheres\""));
    mMainView.getConfigurableElement("galaxyDrawingPanel3D");
    mMainView.getConfigurableElement("invisGalaxy");
    mMainView.getConfigurableElement("galaxySet");
    mMainView.getConfigurableElement("minRadiusSphere");
    mMainView.getConfigurableElement("maxRadiusSphere");
    mMainView.getConfigurableElement("bottomPanel");
    mMainView.getConfigurableElement("minRPanel");
    mMainView.getConfigurableElement("minRadiusLabel")
        .setProperty("text", translateString("View.minRadiusLabel.text",
                "\"Minimum Radius: \""));
    mMainView.getConfigurableElement("minRadiusSlider");
    mMainView.getConfigurableElement("minRadiusField");
    mMainView.getConfigurableElement("maxRPanel");
    mMainView.getConfigurableElement("maxRadiusLabel")
        .setProperty("text", translateString("View.maxRadiusLabel.text",
                "\"Maximum Radius: \""))
        .setProperty("tooltip", translateString("View.maxRadiusLabel.tooltip",
                "\"The time that has elapsed since the stars began shining.\""));
    mMainView.getConfigurableElement("maxRadiusSlider");
    mMainView.getConfigurableElement("maxRadiusField");
    mMainView.getConfigurableElement("countPanel");
    mMainView.getConfigurableElement("countLabel")
        .setProperty("text", translateString("View.countLabel.text",
                "\"Star Count: \""));
    mMainView.getConfigurableElement("countField");
    // The base class runs after the view-specific properties are set.
    super.setViewLocale();
  }

  /** Opens a Moodle connection when the applet supplies all the required parameters */
  @Override
  public LauncherApplet initMoodle() {
    // Calls the base class first; the connection is created only if the applet exists and all six
    // parameters are present, and the applet is returned either way.
    LauncherApplet la = super.initMoodle();
    if ((la != null) && (la.getParameter("moodle_upload_file") != null) && (la.getParameter("ejsapp_id") != null)
            && (la.getParameter("user_id") != null) && (la.getParameter("context_id") != null)
            && (la.getParameter("language") != null) && (la.getParameter("username") != null))
    {
      moodle = new MoodleConnection(la, this);
    }
    return la;
  }
  
}
