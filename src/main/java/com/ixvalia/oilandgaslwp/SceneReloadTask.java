/*
 * Runnable that OilWallpaperEngine queues on service.h when settings change. Working through the
 * engine's service, it calls u() on mainScene, clears and nulls both lists, then calls buildScene.
 */
package com.ixvalia.oilandgaslwp;

class SceneReloadTask implements Runnable {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

	final OilWallpaperEngine engine;

// ---------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------

	SceneReloadTask(OilWallpaperEngine engine) {
		this.engine = engine;
	}

// ---------------------------------------------------
// RUNNABLE INTERFACE
// ---------------------------------------------------

	@Override
	public void run() {
		// mainScene is read when service.h runs the task, not when the task was created, and it
		// must be non-null then.
		engine.service.mainScene.u();
		if (engine.service.layerList != null)
			engine.service.layerList.clear();
		// Nulling after clearing means buildScene always starts with both lists null.
		engine.service.layerList = null;
		if (engine.service.childList != null)
			engine.service.childList.clear();
		engine.service.childList = null;
		// Call the scene creation method
		engine.service.buildScene(engine.service.mainScene);
	}
}
