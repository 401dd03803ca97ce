/*
 * Timer task that looks up the active scene's layer and acts on the value its g() returns. For 2
 * it calls d(true) and then b(false) on the aurora emitter, and on the blizzard emitter only while
 * showBlizzard is set. For 1 it makes the same two calls on the fire emitter. Any other value
 * changes nothing.
 */
package com.ixvalia.oilandgaslwp;

import java.util.TimerTask;

class EmitterResumeTask extends TimerTask {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

	final OilWallpaperEngine engine;

// ---------------------------------------------------
// METHODS
// ---------------------------------------------------

	EmitterResumeTask(OilWallpaperEngine engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		// Resume rendering if needed
		try {
			if (engine.service.layerList != null) {
				if (engine.service.layerList.get(engine.service.activeScene).g() == 2) {
					if (engine.service.auroraEmitter != null) {
						engine.service.auroraEmitter.d(true);
						engine.service.auroraEmitter.b(false);
					}
					// Resume rendering
					if (engine.service.blizzardEmitter != null && engine.service.showBlizzard) {
						engine.service.blizzardEmitter.d(true);
						engine.service.blizzardEmitter.b(false);
					}
				}
			}
		} catch (Exception e) {
		}
		// This is a separate try, so an exception thrown in the aurora and blizzard block still
		// lets the fire check run.
		try {
			if (engine.service.layerList != null) {
				if (engine.service.fireEmitter != null && engine.service.layerList.get(engine.service.activeScene).g() == 1) {
					engine.service.fireEmitter.d(true);
					engine.service.fireEmitter.b(false);
				}
			}
		} catch (Exception e) {
		}
	}
}
