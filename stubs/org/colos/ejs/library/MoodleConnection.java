// Plain stand-in for org.colos.ejs.library.MoodleConnection, the connection to a Moodle server:
// no server is reached; it keeps the applet's parameters.
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public class MoodleConnection {
  private final Map<String, String> parameters = new HashMap<String, String>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : new String[] {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"}) {
      parameters.put(name, applet.getParameter(name));
    }
  }
}
