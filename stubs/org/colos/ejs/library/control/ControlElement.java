// Stand-in for the base of the simulation framework's view elements: a property takes the name of a
// variable in the view's table or %target.method()% (both followed on every update), or a constant
// parsed for that property; a constant that does not parse leaves the property as it was.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Model;

public abstract class ControlElement {
  EjsControl control;
  String name;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private String position = "center", action;
  private boolean updating;

  public ControlElement setProperty(String property, String value) {
    switch (property) {
      case "_ejs_SecondAction_": action = value; return this;
      case "parent": control.getElement(value).add(this); return this;
      case "position": position = value; break;
    }
    if (control.isBinding(value)) {
      bindings.put(property, value);
      push(property, control.resolve(value));
    } else {
      bindings.remove(property);
      push(property, value);
    }
    return this;
  }

  public abstract Object getObject();

  /** Sets a property from a variable's value or a constant's text; throws IllegalArgumentException when it does not parse */
  protected abstract void set(String property, Object value);

  private void push(String property, Object value) {
    updating = true;
    try {
      set(property, value);
    } catch (IllegalArgumentException exc) {
      // the property stays as it was
    } finally {
      updating = false;
    }
  }

  /** Pushes each bound variable and method into its property */
  protected void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) push(binding.getKey(), control.resolve(binding.getValue()));
  }

  /** The view has been reset */
  protected void reset() { }

  /** Puts a child element into this one at the child's position */
  protected void add(ControlElement child) {
    container().add((java.awt.Component) child.getObject(), child.constraint());
  }

  /** Where children's components go */
  protected Container container() { return (Container) getObject(); }

  /** The layout constraint of a position word: north, south, center, west, east */
  private String constraint() {
    return position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase();
  }

  /** The variable bound through the "variable" property */
  protected String variable() { return bindings.get("variable"); }

  /** The user is typing a new value for the variable bound through "variable" */
  protected void blockVariable() { control.blockVariable(variable()); }

  /** A user's change on this control; changes that an update makes are not reported */
  protected void userChanged(Object value) {
    if (!updating) control.userChanged(variable(), value, action);
  }

  protected Model model() { return control.simulation.getModel(); }

  protected boolean isReplaced() { return name.equals(control.replaceName); }

  protected Frame replaceFrame() { return control.replaceFrame; }

  /** The screen set by EjsControl.setDefaultScreen, when it exists */
  protected static GraphicsConfiguration defaultScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int n = EjsControl.defaultScreen;
    return n >= 0 && n < screens.length ? screens[n].getDefaultConfiguration() : null;
  }

  /** Quoted text loses its quotes */
  protected static String text(Object value) {
    String text = String.valueOf(value);
    return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text(value).trim());
  }

  protected static boolean bool(Object value) {
    if (value instanceof Boolean) return (Boolean) value;
    String text = text(value).trim();
    if (!text.equals("true") && !text.equals("false")) throw new IllegalArgumentException("Not a boolean: " + text);
    return Boolean.parseBoolean(text);
  }

  /** "w,h", "x,y" or "r,g,b,a" */
  protected static int[] ints(Object value) {
    return Arrays.stream(text(value).split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  /** A colour name such as DARKGRAY, or r,g,b[,a] */
  protected static Color color(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = text(value).trim();
    if (text.contains(",")) {
      int[] c = ints(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          break;
        }
      }
    }
    throw new IllegalArgumentException("Not a colour: " + text);
  }
}
