/*
 * Runs the real WallpaperService under Robolectric, with its frames running on background threads.
 * It checks building, animation, touch scrolling, taps, scene cycling, pausing, rotation and the
 * trial overlay. The show helper sets the scenes, creates an engine, attaches and shows it, then
 * waits until layerList is replaced, which marks a finished build. Tests poll with waitFor and
 * read engine-side state while holding service.h's monitor.
 */
package com.ixvalia.oilandgaslwp;

import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.andengine.c.a_2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceTest {
    private WallpaperService service;
    /**
     * Held so tearDown can hide it even when a test fails midway.
     */
    private android.service.wallpaper.WallpaperService.Engine engine;

    @Before
    public void setUp() {
        // Clears the AppPrefs singleton so in-memory settings from an earlier test do not carry
        // over.
        ReflectionHelpers.setStaticField(AppPrefs.class, "instance", null);
        service = Robolectric.setupService(WallpaperService.class);
    }

    @After
    public void tearDown() throws Exception {
        if (engine != null && engine.isVisible()) {
            WallpaperHost.show(engine, false);
            // Leaves 100 ms for the engine's threads to act on the hide before the next test
            // starts.
            Thread.sleep(100);
        }
    }

    // Creates the engine and shows it, with the scenes and settings given.
    private void show(boolean oilField, boolean platform, boolean arcticRig) throws Exception {
        AppPrefs.getInstance().setScenes(oilField, platform, arcticRig);
        engine = service.onCreateEngine();
        WallpaperHost.attach(engine, false);
        // Captured before showing. Showing builds a new list, so a changed reference, not changed
        // contents, marks the build as done, with up to 10 s allowed.
        final List<a_2> built = service.layerList;
        WallpaperHost.show(engine, true);
        waitFor(10, new Callable<Boolean>() {
            public Boolean call() {
                return service.layerList != built;
            }
        });
    }

    private void waitFor(double seconds, Callable<Boolean> condition) throws Exception {
        // 10 seconds becomes 10,000,000,000 ns past now. nanoTime is used because it does not jump
        // with wall-clock changes.
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (true) {
            synchronized (service.h) {
                // The condition is checked before the deadline, so one that is already true passes
                // even after time is up. Otherwise it retries every 20 ms until the assertion
                // fails with "timed out".
                if (condition.call()) {
                    return;
                }
            }
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    private List<a_2> children(a_2 entity) {
        synchronized (service.h) {
            // Returns a copy, so callers can compare and edit it after the lock is released.
            return new ArrayList<a_2>((List<a_2>) ReflectionHelpers.getField(entity, "children"));
        }
    }

    private float field(Object object, String name) {
        synchronized (service.h) {
            return (Float) ReflectionHelpers.getField(object, name);
        }
    }

    @Test
    public void startLoadsTheImagesAndBuildsEveryScene() {
        // Creating the engine alone, with no attach or showing, must load resources and build all
        // three scene layers.
        engine = service.onCreateEngine();
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels,
                WallpaperService.screenWidth);
        assertEquals(3, service.layerList.size());
        for (int i = 0; i < 3; i++) {
            // Each layer's g() must equal its place in the list, 0 to 2.
            assertEquals(i, service.layerList.get(i).g());
        }
        assertTrue(service.fireEmitter != null && service.auroraEmitter != null && service.blizzardEmitter != null);
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("oil_lwp")) {
            log.append(item.msg).append('\n');
        }
        // The four log lines must appear one after another in this order, and the whole log serves
        // as the failure message.
        assertTrue(log.toString(), log.toString().contains("Create resources\nCreate scene\nPopulate scene\nBuild scene"));
        assertFalse(log.toString().contains("error while load resources"));
    }

    @Test
    public void framesMoveModifiersAndParticles() throws Exception {
        show(false, false, true);
        // Only the arctic rig scene is on. The projector light's starting rotation is read so that
        // motion shows as any change from it.
        final float projectorStart = field(ReflectionHelpers.getField(service, "projectorLightA"), "rotation");
        waitFor(3, new Callable<Boolean>() {
            public Boolean call() {
                return !((List<?>) ReflectionHelpers.getField(service.auroraEmitter, "particles")).isEmpty()
                        && field(ReflectionHelpers.getField(service, "projectorLightA"), "rotation") != projectorStart;
            }
        });
    }

    @Test
    public void dragScrollsUntilALauncherOffsetTakesOver() throws Exception {
        show(true, false, false);
        long now = SystemClock.uptimeMillis();
        // A drag from x 200 to x 50 moves 150 px to the left, which must push parallaxProgress
        // past 0.5 at once.
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 100, 0));
        engine.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 100, 0));
        assertTrue(field(service, "parallaxProgress") > 0.5f);
        final a_2 layer = ReflectionHelpers.getField(service, "parallaxLayer");
        final float startX = layer.i();
        waitFor(3, new Callable<Boolean>() {
            public Boolean call() {
                return layer.i() < startX;
            }
        });

        // Once the launcher reports an x offset of 0.25 (pixel offset -80), further drags no
        // longer move the progress, which must equal 0.25 exactly.
        engine.onOffsetsChanged(0.25f, 0, 0.25f, 0, -80, 0);
        engine.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 20, 100, 0));
        assertEquals(0.25f, field(service, "parallaxProgress"), 0.0f);
    }

    @Test
    public void shootingStarsFlyOnThePlatformAndAreDetached() throws Exception {
        show(false, true, false);
        final a_2 layer = service.layerList.get(0);
        final List<a_2> before = children(layer);
        // A tap command must add exactly one child to the first layer; the set difference gives
        // that new child.
        engine.onCommand("android.wallpaper.tap", 10, 10, 0, null, false);
        List<a_2> after = children(layer);
        assertEquals(before.size() + 1, after.size());
        after.removeAll(before);
        final a_2 star = after.get(0);
        waitFor(10, new Callable<Boolean>() {
            public Boolean call() {
                return ReflectionHelpers.getField(star, "parent") == null;
            }
        });

        // With drop star on tap off, a tap drops none, but the timer still does within 6 s.
        AppPrefs.getInstance().setDropStarOnTap(false);
        // Hiding and showing again re-reads the settings, so the wait ends when dropStarOnTap is
        // false and layer 0 has been rebuilt.
        WallpaperHost.show(engine, false);
        WallpaperHost.show(engine, true);
        waitFor(3, new Callable<Boolean>() {
            public Boolean call() {
                return !service.dropStarOnTap && service.layerList.get(0) != layer;
            }
        });
        final a_2 rebuilt = service.layerList.get(0);
        final int rebuiltChildren = children(rebuilt).size();
        engine.onCommand("android.wallpaper.tap", 10, 10, 0, null, false);
        assertEquals(rebuiltChildren, children(rebuilt).size());
        // Allows 7 s, one second above the timer's 6 s, for a star to appear without a tap.
        waitFor(7, new Callable<Boolean>() {
            public Boolean call() {
                return children(rebuilt).size() > rebuiltChildren;
            }
        });
    }

    @Test
    public void scenesCycleEverySetNumberOfSeconds() throws Exception {
        // Loads the stored prefs into the fresh singleton before the 6 s interval is set.
        AppPrefs.getInstance().load(service);
        AppPrefs.getInstance().setSceneChangeTime(6);
        show(true, true, false);
        final a_2 oilField = service.layerList.get(0);
        assertEquals(0, service.activeScene);
        // 8 s leaves 2 s beyond the 6 s interval for activeScene to move from 0 to 1.
        waitFor(8, new Callable<Boolean>() {
            public Boolean call() {
                return service.activeScene == 1;
            }
        });
        assertTrue(field(service.layerList.get(1), "alpha") > 0.0f);
        // The scene that went out is hidden once its 5 s transition ends.
        waitFor(6, new Callable<Boolean>() {
            public Boolean call() {
                return !oilField.d();
            }
        });
        assertEquals(1, service.activeScene);
    }

    private static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<Thread>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its threads "Timer-" plus a number, so this finds every
            // running timer.
            if (thread.getName().startsWith("Timer-")) {
                timers.add(thread);
            }
        }
        return timers;
    }

    @Test
    public void hidingPausesTheArcticEmittersAndShowingResumesThem() throws Exception {
        // The snapshot is taken first, so timers left by earlier tests can be subtracted later.
        Set<Thread> timersBefore = timerThreads();
        show(false, false, true);
        WallpaperHost.show(engine, false);
        assertTrue((Boolean) ReflectionHelpers.getField(service.auroraEmitter, "ignoreUpdate"));
        assertTrue((Boolean) ReflectionHelpers.getField(service.blizzardEmitter, "ignoreUpdate"));

        // Unchanged settings: the scene stays, and its emitters resume after 0.5 s.
        final List<a_2> layers = service.layerList;
        WallpaperHost.show(engine, true);
        waitFor(2, new Callable<Boolean>() {
            public Boolean call() {
                return !(Boolean) ReflectionHelpers.getField(service.auroraEmitter, "ignoreUpdate");
            }
        });
        assertEquals(layers, service.layerList);

        // Changed settings are read on showing, and the scene is built again.
        WallpaperHost.show(engine, false);
        AppPrefs.getInstance().setBlizzardEnabled(false);
        WallpaperHost.show(engine, true);
        waitFor(2, new Callable<Boolean>() {
            public Boolean call() {
                return service.layerList != layers;
            }
        });
        assertFalse(service.showBlizzard);

        // Every showing is served by one timer thread, which ends with the engine.
        Set<Thread> timers = timerThreads();
        timers.removeAll(timersBefore);
        // Across the three showings above, exactly one new timer thread must exist.
        assertEquals(1, timers.size());
        WallpaperHost.show(engine, false);
        engine.onDestroy();
        Thread timer = timers.iterator().next();
        // Waits up to 2 s after onDestroy for that thread to end.
        timer.join(2000);
        assertFalse(timer.isAlive());
    }

    @Test
    public void rotationSwapsTheSizesAndRebuildsTheScene() throws Exception {
        show(true, false, false);
        int width = WallpaperService.screenWidth;
        int height = WallpaperService.screenHeight;
        final List<a_2> layers = service.layerList;
        // Robolectric's "+land" qualifier switches the configuration to landscape, which is then
        // passed to onConfigurationChanged by hand.
        RuntimeEnvironment.setQualifiers("+land");
        Configuration configuration = service.getResources().getConfiguration();
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, configuration.orientation);
        service.onConfigurationChanged(configuration);
        assertEquals(height, WallpaperService.screenWidth);
        assertEquals(width, WallpaperService.screenHeight);
        assertFalse((Boolean) ReflectionHelpers.getField(service, "portraitMode"));
        waitFor(3, new Callable<Boolean>() {
            public Boolean call() {
                return service.layerList != layers;
            }
        });
    }

    @Test
    public void aWeekAfterInstallTheTrialOverlayShowsUnlessBought() throws Exception {
        AppPrefs.getInstance().load(service);
        // 8 * 24 * 3600 * 1000L is 691,200,000 ms, eight days. The int product 691,200 is widened
        // to long by the last factor.
        AppPrefs.getInstance().setInstallTime(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);
        show(true, false, false);
        waitFor(2, new Callable<Boolean>() {
            public Boolean call() {
                return service.overlaySprite.d() && service.dialogSprite.d();
            }
        });

        // 8150 is the install time the SettingsActivityTest purchase test expects after a verified
        // purchase.
        AppPrefs.getInstance().setInstallTime(8150);
        WallpaperHost.show(engine, false);
        final List<a_2> layers = service.layerList;
        WallpaperHost.show(engine, true);
        waitFor(2, new Callable<Boolean>() {
            public Boolean call() {
                return service.layerList != layers;
            }
        });
        // The 300 ms sleep lets any late change settle before both d() results must be false.
        Thread.sleep(300);
        assertFalse(service.overlaySprite.d() || service.dialogSprite.d());
    }
}
