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
    assertTrue(prefs.isSoundEnabled() && prefs.isVibrationEnabled());
    assertEquals(45, prefs.getSpeedLevel());
    assertTrue(prefs.isFeatureOneEnabled());
    assertFalse(prefs.isFeatureTwoEnabled() || prefs.isFeatureThreeEnabled());
    assertEquals(1, prefs.getEnabledFeatureCount());
    long installed = prefs.getInstallTime();
    assertTrue(installed >= before && installed <= System.currentTimeMillis());

    prefs.setSpeedLevel(90);
    prefs.setSoundEnabled(false);
    prefs.setVibrationEnabled(false);
    prefs.setFeatures(false, true, true);
    prefs = load();
    assertEquals(90, prefs.getSpeedLevel());
    assertFalse(prefs.isSoundEnabled() || prefs.isVibrationEnabled());
    assertFalse(prefs.isFeatureOneEnabled());
    assertTrue(prefs.isFeatureTwoEnabled() && prefs.isFeatureThreeEnabled());
    assertEquals(2, prefs.getEnabledFeatureCount());
    assertEquals(installed, prefs.getInstallTime());
  }
}
