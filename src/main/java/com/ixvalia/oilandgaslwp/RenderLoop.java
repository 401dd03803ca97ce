/*
 * Runnable that calls the engine's c() over and over while the engine reports itself visible, then
 * returns and so ends its thread.
 */
package com.ixvalia.oilandgaslwp;

class RenderLoop implements Runnable {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

	final OilWallpaperEngine engine;

// ---------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------

	RenderLoop(OilWallpaperEngine engine) {
		this.engine = engine;
	}

// ---------------------------------------------------
// RUNNABLE INTERFACE
// ---------------------------------------------------

	@Override
	public void run() {
		// Visibility is rechecked before every call, with no sleep between iterations.
		while (engine.isVisible()) {
			engine.c();
		}
	}
}
