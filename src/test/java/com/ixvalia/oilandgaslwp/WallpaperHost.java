/*
 * Plays the host's part for a live wallpaper engine in tests. attach gives the engine a wrapper
 * that carries only a preview flag, and show sets the visibility the engine reports, then calls
 * onVisibilityChanged.
 */
package com.ixvalia.oilandgaslwp;

import android.service.wallpaper.WallpaperService;

import java.lang.reflect.Field;

import org.robolectric.util.ReflectionHelpers;

import sun.misc.Unsafe;

// Does the wallpaper host's part, which Robolectric lacks: attaches an engine, then reports
// whether it is shown.
final class WallpaperHost {

    private WallpaperHost() {
    }

    static void attach(WallpaperService.Engine engine, boolean preview) throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        // allocateInstance creates the platform's hidden engine wrapper without running any
        // constructor; only mIsPreview is set on it.
        Object wrapper = ((Unsafe) theUnsafe.get(null)).allocateInstance(
                Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
        ReflectionHelpers.setField(wrapper, "mIsPreview", preview);
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mIWallpaperEngine", wrapper);
    }

    static void show(WallpaperService.Engine engine, boolean visible) {
        // Set first, so isVisible, which tearDown reads, already agrees when onVisibilityChanged
        // runs.
        ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mReportedVisible", visible);
        engine.onVisibilityChanged(visible);
    }
}
