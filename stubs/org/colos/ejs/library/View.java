// Stand-in for org.colos.ejs.library.View of the simulation framework: what a simulation calls on its view.
package org.colos.ejs.library;

public interface View {
  void reset();
  void update();
  java.awt.Component getComponent(String name);
}
