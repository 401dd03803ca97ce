package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;

// Stand-in for the engine's live wallpaper service (obfuscated AndEngine live-wallpaper extension,
// which no registry serves). It makes the engine from the options on create, and creates the game
// once, when the first wallpaper engine's surface exists: resources, then scene, then populate.
public abstract class BaseLiveWallpaperService extends WallpaperService implements org.andengine.opengl.e.h {
    public org.andengine.b.e h;
    private boolean gameCreated;

    @Override
    public void onCreate() {
        super.onCreate();
        h = new org.andengine.b.e(a());
    }

    public org.andengine.opengl.c.e n() {
        return h.h();
    }

    @Override
    public void onSurfaceCreated() {
        if (gameCreated) {
            return;
        }
        gameCreated = true;
        a(new org.andengine.ui.b() {
            @Override
            public void a() {
                BaseLiveWallpaperService.this.a(new org.andengine.ui.c() {
                    @Override
                    public void a(final org.andengine.c.d.e scene) {
                        BaseLiveWallpaperService.this.a(scene, new org.andengine.ui.d() {
                            @Override
                            public void a() {
                                h.setScene(scene);
                            }
                        });
                    }
                });
            }
        });
    }

    // the engine options
    public abstract org.andengine.b.c.c a();

    // create the resources
    public abstract void a(org.andengine.ui.b callback);

    // create the scene
    public abstract void a(org.andengine.ui.c callback);

    // populate the scene
    public abstract void a(org.andengine.c.d.e scene, org.andengine.ui.d callback);

    // the launcher's offsets
    public abstract void a(float offsetX, float offsetY, float stepX, float stepY, int pixelOffsetX, int pixelOffsetY);

    // a tap on the wallpaper
    protected abstract void a(int x, int y);
}
