/*
 * Sets up and runs a 3D view of 905 stars scattered evenly through a sphere, and counts how many
 * lie inside a spherical shell that the user picks. Startup goes through _common_initialization
 * and then the constructor, which builds UniformUniverseSimulation; that simulation drives the
 * model's reset, initialization and update hooks. _resetModel sizes the star arrays,
 * _initialization1 fills star positions and distances, and _constraints1 turns the viewing angles
 * into a focus point and marks the stars whose distance lies strictly between minR and maxR. A
 * static map holds localized HTML page info for lookup by page name and locale.
 */
package users.berry.timberlake.astronomy.UniformUniverse_pkg;

import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

// This is the main class for the simulation

public class UniformUniverse extends Model {

	static {
		ToolForData.setTool (new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("users.berry.timberlake.astronomy.UniformUniverse_pkg.UniformUniverse");
		__htmlPagesMap = new java.util.HashMap<String,java.util.Set<HtmlPageInfo>>();
	}

static public void _addHtmlPageInfo(String name,String lang,String remote,String file) {
	// Registers the page's set even when the language is not recognized; in that case no entry is
	// added and the set may stay empty.
	java.util.Set<HtmlPageInfo> pages = __htmlPagesMap.get(name);
	if (pages==null) {
		pages = new java.util.HashSet<HtmlPageInfo>();
		__htmlPagesMap.put(name,pages);
	}
	LocaleItem localeItem = LocaleItem.getLocaleItem(lang);
	if (localeItem!=null) {
		pages.add(new HtmlPageInfo(localeItem,remote,file));
	}
}
static public HtmlPageInfo _getHtmlPageClassInfo(String htmlPage,LocaleItem localeItem) {
	java.util.Set<HtmlPageInfo> pages = __htmlPagesMap.get(htmlPage);
	if (pages==null) return null;
	HtmlPageInfo defaultPageInfo = null;
	// Returns on the first exact locale match; otherwise falls back to a default-locale page. If
	// several default pages exist, the last one met in unordered HashSet iteration wins. An
	// unknown page name gives null.
	for (HtmlPageInfo pageInfo:pages) {
		if (pageInfo.getLocaleItem().isDefaultItem()) {
			defaultPageInfo = pageInfo;
		}
		if (pageInfo.getLocaleItem().equals(localeItem)) {
			return pageInfo;
		}
	}
	return defaultPageInfo;
}
@Override
public HtmlPageInfo _getHtmlPageInfo(String name,LocaleItem localeItem) {return _getHtmlPageClassInfo(name,localeItem);}

static public String _getEjsModel() { return "/users/berry/timberlake/astronomy/UniformUniverse.ejs"; }
static public String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }
static public java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(476,465); }
static public java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }
public UniformUniverseSimulation _simulation = null;
public UniformUniverseView _view = null;
public UniformUniverse _model = this;
static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

static public boolean _common_initialization(String[] args)  {
	String ejsLookAndFeel = null;
	boolean decorateWindows = true;
	if(args!=null) {
		for(int i=0; i<args.length; i++) {
			// The look-and-feel flag takes the next argument as its value and skips over it.
			if(args[i].equals("-_lookAndFeel")) {
				ejsLookAndFeel = args[++i];
			} else if(args[i].equals("-_decorateWindows")) {
				decorateWindows = true;
			} else if(args[i].equals("-_doNotDecorateWindows")) {
				decorateWindows = false;
			}
		}
	}
	if(ejsLookAndFeel!=null) 
		OSPRuntime.setLookAndFeel(decorateWindows, ejsLookAndFeel);
	ResourceLoader.addSearchPath(_getModelDirectory());
	boolean pathEjsFound = false;
	try {
	  // Any exception from reading system properties is swallowed here and below, so startup
	  // continues with defaults.
	  if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
	} catch(Exception exc) {}
	try {
		if (System.getProperty("osp_ejs")!=null) {
			pathEjsFound = true;
			org.colos.ejs.library.Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
		}
	} catch(Exception exc) {
		pathEjsFound = false;
	}
	try {
		// A missing or non-numeric "screen" property throws and is ignored, leaving the default
		// screen unchanged.
		EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
	}
	catch (Exception exc) {}
	// The library path is set whether or not the osp_ejs property was found.
	if (!pathEjsFound) org.colos.ejs.library.Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
	return true;
  }

public static void main(String[] args) {
	if(!_common_initialization(args)) {
		if(OSPRuntime.isLauncherMode()) return;
		System.exit(-1);
	}
	new UniformUniverse(args);
}

public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame mainFrame) {
	if(!_common_initialization(args)) return null;
	// Builds the model with invisible set to true and hands back only the main frame's component
	// for embedding.
	return  (javax.swing.JComponent) new UniformUniverse ("galacticFrame",mainFrame,null,null,args,true)._getView().getComponent ("galacticFrame");
}

public UniformUniverse ()  { this (null,null,null,null,null,false);}
public UniformUniverse (String[] args) {
	this (null,null,null,null,args,true);
}

public UniformUniverse (String type, java.awt.Frame _frame,java.net.URL _codeBase,LauncherApplet _applet,String[] args, boolean invisible) {
	// Windows are held hidden while the simulation and view are built, then released once
	// arguments are processed.
	ControlWindow.setKeepHidden(true);
	__theArguments = args;
	__theApplet = _applet;
	java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
	if (numberFormat instanceof java.text.DecimalFormat) {
		java.text.DecimalFormatSymbols decimalFormatSymbols = ((java.text.DecimalFormat)numberFormat).getDecimalFormatSymbols();
		decimalFormatSymbols.setDecimalSeparator('.');
		((java.text.DecimalFormat)numberFormat).setDecimalFormatSymbols(decimalFormatSymbols);
	}
	_simulation = new UniformUniverseSimulation (this,type,_frame,_codeBase,invisible);
  _simulation.processArguments (args);
  ControlWindow.setKeepHidden(false);
}

public String _getClassEjsModel() { return _getEjsModel(); }
public Set<String> _getClassEjsResources() { return _getEjsResources(); }
public String _getClassModelDirectory() { return _getModelDirectory(); }
public View _getView() { return _view; }
public Simulation _getSimulation() { return _simulation; }
public int _getPreferredStepsPerDisplay() { return 1; }

/**
 * Arrays are sized from nst here, so _initialization1 and _constraints1, which loop to nst, rely
 * on this running first.
 */
public void _resetModel() { 
	_isEnabled_initialization1 = true;
	_isEnabled_constraints1 = true;
			  nst = 905;
			 pstar = new double [nst][3] ;
			length = 6.0;
			    az = 0.0;
			   alt = 0.0;
			 azDeg = 0.0;
			altDeg = 0.0;
			xFocus = 0.0;
			yFocus = 0.0;
			zFocus = 0.0;
		showBoundary = true;
			  minR = 1.0;
		      maxR = 4.0;
		   seestar = new boolean [nst];
		     dstar = new double [nst];
			showIS = true;
}

public void _initializeSolvers() {
}

public void _initializeModel() { 
	__shouldBreak=false;
	// Each hook runs only while its page is enabled through _setPageEnabled.
	if (_isEnabled_initialization1) _initialization1();
	if (__shouldBreak) return;
	_initializeSolvers();
}

public void _automaticResetSolvers() {}
public void _resetSolvers()  {}
public void _stepModel() { __shouldBreak = false; }

public void _updateModel() { 
	__shouldBreak=false;
		if (_isEnabled_constraints1) _constraints1();
	if (__shouldBreak) return;
}

public void _freeMemory() {
	getSimulation().setEnded(); 
	// After this the star arrays are null, so the initialization and constraint hooks cannot run
	// again without a reset.
	pstar = null;
	seestar = null;
	dstar = null;
	System.gc();
}
		
	    public int    nst = 905;
	/**
	 * One row per star holding x, y, z.
	 */
	public double [][] pstar;
	/**
	 * Radius of the sphere the stars fill; also sets the panel bounds and the focus distance.
	 */
	public double length = 6.0;
	public double az = 0.0;
	public double alt = 0.0;
	public double azDeg = 0.0;
	public double altDeg = 0.0;
	public double xFocus = 0.0;
	public double yFocus = 0.0;
	public double zFocus = 0.0;
	public double phi;
	public double theta;
	public double dl;
	public boolean showBoundary = true;
	public double minR = 1.0;
	public double maxR = 4.0;
	public boolean [] seestar;
	/**
	 * Distance of each star from the origin, in the range 0 to length.
	 */
	public double [] dstar;
	public boolean showIS = true;
	public int cfactor;
	/**
	 * Number of stars flagged visible by the last _constraints1 run.
	 */
	public int count;
public void _initialization1 ()
{
	for (int i = 0; i<nst ; i++){
		theta = Math.pow(Math.random(), 0.3333); // cube root spreads the stars evenly through the volume
		phi = 2 * Math.random() * Math.PI;
		dl = Math.random();
		// With u = 1 - 2*dl uniform in [-1,1], 2*sqrt(dl)*sqrt(1-dl) equals sqrt(1-u^2), so
		// directions are uniform on the sphere. For example, dl = 0.5 gives z = 0 and the star
		// lies in the xy plane at distance length*theta.
		pstar[i][0] = 2*length*theta*Math.sqrt(dl)*Math.sqrt(1-dl)*Math.sin(phi);
		pstar[i][1] = 2*length*theta*Math.sqrt(dl)*Math.sqrt(1-dl)*Math.cos(phi);
		pstar[i][2] = length*theta*(1 - 2*dl);
		// Since the direction has unit length, this equals length*theta.
		dstar[i] = Math.sqrt(pstar[i][0]*pstar[i][0] + pstar[i][1]*pstar[i][1] + pstar[i][2]*pstar[i][2]);
	}
	
}
private boolean _isEnabled_initialization1 = true;

public void _constraints1 ()
{
	// Calculates altitude and azimuth.
	alt = altDeg*Math.PI/180.;	
	az = azDeg*Math.PI/180.;
	// The focus sits on a sphere of radius 2*length, which is 12. For example, altDeg = 90 gives
	// zFocus = 12 with xFocus and yFocus near 0.
	xFocus = 2*length*Math.cos(alt)*Math.cos(az);
	yFocus = 2*length*Math.cos(alt)*Math.sin(az);
	zFocus = 2*length*Math.sin(alt);
	count = 0;
	for (int i = 0; i<nst; i++){
		// Both bounds are strict. With minR = 1 and maxR = 4, a star at exactly 4.0 is not
		// counted.
		if (dstar[i] > minR && dstar[i] < maxR){
			seestar[i] = true;
			count++;			
		}
		else{
			seestar[i] = false;
		}
	}
	
}
private boolean _isEnabled_constraints1 = true;

public double _method_for_galaxyDrawingPanel3D_minimumX () { // Variable x
    // The panel spans from -length, which is -6 by default.
    return  -length;
}
public double _method_for_galaxyDrawingPanel3D_minimumY () { // Variable y
    return  -length;
}
public double _method_for_galaxyDrawingPanel3D_minimumZ () { // Variable z
    return  -length;
}

public void _setPageEnabled(String pageName,boolean enabled) {
	boolean done = false;
	// The checks are independent, so a name matching neither leaves done false and prints the
	// warning.
	if ("init".equals(pageName)) {
		done = true;
		_isEnabled_initialization1 = enabled;
	}
	if ("altAzRels".equals(pageName)) {
		done = true;
		_isEnabled_constraints1 = enabled;
	}
	if (!done) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
}
}
