// Stand-in for org.colos.ejs.library.control.EjsControl of the simulation framework: a view's table
// of named variables and its elements. Each update() copies the model into the table and the table
// into the elements' bound properties; a user's change on a control goes back the other way.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  static int defaultScreen = -1;
  final Simulation simulation;
  final String replaceName;
  final Frame replaceFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;
  private java.net.URL userCodebase;

  /** The window named replaceName never shows itself; its menu bar goes to replaceFrame */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceFrame = replaceFrame;
  }

  /** Windows open on screen n when it exists */
  public static void setDefaultScreen(int n) { defaultScreen = n; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void initialize() { simulation.getModel()._initializeModel(); }

  /** While false, no user change is reported to the model */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(java.net.URL codebase) { userCodebase = codebase; }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  // The real library's option menus for each element are not rebuilt.
  public void addElementsMenuEntries() { }

  /** A user's change to this variable is read back into the model */
  public void addListener(String variable) { listeners.add(variable); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public Value getValue(String name) { return () -> values.get(name); }

  public void setValue(String name, Object value) { values.put(name, value); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  /** A window's content pane, else the element's component */
  public Component getComponent(String name) {
    Object object = getElement(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  /** Shows the windows waiting for reset, then updates */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
    update();
  }

  public abstract void propagateValues();
  public abstract void read(String variable);
  public abstract void blockVariable(String variable);

  /** A variable's value in the table */
  public interface Value { Object getObject(); }

  /** A property value that is the name of a variable in the table, or %target.method()% */
  boolean isBinding(String value) {
    return values.containsKey(value) || value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }

  /** The current value of a binding */
  Object resolve(String binding) {
    return binding.startsWith("%") ? call(binding.substring(1, binding.length() - 1)) : values.get(binding);
  }

  /** Calls "target.method()" on a target named by addTarget */
  private Object call(String expression) {
    int dot = expression.indexOf('.');
    Object target = targets.get(expression.substring(0, dot));
    try {
      Method method = target.getClass().getMethod(expression.substring(dot + 1).replace("()", ""));
      method.setAccessible(true);
      return method.invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot call " + expression, exc);
    }
  }

  /** A user's change on a control bound to the variable: the table, the model, then the element's action */
  void userChanged(String variable, Object value, String action) {
    if (variable == null || !updateSimulation) return;
    values.put(variable, value);
    if (listeners.contains(variable)) read(variable);
    if (action != null) call("_simulation." + action);
  }
}
