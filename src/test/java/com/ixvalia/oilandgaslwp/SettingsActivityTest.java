/*
 * Drives SettingsActivity under Robolectric on the shared AppPrefs singleton. It checks that
 * stored settings fill the controls, that pausing or pressing back writes them, and that unpaid,
 * trial-expired and purchased states lock or unlock the full-version controls. Each test sets
 * preferences, calls start, then checks the views. resetPrefs afterwards reloads from storage,
 * which proves a value was persisted and not just held in memory.
 */
package com.ixvalia.oilandgaslwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixvalia.oilandgaslwp.billing.Purchase;
import com.ixvalia.oilandgaslwp.billing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  private ActivityController<SettingsActivity> controller;
  private SettingsActivity activity;
  private AppPrefs prefs;

  @Before
  public void setUp() {
    resetPrefs();
  }

  // A fresh AppPrefs, as after a restart, loaded from the stored preferences.
  private void resetPrefs() {
    // Clearing the private static field makes getInstance build a new object.
    ReflectionHelpers.setStaticField(AppPrefs.class, "instance", null);
    prefs = AppPrefs.getInstance();
    prefs.load(RuntimeEnvironment.getApplication());
  }

  // Starts the activity on the stored settings and waits for the store's inventory answer.
  private void start() throws InterruptedException {
    // Because the singleton is cleared, values set before start reach the activity only if the
    // setters stored them. prefs is then rebound to the activity's instance, so checks read what
    // the activity wrote.
    ReflectionHelpers.setStaticField(AppPrefs.class, "instance", null);
    controller = Robolectric.buildActivity(SettingsActivity.class).setup();
    activity = controller.get();
    prefs = AppPrefs.getInstance();
    MainLooper.idleUntil(() -> activity.uiUpdatePending);
  }

  @SuppressWarnings("unchecked")
  private <T extends View> T view(int id) {
    return (T) activity.findViewById(id);
  }

  private boolean checked(int id) {
    return this.<CompoundButton>view(id).isChecked();
  }

  private void back() {
    activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test
  public void showsTheStoredSettings() throws Exception {
    prefs.setSceneChangeTime(30);
    prefs.setDropStarOnTap(false);
    prefs.setScenes(true, false, true);
    start();
    assertTrue(checked(R.id.toggleButtonScene1));
    assertFalse(checked(R.id.toggleButtonScene2));
    assertTrue(checked(R.id.toggleButtonScene3));
    // Progress equals the stored seconds: 30 stored gives progress 30 and a label formatted with
    // 30.
    assertEquals(30, this.<SeekBar>view(R.id.seekBarSceneChangeTime).getProgress());
    assertEquals(activity.getString(R.string.sec_between_scene_change, 30),
        this.<TextView>view(R.id.textViewSecBetweenSceneChange).getText().toString());
    assertFalse(checked(R.id.checkBoxDropStarOnTap));
    assertTrue(checked(R.id.checkBoxBlizzard));
  }

  @Test
  public void seekBarUpdatesTheLabelAndLeavingSavesSecondsAndCheckBoxes() throws Exception {
    start();
    this.<SeekBar>view(R.id.seekBarSceneChangeTime).setProgress(60);
    // Idles the main looper so work posted by the progress change runs before the label is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.sec_between_scene_change, 60),
        this.<TextView>view(R.id.textViewSecBetweenSceneChange).getText().toString());
    this.<CompoundButton>view(R.id.checkBoxBlizzard).setChecked(false);
    // Pausing saves. After resetPrefs reloads, 60 and the cleared blizzard box must come from
    // storage, and drop star on tap, never touched here, stays true.
    controller.pause();
    resetPrefs();
    assertEquals(60, prefs.getSceneChangeTime());
    assertTrue(prefs.isDropStarOnTap());
    assertFalse(prefs.isBlizzardEnabled());
  }

  @Test
  public void backSavesTheEnabledScenesOrRefusesWhenNoneIsOn() throws Exception {
    prefs.setScenes(true, true, false);
    start();
    // Unpaid: scene 2 is checked but disabled, so it is not saved.
    back();
    assertTrue(prefs.isSceneOneEnabled());
    assertFalse(prefs.isSceneTwoEnabled());

    // Scene one is now unchecked and scene two is disabled, so no enabled scene is on; back shows
    // the error toast and saves nothing.
    this.<CompoundButton>view(R.id.toggleButtonScene1).setChecked(false);
    back();
    assertEquals(activity.getString(R.string.error_scen_selection), ShadowToast.getTextOfLatestToast());
    // Reloading shows that the state saved by the first back survives: only scene one is enabled,
    // and the count is 1.
    resetPrefs();
    assertTrue(prefs.isSceneOneEnabled());
    assertEquals(1, prefs.getEnabledSceneCount());
  }

  @Test
  public void unpaidDisablesFullVersionSettingsAndContinueLeadsToThePurchaseOnly() throws Exception {
    start();
    for (int id : new int[] {R.id.toggleButtonScene2, R.id.toggleButtonScene3,
        R.id.seekBarSceneChangeTime, R.id.checkBoxDropStarOnTap, R.id.checkBoxBlizzard}) {
      assertFalse(view(id).isEnabled());
    }
    assertEquals(View.VISIBLE, view(R.id.textViewOnlyInFull).getVisibility());
    assertEquals(View.GONE, view(R.id.buttonContinueTrial).getVisibility());

    // 8L * 24 * 60 * 60 * 1000 is 691,200,000 ms, eight days before now; a new activity with this
    // install time shows the Continue button.
    prefs.setInstallTime(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000);
    start();
    View continueTrial = view(R.id.buttonContinueTrial);
    assertEquals(View.VISIBLE, continueTrial.getVisibility());
    // The billing service's getBuyIntent returns null. The click starts no activity and leaves the
    // app unpaid, with scene two still disabled.
    continueTrial.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.fullVersion);
    assertFalse(view(R.id.toggleButtonScene2).isEnabled());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void verifiedPurchaseUnlocksEveryScene() throws Exception {
    prefs.setInstallTime(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000);
    start();
    // Calls the listener directly with response code 0 and the full-version purchase JSON, as the
    // store would after a completed purchase.
    activity.purchaseListener.onPurchaseFinished(new Result(0, "ok"),
        new Purchase(SetWallpaperActivityTest.FULL_VERSION_JSON));
    assertEquals(activity.getString(R.string.thx_for_buying), ShadowToast.getTextOfLatestToast());
    assertTrue(prefs.isSceneOneEnabled() && prefs.isSceneTwoEnabled() && prefs.isSceneThreeEnabled());
    // After a verified purchase the install time reads 8150, the same value the wallpaper service
    // test writes before it expects the trial overlay to be gone.
    assertEquals(8150, prefs.getInstallTime());
    assertTrue(checked(R.id.toggleButtonScene2) && checked(R.id.toggleButtonScene3));
    assertTrue(view(R.id.toggleButtonScene2).isEnabled());
    assertEquals(View.GONE, view(R.id.textViewOnlyInFull).getVisibility());

    // Marked as bought: the trial's Continue button stays hidden.
    start();
    assertEquals(View.GONE, view(R.id.buttonContinueTrial).getVisibility());
  }
}
