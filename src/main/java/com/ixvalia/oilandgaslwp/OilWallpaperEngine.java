/*
 * Wallpaper engine that runs its own render thread and reloads settings each time it becomes
 * visible. The constructor sets render-when-dirty mode and starts a RenderLoop thread, which keeps
 * calling c() while isVisible() is true. When the wallpaper becomes visible, onVisibilityChanged
 * re-reads AppPrefs into the shared WallpaperService fields and queues a SceneReloadTask on
 * service.h if a reload is needed. It then schedules an EmitterResumeTask 500 ms later and starts
 * a new render thread. Hiding the wallpaper only stops the emitters; each render loop ends once
 * isVisible() turns false.
 */
package com.ixvalia.oilandgaslwp;

import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.MotionEvent;

import java.util.Timer;

public class OilWallpaperEngine extends org.andengine.extension.ui.livewallpaper.d {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

	final WallpaperService service;
	/**
	 * Shared by every visibility change; once onDestroy cancels it, any further schedule call on
	 * it throws IllegalStateException.
	 */
	final Timer timer = new Timer();

// ---------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------

	public OilWallpaperEngine(WallpaperService service, org.andengine.opengl.e.h rendererListener) {
		super(service, rendererListener);
		this.service = service;
		// In this mode frames are drawn only on request rather than continuously, which is why a
		// separate thread keeps calling c().
		this.a(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		startRenderThread();
	}

	private void startRenderThread() {
		Log.d("oil_lwp", "start render, isVisible: " + isVisible());
		RenderLoop renderLoop = new RenderLoop(this);
		// Each call starts a separate thread that lives only while isVisible() stays true.
		new Thread(renderLoop).start();
	}

// ---------------------------------------------------
// WALLPAPER
// ---------------------------------------------------

	@Override
	public void onTouchEvent(MotionEvent pMotionEvent) {
		// Touches go only to the page scroller; when it is null the event is dropped.
		if (service.pageScroller != null)
			service.pageScroller.onTouchEvent(pMotionEvent);
	}

	@Override
	public void onDestroy() {
		// Cancelling before super stops a pending EmitterResumeTask from firing after the engine
		// is torn down.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public void onVisibilityChanged(final boolean pVisibility) {
		Log.d("oil_lwp", "isVisible: " + isVisible());
		// Pause rendering if app is in background to save battery
		if (!pVisibility) {
			// Pause rendering
			Log.d("oil_lwp", "stop render");
			// Both emitters get d(false) then b(true); the blizzard emitter is touched only while
			// the blizzard option is on.
			if (service.auroraEmitter != null) {
				service.auroraEmitter.d(false);
				service.auroraEmitter.b(true);
			}
			// Pause rendering
			if (service.blizzardEmitter != null && service.showBlizzard) {
				service.blizzardEmitter.d(false);
				service.blizzardEmitter.b(true);
			}
		} else {
			// Snapshot of the current settings, compared below with the freshly loaded preferences
			// to decide whether to reload.
			int prevSceneChangeTime = service.sceneChangeTime;
			boolean prevDropStarOnTap = service.dropStarOnTap;
			boolean prevShowBlizzard = service.showBlizzard;
			boolean prevShowScene0 = service.showScene0;
			boolean prevShowScene1 = service.showScene1;
			boolean prevShowScene2 = service.showScene2;
			long prevSpawnTime = service.lastSpawnTime;
			// lastSpawnTime is taken from the stored install time, so a changed install time also
			// counts as a settings change.
			service.lastSpawnTime = AppPrefs.getInstance().getInstallTime();
			service.sceneChangeTime = AppPrefs.getInstance().getSceneChangeTime();
			service.dropStarOnTap = AppPrefs.getInstance().isDropStarOnTap();
			service.showBlizzard = AppPrefs.getInstance().isBlizzardEnabled();
			service.showScene0 = AppPrefs.getInstance().isSceneOneEnabled();
			service.showScene1 = AppPrefs.getInstance().isSceneTwoEnabled();
			service.showScene2 = AppPrefs.getInstance().isSceneThreeEnabled();
			service.sceneCount = AppPrefs.getInstance().getEnabledSceneCount();

			// && binds tighter than ||, so a reload happens when an engine was created and
			// mainScene exists, or when any single setting differs; e.g. switching blizzard from
			// true to false reloads even while engineCreated is false. mainScene.l() below is
			// reached in every case, so mainScene must be non-null here.
			if (service.engineCreated && service.mainScene != null ||
					prevSceneChangeTime != service.sceneChangeTime || prevDropStarOnTap != service.dropStarOnTap ||
					prevShowBlizzard != service.showBlizzard || prevShowScene0 != service.showScene0 ||
					prevShowScene1 != service.showScene1 || prevShowScene2 != service.showScene2 ||
					service.lastSpawnTime != prevSpawnTime) {
				// If any feature changed, set default
				if (service.showScene0 != prevShowScene0 || service.showScene1 != prevShowScene1 || service.showScene2 != prevShowScene2) {
					// Only a change in the enabled scene set rewinds cycling, to scene 0 with
					// nextScene 1 and elapsed time 0.
					service.activeScene = 0;
					service.sceneElapsed = 0.0f;
					service.initialScene = service.activeScene;
					service.nextScene = service.initialScene + 1;
				}
				Log.d("oil_lwp", "reload scene");
				// Clear any onscreen stuff
				service.mainScene.l();
				// Clear the scene (takes effect on next frame)
				service.h.a(new SceneReloadTask(this));
				// Remember whether this engine is the preview
				service.engineCreated = isPreview();
			}

			// Emitters resume on the timer thread 500 ms later rather than immediately.
			timer.schedule(new EmitterResumeTask(this), 500);
			startRenderThread();
		}
	}
}
