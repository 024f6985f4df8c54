/*
 * Builds the window for a 3D star view and keeps it in step with the model. The window has an
 * options menu, a 3D panel holding two point sets and two boundary spheres, and controls for minR,
 * maxR and count. The constructor resets the model, builds the controls on the Swing event thread,
 * then registers a listener for each of 21 variable names. Values flow both ways through those
 * names: propagateValues copies model fields into the view, and read copies one changed view value
 * back into the model. A flag for each variable, cleared by blockVariable and set again by read
 * and reset, decides whether propagateValues may overwrite that variable.
 */
package users.berry.timberlake.astronomy.UniformUniverse_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Set;

/**
 * Binds UniformUniverse fields to named view variables through EjsControl, and implements View
 * with read, propagateValues, blockVariable and reset.
 */
class UniformUniverseView extends EjsControl
                                 implements View {
                                 
  /**
   * Both references are set once in the constructor, where the model also receives a
   * back-reference to this view through its _view field.
   */
  private UniformUniverseSimulation _simulation = null;
  private UniformUniverse _model = null;

  /**
   * Each public field holds the Swing or 3D object behind one named element, taken from
   * getObject() in createControl. They stay null until createControl has run.
   */
  public Component galacticFrame;
  public JMenuBar galaxyMenuBar;
  public JMenu optionsMenu;
  public JCheckBoxMenuItem showAllStars;
  public JCheckBoxMenuItem showSpheres;
  public DrawingPanel3D galaxyDrawingPanel3D;
  public Set invisGalaxy;
  public Set galaxySet;
  public ElementSphere minRadiusSphere;
  public ElementSphere maxRadiusSphere;
  public JPanel bottomPanel;
  public JPanel minRPanel;
  public JLabel minRadiusLabel;
  public JSliderDouble minRadiusSlider;
  public JTextField minRadiusField;
  public JPanel maxRPanel;
  public JLabel maxRadiusLabel;
  public JSliderDouble maxRadiusSlider;
  public JTextField maxRadiusField;
  public JPanel countPanel;
  public JLabel countLabel;
  public JTextField countField;

  /**
   * One flag for each listened variable, all true at start. While a flag is false, propagateValues
   * skips that variable, so the view keeps its own value. blockVariable clears a flag, and read of
   * the same name or reset sets it again.
   */
  private boolean __nst_canBeChanged__ = true,
                 __pstar_canBeChanged__ = true,
                 __length_canBeChanged__ = true,
                 __az_canBeChanged__ = true,
                 __alt_canBeChanged__ = true,
                 __azDeg_canBeChanged__ = true,
                 __altDeg_canBeChanged__ = true,
                 __xFocus_canBeChanged__ = true,
                 __yFocus_canBeChanged__ = true,
                 __zFocus_canBeChanged__ = true,
                 __phi_canBeChanged__ = true,
                 __theta_canBeChanged__ = true,
                 __dl_canBeChanged__ = true,
                 __showBoundary_canBeChanged__ = true,
                 __minR_canBeChanged__ = true,
                 __maxR_canBeChanged__ = true,
                 __seestar_canBeChanged__ = true,
                 __dstar_canBeChanged__ = true,
                 __showIS_canBeChanged__ = true,
                 __cfactor_canBeChanged__ = true,
                 __count_canBeChanged__ = true;

  /**
   * Order matters here: model reset, initialize, build with simulation updates off, second update,
   * then updates back on, and the listeners are added last.
   */
  public UniformUniverseView(UniformUniverseSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast requires getModel to return a UniformUniverse; any other model type throws
    // ClassCastException here.
    this._model = (UniformUniverse) _simulation.getModel();
    _model._view = this;
    // Registers the names _simulation and _model with EjsControl; the %_model...% property
    // expressions in createControl refer to the second of these.
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);
    _model._resetModel(); // initialize the model before the view is built
    initialize();
    // Simulation updates stay off from here until after the second update() below, so the whole
    // build, including both updates, runs with them disabled.
    setUpdateSimulation(false);
    // If the jnlp.codebase system property is unset, getProperty returns null and the URL
    // constructor throws. The empty catch then leaves the codebase unset, and a malformed value is
    // ignored the same way.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
    catch (Exception exc) { }
    // This first update runs before any element exists; a second update() follows once
    // createControl has built them.
    update(); 
    
    // Swing components are built on the event dispatch thread. When already on it, createControl
    // runs directly; otherwise invokeAndWait blocks this thread until the event thread has
    // finished createControl.
    if(SwingUtilities.isEventDispatchThread()){
      createControl();
    }else{
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run(){
            UniformUniverseView.this.createControl();
          }
        });
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    addElementsMenuEntries();
    update();
    // Simulation updates resume only now, after the controls are built and filled.
    setUpdateSimulation(true);

    // These 21 names must match the flag list, read, propagateValues, blockVariable and reset. A
    // new variable has to be added in all six places.
    addListener("nst");
    addListener("pstar");
    addListener("length");
    addListener("az");
    addListener("alt");
    addListener("azDeg");
    addListener("altDeg");
    addListener("xFocus");
    addListener("yFocus");
    addListener("zFocus");
    addListener("phi");
    addListener("theta");
    addListener("dl");
    addListener("showBoundary");
    addListener("minR");
    addListener("maxR");
    addListener("seestar");
    addListener("dstar");
    addListener("showIS");
    addListener("cfactor");
    addListener("count");
  }

  /**
   * The no-argument read copies nothing; model fields change only one variable at a time through
   * read(String).
   */
  public void read() { }

  /**
   * Copies the view's current value of one named variable into the matching model field, then
   * re-enables propagation of that variable. Unknown names match no branch and change nothing. A
   * null name also matches none, since each test calls equals on the literal.
   */
  public void read(String _variable) {
    if("nst".equals(_variable)) {
      _model.nst = (this.getInt("nst"));
      __nst_canBeChanged__ = true;
    }
    if("pstar".equals(_variable)) {
      // Arrays are copied element by element into the model's existing array instead of replacing
      // it, over the shorter length in each dimension. For a 5x3 view value and a 4x2 model array,
      // rows 0 to 3 and columns 0 to 1 are copied, while row 4 and column 2 are dropped. Model
      // entries beyond a shorter view value keep their old values.
      double[][] _newValue = (double[][]) this.getValue("pstar").getObject();
      int _length = _newValue.length;
      if(_length> _model.pstar.length) _length = _model.pstar.length;
      for(int i = 0; i< _length; i++) {
        // The column limit is taken per row, so rows of different lengths are each truncated to
        // their own shorter length.
        int _subLength = _newValue[i].length;
        if(_subLength> _model.pstar[i].length) _subLength = _model.pstar[i].length;
        for(int j = 0; j< _subLength; j++) {
          _model.pstar[i][j] = _newValue[i][j];
        }
      }
      __pstar_canBeChanged__ = true;
    }
    if("length".equals(_variable)) {
      _model.length = (this.getDouble("length"));
      __length_canBeChanged__ = true;
    }
    if("az".equals(_variable)) {
      _model.az = (this.getDouble("az"));
      __az_canBeChanged__ = true;
    }
    if("alt".equals(_variable)) {
      _model.alt = (this.getDouble("alt"));
      __alt_canBeChanged__ = true;
    }
    if("azDeg".equals(_variable)) {
      _model.azDeg = (this.getDouble("azDeg"));
      __azDeg_canBeChanged__ = true;
    }
    if("altDeg".equals(_variable)) {
      _model.altDeg = (this.getDouble("altDeg"));
      __altDeg_canBeChanged__ = true;
    }
    if("xFocus".equals(_variable)) {
      _model.xFocus = (this.getDouble("xFocus"));
      __xFocus_canBeChanged__ = true;
    }
    if("yFocus".equals(_variable)) {
      _model.yFocus = (this.getDouble("yFocus"));
      __yFocus_canBeChanged__ = true;
    }
    if("zFocus".equals(_variable)) {
      _model.zFocus = (this.getDouble("zFocus"));
      __zFocus_canBeChanged__ = true;
    }
    if("phi".equals(_variable)) {
      _model.phi = (this.getDouble("phi"));
      __phi_canBeChanged__ = true;
    }
    if("theta".equals(_variable)) {
      _model.theta = (this.getDouble("theta"));
      __theta_canBeChanged__ = true;
    }
    if("dl".equals(_variable)) {
      _model.dl = (this.getDouble("dl"));
      __dl_canBeChanged__ = true;
    }
    if("showBoundary".equals(_variable)) {
      _model.showBoundary = (this.getBoolean("showBoundary"));
      __showBoundary_canBeChanged__ = true;
    }
    if("minR".equals(_variable)) {
      _model.minR = (this.getDouble("minR"));
      __minR_canBeChanged__ = true;
    }
    if("maxR".equals(_variable)) {
      _model.maxR = (this.getDouble("maxR"));
      __maxR_canBeChanged__ = true;
    }
    if("seestar".equals(_variable)) {
      // Same truncating copy in one dimension: with 10 view values and a model array of 8, only
      // entries 0 to 7 are copied.
      boolean[] _newValue = (boolean[]) this.getValue("seestar").getObject();
      int _length = _newValue.length;
      if(_length> _model.seestar.length) _length = _model.seestar.length;
      for(int i = 0; i< _length; i++) {
        _model.seestar[i] = _newValue[i];
      }
      __seestar_canBeChanged__ = true;
    }
    if("dstar".equals(_variable)) {
      // dstar follows the same rule as seestar; if the view array is shorter, the remaining model
      // entries are left unchanged.
      double[] _newValue = (double[]) this.getValue("dstar").getObject();
      int _length = _newValue.length;
      if(_length> _model.dstar.length) _length = _model.dstar.length;
      for(int i = 0; i< _length; i++) {
        _model.dstar[i] = _newValue[i];
      }
      __dstar_canBeChanged__ = true;
    }
    if("showIS".equals(_variable)) {
      _model.showIS = (this.getBoolean("showIS"));
      __showIS_canBeChanged__ = true;
    }
    if("cfactor".equals(_variable)) {
      // cfactor and count are read with getInt, like nst, while the other scalar variables except
      // the two booleans use getDouble.
      _model.cfactor = (this.getInt("cfactor"));
      __cfactor_canBeChanged__ = true;
    }
    if("count".equals(_variable)) {
      _model.count = (this.getInt("count"));
      __count_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the view. The simulation's playing and paused state is sent on every
   * call, then each variable whose flag is still true. Array fields are handed to setValue as the
   * model's own array references.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__nst_canBeChanged__) setValue("nst", _model.nst);
    if(__pstar_canBeChanged__) setValue("pstar", _model.pstar);
    if(__length_canBeChanged__) setValue("length", _model.length);
    if(__az_canBeChanged__) setValue("az", _model.az);
    if(__alt_canBeChanged__) setValue("alt", _model.alt);
    if(__azDeg_canBeChanged__) setValue("azDeg", _model.azDeg);
    if(__altDeg_canBeChanged__) setValue("altDeg", _model.altDeg);
    if(__xFocus_canBeChanged__) setValue("xFocus", _model.xFocus);
    if(__yFocus_canBeChanged__) setValue("yFocus", _model.yFocus);
    if(__zFocus_canBeChanged__) setValue("zFocus", _model.zFocus);
    if(__phi_canBeChanged__) setValue("phi", _model.phi);
    if(__theta_canBeChanged__) setValue("theta", _model.theta);
    if(__dl_canBeChanged__) setValue("dl", _model.dl);
    if(__showBoundary_canBeChanged__) setValue("showBoundary", _model.showBoundary);
    if(__minR_canBeChanged__) setValue("minR", _model.minR);
    if(__maxR_canBeChanged__) setValue("maxR", _model.maxR);
    if(__seestar_canBeChanged__) setValue("seestar", _model.seestar);
    if(__dstar_canBeChanged__) setValue("dstar", _model.dstar);
    if(__showIS_canBeChanged__) setValue("showIS", _model.showIS);
    if(__cfactor_canBeChanged__) setValue("cfactor", _model.cfactor);
    if(__count_canBeChanged__) setValue("count", _model.count);
  }

  /**
   * Stops propagateValues from overwriting one variable until read is called for that name or
   * reset runs. Names not in the list are ignored.
   */
  public void blockVariable(String _variable) {
    if("nst".equals(_variable)) __nst_canBeChanged__ = false;
    if("pstar".equals(_variable)) __pstar_canBeChanged__ = false;
    if("length".equals(_variable)) __length_canBeChanged__ = false;
    if("az".equals(_variable)) __az_canBeChanged__ = false;
    if("alt".equals(_variable)) __alt_canBeChanged__ = false;
    if("azDeg".equals(_variable)) __azDeg_canBeChanged__ = false;
    if("altDeg".equals(_variable)) __altDeg_canBeChanged__ = false;
    if("xFocus".equals(_variable)) __xFocus_canBeChanged__ = false;
    if("yFocus".equals(_variable)) __yFocus_canBeChanged__ = false;
    if("zFocus".equals(_variable)) __zFocus_canBeChanged__ = false;
    if("phi".equals(_variable)) __phi_canBeChanged__ = false;
    if("theta".equals(_variable)) __theta_canBeChanged__ = false;
    if("dl".equals(_variable)) __dl_canBeChanged__ = false;
    if("showBoundary".equals(_variable)) __showBoundary_canBeChanged__ = false;
    if("minR".equals(_variable)) __minR_canBeChanged__ = false;
    if("maxR".equals(_variable)) __maxR_canBeChanged__ = false;
    if("seestar".equals(_variable)) __seestar_canBeChanged__ = false;
    if("dstar".equals(_variable)) __dstar_canBeChanged__ = false;
    if("showIS".equals(_variable)) __showIS_canBeChanged__ = false;
    if("cfactor".equals(_variable)) __cfactor_canBeChanged__ = false;
    if("count".equals(_variable)) __count_canBeChanged__ = false;
  }


  /**
   * Creates every element and its properties in one pass. Each element names a parent added
   * earlier in this method, so the tree is built from the top down: frame, menu bar and menu, the
   * 3D panel and its contents, then the bottom panels and their widgets. Property values that are
   * listened variable names, such as length, nst or showIS, tie that property to the variable,
   * while other quoted literals are fixed settings.
   */
  private void createControl() {
    // A frame named _TOP_SECRET_, set invisible with a 100x100 size; no field keeps a reference to
    // it.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // Every element below gets updateAfterModelAction() as its second action. The title and size
    // strings are looked up with translateString under View.galacticFrame keys.
    galacticFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "galacticFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.galacticFrame.title", "\"Star System Frame\""))
      .setProperty("layout", "border")
      .setProperty("visible", "showGalactic")
      .setProperty("location", "49,22")
      .setProperty("size", _simulation.translateString("View.galacticFrame.size", "\"476,465\""))
      .getObject();
    galaxyMenuBar = (JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "galaxyMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "galacticFrame")
      .getObject();
    optionsMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "optionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "galaxyMenuBar")
      .setProperty("text", _simulation.translateString("View.optionsMenu.text", "\"Viewing Options\""))
      .getObject();
    // The two check boxes edit showIS and showBoundary directly. Those variables in turn set the
    // visibility of invisGalaxy and of both spheres.
    showAllStars = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showAllStars")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showIS")
      .setProperty("text", _simulation.translateString("View.showAllStars.text", "\"Show All Stars\""))
      .getObject();
    showSpheres = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSpheres")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showBoundary")
      .setProperty("text", _simulation.translateString("View.showSpheres.text", "\"Show Boundary Spheres\""))
      .getObject();
    // The axis minima come from three model methods, and every axis maximum is length, so changing
    // length rescales all three axes. The perspective camera sits at x = 1200 on the x axis and is
    // aimed at the origin.
    galaxyDrawingPanel3D = (DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(), "galaxyDrawingPanel3D")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "galacticFrame")
      .setProperty("minimumX", "%_model._method_for_galaxyDrawingPanel3D_minimumX()%")
      .setProperty("maximumX", "length")
      .setProperty("minimumY", "%_model._method_for_galaxyDrawingPanel3D_minimumY()%")
      .setProperty("maximumY", "length")
      .setProperty("minimumZ", "%_model._method_for_galaxyDrawingPanel3D_minimumZ()%")
      .setProperty("maximumZ", "length")
      .setProperty("projectionMode", "PERSPECTIVE_ON")
      .setProperty("cameraX", "1200.0")
      .setProperty("cameraY", "0.0")
      .setProperty("cameraZ", "0.0")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "1968.0")
      .setProperty("implementation", "SIMPLE3D")
      .setProperty("decorationType", "NONE")
      .setProperty("squareAspect", "true")
      .setProperty("background", "black")
      .getObject();
    // Both sets have nst elements placed at the rows of pstar. invisGalaxy is drawn green and
    // shown only when the single flag showIS is true.
    invisGalaxy = (Set) addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(), "invisGalaxy")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "galaxyDrawingPanel3D")
      .setProperty("numberOfElements", "nst")
      .setProperty("position", "pstar")
      .setProperty("sizeX", "0.02")
      .setProperty("sizeY", "0.02")
      .setProperty("sizeZ", "0.02")
      .setProperty("visible", "showIS")
      .setProperty("lineColor", "green")
      .setProperty("fillColor", "green")
      .getObject();
    // galaxySet uses the same count and positions, drawn white, but its visible property is bound
    // to the boolean array seestar instead of a single flag.
    galaxySet = (Set) addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(), "galaxySet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "galaxyDrawingPanel3D")
      .setProperty("numberOfElements", "nst")
      .setProperty("position", "pstar")
      .setProperty("sizeX", "0.02")
      .setProperty("sizeY", "0.02")
      .setProperty("sizeZ", "0.02")
      .setProperty("visible", "seestar")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white")
      .getObject();
    // Both spheres are centred at the origin with radii minR and maxR, and they show only when
    // showBoundary is true. The fill colours carry a fourth, alpha component (100 here, 50 on the
    // outer sphere), so they are drawn translucent.
    minRadiusSphere = (ElementSphere) addElement(new org.colos.ejs.library.control.drawing3d.ControlSphere3D(), "minRadiusSphere")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "galaxyDrawingPanel3D")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("radius", "minR")
      .setProperty("visible", "showBoundary")
      .setProperty("lineColor", "DARKGRAY")
      .setProperty("fillColor", "64,64,64,100")
      .setProperty("resolution", "20,20,20")
      .getObject();
    maxRadiusSphere = (ElementSphere) addElement(new org.colos.ejs.library.control.drawing3d.ControlSphere3D(), "maxRadiusSphere")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "galaxyDrawingPanel3D")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("radius", "maxR")
      .setProperty("visible", "showBoundary")
      .setProperty("lineColor", "LIGHTGRAY")
      .setProperty("fillColor", "192,192,192,50")
      .setProperty("resolution", "20,20,20")
      .getObject();
    // bottomPanel stacks three rows in its border layout: minRPanel north, maxRPanel center and
    // countPanel south.
    bottomPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "bottomPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "galacticFrame")
      .setProperty("layout", "border")
      .getObject();
    minRPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "minRPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "HBOX")
      .getObject();
    minRadiusLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "minRadiusLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "minRPanel")
      .setProperty("text", _simulation.translateString("View.minRadiusLabel.text", "\"Minimum Radius: \""))
      .setProperty("alignment", "RIGHT")
      .getObject();
    // The slider and the number field beside it both edit minR, so a change in either shows in the
    // other. The slider runs from 0 to length; the field has no bounds set here.
    minRadiusSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "minRadiusSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "minRPanel")
      .setProperty("variable", "minR")
      .setProperty("minimum", "0")
      .setProperty("maximum", "length")
      .getObject();
    minRadiusField = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "minRadiusField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "minRPanel")
      .setProperty("variable", "minR")
      .getObject();
    maxRPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "maxRPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "HBOX")
      .getObject();
    maxRadiusLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "maxRadiusLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "maxRPanel")
      .setProperty("text", _simulation.translateString("View.maxRadiusLabel.text", "\"Maximum Radius: \""))
      .setProperty("alignment", "RIGHT")
      .setProperty("tooltip", _simulation.translateString("View.maxRadiusLabel.tooltip", "\"The time that has elapsed since the stars began shining.\""))
      .getObject();
    // Same pairing for maxR, also from 0 to length. Neither control's range depends on the value
    // of minR.
    maxRadiusSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "maxRadiusSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "maxRPanel")
      .setProperty("variable", "maxR")
      .setProperty("minimum", "0")
      .setProperty("maximum", "length")
      .getObject();
    maxRadiusField = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "maxRadiusField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "maxRPanel")
      .setProperty("variable", "maxR")
      .getObject();
    countPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "countPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "HBOX")
      .getObject();
    countLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "countLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "countPanel")
      .setProperty("text", _simulation.translateString("View.countLabel.text", "\"Star Count: \""))
      .setProperty("alignment", "RIGHT")
      .getObject();
    // countField edits count directly; read then stores it in the model through getInt.
    countField = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "countField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "countPanel")
      .setProperty("variable", "count")
      .getObject();
  }


  /**
   * Restores each element's fixed properties and translated texts to their createControl values.
   * Properties bound to variables are left to follow the model. Then it re-enables propagation of
   * all 21 variables before the superclass reset.
   */
  public void reset() {
    getElement("galacticFrame")
      .setProperty("title", _simulation.translateString("View.galacticFrame.title", "\"Star System Frame\""));
    getElement("galaxyMenuBar");
    getElement("optionsMenu")
      .setProperty("text", _simulation.translateString("View.optionsMenu.text", "\"Viewing Options\""));
    getElement("showAllStars")
      .setProperty("text", _simulation.translateString("View.showAllStars.text", "\"Show All Stars\""));
    getElement("showSpheres")
      .setProperty("text", _simulation.translateString("View.showSpheres.text", "\"Show Boundary Spheres\""));
    getElement("galaxyDrawingPanel3D")
      .setProperty("projectionMode", "PERSPECTIVE_ON")
      .setProperty("cameraX", "1200.0")
      .setProperty("cameraY", "0.0")
      .setProperty("cameraZ", "0.0")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "1968.0")
      .setProperty("implementation", "SIMPLE3D")
      .setProperty("decorationType", "NONE")
      .setProperty("squareAspect", "true")
      .setProperty("background", "black");
    getElement("invisGalaxy")
      .setProperty("sizeX", "0.02")
      .setProperty("sizeY", "0.02")
      .setProperty("sizeZ", "0.02")
      .setProperty("lineColor", "green")
      .setProperty("fillColor", "green");
    getElement("galaxySet")
      .setProperty("sizeX", "0.02")
      .setProperty("sizeY", "0.02")
      .setProperty("sizeZ", "0.02")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white");
    getElement("minRadiusSphere")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("lineColor", "DARKGRAY")
      .setProperty("fillColor", "64,64,64,100")
      .setProperty("resolution", "20,20,20");
    getElement("maxRadiusSphere")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("lineColor", "LIGHTGRAY")
      .setProperty("fillColor", "192,192,192,50")
      .setProperty("resolution", "20,20,20");
    getElement("bottomPanel");
    getElement("minRPanel");
    getElement("minRadiusLabel")
      .setProperty("text", _simulation.translateString("View.minRadiusLabel.text", "\"Minimum Radius: \""))
      .setProperty("alignment", "RIGHT");
    // Only the slider's fixed minimum is restored; its maximum stays bound to length.
    getElement("minRadiusSlider")
      .setProperty("minimum", "0");
    getElement("minRadiusField");
    getElement("maxRPanel");
    getElement("maxRadiusLabel")
      .setProperty("text", _simulation.translateString("View.maxRadiusLabel.text", "\"Maximum Radius: \""))
      .setProperty("alignment", "RIGHT")
      .setProperty("tooltip", _simulation.translateString("View.maxRadiusLabel.tooltip", "\"The time that has elapsed since the stars began shining.\""));
    getElement("maxRadiusSlider")
      .setProperty("minimum", "0");
    getElement("maxRadiusField");
    getElement("countPanel");
    getElement("countLabel")
      .setProperty("text", _simulation.translateString("View.countLabel.text", "\"Star Count: \""))
      .setProperty("alignment", "RIGHT");
    getElement("countField");
    
    // All flags become true again, so a block made before the reset does not carry over. This
    // happens before super.reset() is called.
    __nst_canBeChanged__ = true;
    __pstar_canBeChanged__ = true;
    __length_canBeChanged__ = true;
    __az_canBeChanged__ = true;
    __alt_canBeChanged__ = true;
    __azDeg_canBeChanged__ = true;
    __altDeg_canBeChanged__ = true;
    __xFocus_canBeChanged__ = true;
    __yFocus_canBeChanged__ = true;
    __zFocus_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __dl_canBeChanged__ = true;
    __showBoundary_canBeChanged__ = true;
    __minR_canBeChanged__ = true;
    __maxR_canBeChanged__ = true;
    __seestar_canBeChanged__ = true;
    __dstar_canBeChanged__ = true;
    __showIS_canBeChanged__ = true;
    __cfactor_canBeChanged__ = true;
    __count_canBeChanged__ = true;
    super.reset();
  }
}
