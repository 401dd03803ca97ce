package org.andengine.extension.ui.livewallpaper;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;

// Stand-in for the engine's wallpaper engine. Its surface exists once it is made, so the game is
// created then. Each c() is one frame, paced like a display's refresh: it moves the game on by the
// real seconds elapsed, and by none after a pause of over a second, when frames had stopped while
// the wallpaper was hidden. Nothing is drawn. Launcher offsets and taps go to the service.
public class d extends WallpaperService.Engine {
    private static final long FRAME_NANOS = 1000000000L / 60;
    private static final long PAUSE_NANOS = 1000000000L;
    private final BaseLiveWallpaperService service;
    private long lastFrameNanos;

    public d(BaseLiveWallpaperService service, org.andengine.opengl.e.h rendererListener) {
        service.super();
        this.service = service;
        rendererListener.onSurfaceCreated();
    }

    // Sets the render mode: here frames only come from c().
    public void a(int renderMode) {
    }

    public synchronized void c() {
        long now = System.nanoTime();
        long wait = lastFrameNanos + FRAME_NANOS - now;
        if (lastFrameNanos != 0 && wait > 0) {
            try {
                Thread.sleep(wait / 1000000L, (int) (wait % 1000000L));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            now = System.nanoTime();
        }
        float seconds = now - lastFrameNanos > PAUSE_NANOS ? 0.0f : (now - lastFrameNanos) / 1000000000.0f;
        lastFrameNanos = now;
        service.h.onUpdate(seconds);
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                                 int xPixelOffset, int yPixelOffset) {
        service.a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
    }

    @Override
    public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
        if (WallpaperManager.COMMAND_TAP.equals(action)) {
            synchronized (service.h) {
                service.a(x, y);
            }
        }
        return super.onCommand(action, x, y, z, extras, resultRequested);
    }
}
