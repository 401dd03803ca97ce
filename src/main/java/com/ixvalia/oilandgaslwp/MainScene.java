package com.ixvalia.oilandgaslwp;

class MainScene extends org.andengine.c.d.e {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

    final WallpaperService service;

// ---------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------

    MainScene(WallpaperService service) {
        this.service = service;
    }

// ---------------------------------------------------
// UPDATE
// ---------------------------------------------------

    /**
     * Every sceneChangeTime seconds the next enabled scene comes in and the active one goes out.
     * After the last scene the cycle starts over at initialScene. With one scene nothing changes.
     */
    @Override
    public void a_(float pSecondsElapsed) {
        service.sceneElapsed += pSecondsElapsed;
        if (service.sceneCount > 1 && service.sceneElapsed >= service.sceneChangeTime) {
            service.sceneElapsed = 0.0f;
            service.swapLayers(service.nextScene, service.activeScene);
            service.activeScene = service.nextScene;
            service.nextScene = service.activeScene + 1 < service.sceneCount ? service.activeScene + 1 : service.initialScene;
        }
        super.a_(pSecondsElapsed);
    }
}
