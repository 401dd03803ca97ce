/*
 * Robolectric test of AppPrefs persistence. load drops the singleton and reads the stored
 * preferences again, as a restart would. Values written through the setters must survive that
 * reload, and the install time recorded on the first load must not change.
 */
package com.ixvalia.oilandgaslwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
  // A fresh AppPrefs, as after a restart.
  private static AppPrefs load() {
    // Clearing the static instance makes getInstance build a new object instead of returning the
    // one that still holds values in memory.
    ReflectionHelpers.setStaticField(AppPrefs.class, "instance", null);
    Context context = RuntimeEnvironment.getApplication();
    AppPrefs prefs = AppPrefs.getInstance();
    prefs.load(context);
    return prefs;
  }

  @Test
  public void defaultsOnFirstRunAndValuesKeptAcrossRestarts() {
    long before = System.currentTimeMillis();
    AppPrefs prefs = load();
    assertTrue(prefs.isDropStarOnTap() && prefs.isBlizzardEnabled());
    assertEquals(45, prefs.getSceneChangeTime());
    assertTrue(prefs.isSceneOneEnabled());
    assertFalse(prefs.isSceneTwoEnabled() || prefs.isSceneThreeEnabled());
    assertEquals(1, prefs.getEnabledSceneCount());
    long installed = prefs.getInstallTime();
    // The first load records the install time, so it lies between the test's start and now.
    assertTrue(installed >= before && installed <= System.currentTimeMillis());

    prefs.setSceneChangeTime(90);
    prefs.setDropStarOnTap(false);
    prefs.setBlizzardEnabled(false);
    // Scene one off and scenes two and three on gives an enabled count of 2.
    prefs.setScenes(false, true, true);
    prefs = load();
    assertEquals(90, prefs.getSceneChangeTime());
    assertFalse(prefs.isDropStarOnTap() || prefs.isBlizzardEnabled());
    assertFalse(prefs.isSceneOneEnabled());
    assertTrue(prefs.isSceneTwoEnabled() && prefs.isSceneThreeEnabled());
    assertEquals(2, prefs.getEnabledSceneCount());
    // The second load keeps the stored install time instead of recording a new one.
    assertEquals(installed, prefs.getInstallTime());
  }
}
