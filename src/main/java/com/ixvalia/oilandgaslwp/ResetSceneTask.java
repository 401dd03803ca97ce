/*
 * Runnable that rebuilds the main scene in a fixed order. It calls u() on service.mainScene,
 * clears and then drops the layer and child lists, and finally passes the same scene to
 * buildScene.
 */
package com.ixvalia.oilandgaslwp;

class ResetSceneTask implements Runnable {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

    final WallpaperService service;

// ---------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------

    ResetSceneTask(WallpaperService service) {
        this.service = service;
    }

// ---------------------------------------------------
// RUNNABLE INTERFACE
// ---------------------------------------------------

    @Override
    public void run() {
        // mainScene must be non-null when this runs; the two lists may be null and are then
        // skipped.
        service.mainScene.u();
        if (service.layerList != null)
            service.layerList.clear();
        // Each list is set to null after clearing, so buildScene starts with both lists null.
        service.layerList = null;
        if (service.childList != null)
            service.childList.clear();
        service.childList = null;
        // Call the scene creation method
        service.buildScene(service.mainScene);
    }
}
