/*
 * Per-update handler for the wallpaper service. Each call refreshes the parallax and adds the
 * elapsed time toward a random interval. When the interval is reached, spawnShootingStar is
 * called, but only if the active layer's g() is 1. Each call then compares the current time with
 * lastSpawnTime.
 */
package com.ixvalia.oilandgaslwp;

import java.util.Random;

class SceneUpdateHandler implements org.andengine.b.b.d {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

    final WallpaperService service;
    float elapsed = 0.0f;
    float interval;

// ---------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------

    SceneUpdateHandler(WallpaperService service) {
        this.service = service;
        // nextInt(5) + 2 gives a whole number of seconds from 2 to 6.
        this.interval = new Random().nextInt(5) + 2;
    }

// ---------------------------------------------------
// UPDATE HANDLER INTERFACE
// ---------------------------------------------------

    @Override
    public void a() {
    }

    @Override
    public void a_(float pSecondsElapsed) {

        // update parallax
        service.updateParallax();
        // If it is time, run the next event
        elapsed += pSecondsElapsed;
        if (elapsed >= interval) {
            // run meteor chance
            if (service.layerList.get(service.activeScene).g() == 1) {
                service.spawnShootingStar();
            }
            interval = new Random().nextInt(5) + 2;
            // Resetting to zero drops the overshoot. With an interval of 4 and 1.5-second steps,
            // elapsed reaches 4.5 and restarts at 0.
            elapsed = 0.0f;
        }
        // A week after the stored time
        if ((System.currentTimeMillis() - service.lastSpawnTime) > 604800000 && service.lastSpawnTime != 8150) {
            // lock bg, dialogs
            service.overlaySprite.a(true);
            // This check runs on every update with no flag. Once more than 604800000 ms (seven
            // days) have passed, both a(true) calls repeat each frame.
            service.dialogSprite.a(true);
        }
    }
}
