package users.berry.timberlake.astronomy.UniformUniverse_pkg;

import org.colos.ejs.library.LauncherApplet;

// This is the class that an applet host loads for the simulation

public class UniformUniverseApplet extends LauncherApplet {
	UniformUniverse _model = null;

	/**
	 * Builds the model with this applet passed in, then sets up the Moodle link.
	 */
	@Override
	public void init() {
		_model = new UniformUniverse(null, null, getCodeBase(), this, null, true);
		_model._simulation.initMoodle();
	}
}
