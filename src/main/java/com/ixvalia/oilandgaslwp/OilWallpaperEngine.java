package com.ixvalia.oilandgaslwp;

import android.util.Log;
import android.view.MotionEvent;

import java.util.Timer;

public class OilWallpaperEngine extends org.andengine.extension.ui.livewallpaper.d {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

	final WallpaperService service;
	final Timer timer = new Timer();

// ---------------------------------------------------
// CONSTRUCTORS
// ---------------------------------------------------

	public OilWallpaperEngine(WallpaperService service, org.andengine.opengl.e.h textureManager) {
		super(service, textureManager);
		this.service = service;
		this.a(0);
		startRenderThread();
	}

	private void startRenderThread() {
		Log.d("oil_lwp", "start render, isVisible: " + isVisible());
		RenderLoop renderLoop = new RenderLoop(this);
		new Thread(renderLoop).start();
	}

// ---------------------------------------------------
// WALLPAPER
// ---------------------------------------------------

	@Override
	public void onTouchEvent(MotionEvent pMotionEvent) {
		if (service.resourceLoader != null)
			service.resourceLoader.onTouchEvent(pMotionEvent);
	}

	@Override
	public void onDestroy() {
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
			if (service.animatedSprite != null) {
				service.animatedSprite.d(false);
				service.animatedSprite.b(true);
			}
			// Pause rendering
			if (service.blizzardEmitter != null && service.showBlizzard) {
				service.blizzardEmitter.d(false);
				service.blizzardEmitter.b(true);
			}
		} else {
			int prevMeteorDelay = service.meteorDelay;
			boolean prevAutoSpawn = service.autoSpawn;
			boolean prevLoopTile = service.showBlizzard;
			boolean prevTurbine = service.showScene0;
			boolean prevRefinery = service.showScene1;
			boolean prevTrailer = service.showScene2;
			long prevSpawnTime = service.lastSpawnTime;
			service.lastSpawnTime = AppPrefs.getInstance().getInstallTime();
			service.meteorDelay = AppPrefs.getInstance().getSceneChangeTime();
			service.autoSpawn = AppPrefs.getInstance().isDropStarOnTap();
			service.showBlizzard = AppPrefs.getInstance().isBlizzardEnabled();
			service.showScene0 = AppPrefs.getInstance().isSceneOneEnabled();
			service.showScene1 = AppPrefs.getInstance().isSceneTwoEnabled();
			service.showScene2 = AppPrefs.getInstance().isSceneThreeEnabled();
			service.sceneCount = AppPrefs.getInstance().getEnabledSceneCount();

			if (service.engineCreated && service.mainScene != null ||
					prevMeteorDelay != service.meteorDelay || prevAutoSpawn != service.autoSpawn ||
					prevLoopTile != service.showBlizzard || prevTurbine != service.showScene0 ||
					prevRefinery != service.showScene1 || prevTrailer != service.showScene2 ||
					service.lastSpawnTime != prevSpawnTime) {
				// If any feature changed, set default
				if (service.showScene0 != prevTurbine || service.showScene1 != prevRefinery || service.showScene2 != prevTrailer) {
					service.activeScene = 0;
					service.lastInput = 0.0f;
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

			timer.schedule(new SceneSwitchTimerTask(this), 500);
			startRenderThread();
		}
	}
}
