/*
 * Robolectric tests of SetWallpaperActivity. Each test starts the activity, waits for its
 * inventory answer, clicks buttons, and then checks started intents, toasts, view visibility and
 * the fullVersion flag. The AppPrefs singleton is reset before each test and the purchases
 * recorded in InAppBillingService are cleared after it, because both are static and would
 * otherwise carry over between tests.
 */
package com.ixvalia.oilandgaslwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.ixvalia.oilandgaslwp.billing.Purchase;
import com.ixvalia.oilandgaslwp.billing.Result;

import java.util.List;

import org.junit.After;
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
public class SetWallpaperActivityTest {
  /**
   * The sku here is the one SettingsInventoryListener looks up, and the developerPayload is the
   * one the activity accepts in the verified purchase test.
   */
  static final String FULL_VERSION_JSON =
      "{\"productId\":\"buy_full_version\",\"developerPayload\":\"my_payload_security_string4\"}";

  private ActivityController<SetWallpaperActivity> controller;
  private SetWallpaperActivity activity;

  @Before
  public void setUp() {
    ReflectionHelpers.setStaticField(AppPrefs.class, "instance", null);
  }

  @After
  public void forgetRecordedPurchases() {
    ReflectionHelpers.<List<?>>getStaticField(InAppBillingService.class, "purchases").clear();
  }

  // Starts the activity and waits for the store's inventory answer.
  private void start() throws InterruptedException {
    // setup() takes the activity through create, start and resume. idleUntil then pumps the main
    // looper until the worker thread's inventory answer has set uiUpdatePending, and fails after
    // five seconds.
    controller = Robolectric.buildActivity(SetWallpaperActivity.class).setup();
    activity = controller.get();
    MainLooper.idleUntil(() -> activity.uiUpdatePending);
  }

  private int visibility(int id) {
    return activity.findViewById(id).getVisibility();
  }

  @Test
  public void setWallpaperOpensThePickerForThisWallpaper() throws Exception {
    start();
    activity.findViewById(R.id.buttonGoToPreview).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
    String pkg = activity.getPackageName();
    // The picker must target this package's WallpaperService component.
    assertEquals(new ComponentName(pkg, pkg + ".WallpaperService"),
        intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
  }

  @Test
  public void setWallpaperFallsBackToTheChooser() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // With activity checking on, only intents that resolve can start. Only the chooser resolves
    // here, so the picker intent fails and the activity falls back to the chooser and a toast.
    shadowOf(app).checkActivities(true);
    ResolveInfo chooser = new ResolveInfo();
    chooser.activityInfo = new ActivityInfo();
    chooser.activityInfo.packageName = "android";
    chooser.activityInfo.name = "Chooser";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), chooser);
    start();
    activity.findViewById(R.id.buttonGoToPreview).performClick();
    assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
        shadowOf(activity).getNextStartedActivity().getAction());
    assertEquals(activity.getString(R.string.select_my_lwp), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void settingsRateAndOtherAppsOpenTheirScreens() throws Exception {
    start();
    activity.findViewById(R.id.buttonToSettings).performClick();
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    activity.findViewById(R.id.buttonRate).performClick();
    Intent rate = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals("market://details?id=com.ixvalia.oilandgaslwp", rate.getDataString());
    activity.findViewById(R.id.buttonOtherApps).performClick();
    // com.ixvalia.oilandgaslwp cut at its last dot gives com.ixvalia.
    assertEquals("market://search?q=com.ixvalia",
        shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void unpaidShowsBuyAndAdAndUnverifiedPurchasesAreRefused() throws Exception {
    // This signature does not verify against the app's key, so queryInventoryAsync drops the
    // purchase and the app starts unpaid.
    InAppBillingService.recordPurchase(FULL_VERSION_JSON, "c2lnbmF0dXJl");
    start();
    assertFalse(activity.fullVersion);
    assertEquals(View.VISIBLE, visibility(R.id.buttonBuy));
    assertEquals(View.VISIBLE, visibility(R.id.myAdView));

    // The store gives no purchase here: Buy leaves the app unpaid.
    activity.findViewById(R.id.buttonBuy).performClick();
    // Runs anything the failed purchase flow posted before checking that the app is still unpaid
    // and nothing was started.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.fullVersion);
    assertEquals(View.VISIBLE, visibility(R.id.buttonBuy));
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void verifiedPurchaseThanksAndHidesBuyAndAd() throws Exception {
    start();
    // Response 0 is Result.OK, so only the purchase itself decides the outcome.
    Result ok = new Result(0, "ok");
    // The activity refuses the altered developerPayload even with an OK result.
    activity.purchaseListener.onPurchaseFinished(ok,
        new Purchase(FULL_VERSION_JSON.replace("string4", "other")));
    assertFalse(activity.fullVersion);

    activity.purchaseListener.onPurchaseFinished(ok, new Purchase(FULL_VERSION_JSON));
    // The matching payload sets the full version, thanks the user and hides both the Buy button
    // and the ad.
    assertEquals(activity.getString(R.string.thx_for_buying), ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, visibility(R.id.buttonBuy));
    assertEquals(View.GONE, visibility(R.id.myAdView));
  }

  @Test
  public void adIsHiddenWhenItsLoadFails() throws Exception {
    start();
    // A pause and resume cycle must leave the ad visible before any load is tried.
    controller.pause().resume();
    assertEquals(View.VISIBLE, visibility(R.id.myAdView));
    activity.adView.loadAd(new AdRequest.Builder().build());
    // The load fails in this test environment, and once the main looper delivers that failure the
    // ad view must be GONE.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, visibility(R.id.myAdView));
    controller.pause().stop().destroy();
  }
}
