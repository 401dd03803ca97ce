/*
 * Settings screen that loads wallpaper options from AppPrefs into toggles, a seek bar and check
 * boxes, and writes them back. Scene-change time, drop-star and blizzard are saved in onPause. The
 * three scene toggles are saved only when Back is released with at least one usable scene
 * selected. Billing setup and the payload check mirror the start screen. fullVersion decides
 * whether scenes two and three, the seek bar and both check boxes are enabled, and whether the ad,
 * buy button and full-version notice are shown.
 */
package com.ixvalia.oilandgaslwp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixvalia.oilandgaslwp.billing.BillingHelper;
import com.ixvalia.oilandgaslwp.billing.InventoryListener;
import com.ixvalia.oilandgaslwp.billing.Purchase;
import com.ixvalia.oilandgaslwp.billing.PurchaseListener;

public class SettingsActivity extends ActionBarActivity {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

    AdView adView;
    BillingHelper billingHelper;
    private CheckBox blizzardCheckBox;
    private Button buyButton;
    private CheckBox dropStarCheckBox;
    private TextView fullVersionNotice;
    TextView sceneTimeLabel;
    /**
     * Saved to AppPrefs in onPause, so whatever value it holds at that moment is what persists.
     */
    int sceneChangeTime;
    private SeekBar sceneTimeSeekBar;
    private ToggleButton scene1Toggle;
    ToggleButton scene2Toggle;
    ToggleButton scene3Toggle;
    /**
     * Defaults to true, so until something sets it false a refresh leaves every option enabled and
     * hides the ad, buy button and notice.
     */
    boolean fullVersion = true;
    /**
     * Read once at the end of onCreate; when true, all views are refreshed once they have been
     * found.
     */
    boolean uiUpdatePending = false;
    InventoryListener inventoryListener = new SettingsInventoryListener(this);
    PurchaseListener purchaseListener = new SettingsPurchaseListener(this);

// ---------------------------------------------------
// METHODS
// ---------------------------------------------------

    public static String reverseString(final String source) {
        return new StringBuilder(source).reverse().toString();
    }

    public static String toUpperString(String value) {
        return value.toUpperCase();
    }

    public static String toLowerString(String value) {
        return value.toLowerCase();
    }

    public static String getKeyFragment() {
        return "whl2K/OEjxl+AG+6jI1qiPQzCZCNGQiXrNWAFzg3hIS57faYwVU3K3Q2";
    }

    private void setupBilling() {
        // The key pieces are joined in this exact order; altering any piece changes the key given
        // to BillingHelper.
        billingHelper = new BillingHelper(this, toUpperString("miibi") + "jANBgkqhkiG9w" + toUpperString("0baqefaaocaq8amiibc") + "g" + toUpperString("kcaqea") + getKeyFragment()
                + toLowerString("M6GU1")
                + reverseString("YxAKDsIo8Ak13yYesc+lNiiZbE2I4Z51H1HMyvZ7itjyFrHDbI8y8bERKGIbQxrAbvrllVMN10d+Ebgu2stt3tvxd7uQB5A2drmysiYZm43TcAasLs/3Negy8tuSeu7uS5X+vA9erR") + toLowerString ("WDZZ")
                + "C7n4etZQetjFzDtpnhTNjqiXhHEb8Aa+yZzmc+jZ2+Yz4t" + toUpperString("gumaso") + "m30oYBa2fJZX1nzBiFYfSKJ7j48rusnK1lmUFIqJAW0XuU9P4G0r4Z+2u4yySQCBArNgh/tCiBYEC8DlxQXUdfQIDAQAB");
        billingHelper.enableDebugLogging(true);
        // The setup result is delivered to a SettingsSetupListener bound to this activity.
        billingHelper.startSetup(new SettingsSetupListener(this));
    }

    final void launchPurchase() {
        if (billingHelper != null && !fullVersion) {
            // The payload must equal the string isFullVersionPurchase checks, or the purchase is
            // not recognised as the full version.
            billingHelper.launchPurchaseFlow(this, "buy_full_version", 10009, purchaseListener, "my_payload_security_string4");
        }
    }

    /**
     * Refreshes buttons and labels
     */
    final void refreshPurchaseViews() {
        // Each view is null-checked on its own, so a refresh before onCreate finishes updates
        // whichever views already exist.
        if (buyButton != null) {
            if (fullVersion) {
                buyButton.setVisibility(View.GONE);
            } else {
                buyButton.setVisibility(View.VISIBLE);
            }
        }
        if (adView != null) {
            if (fullVersion) {
                adView.setVisibility(View.GONE);
            } else {
                adView.setVisibility(View.VISIBLE);
            }
        }
        // Scene one's toggle is never disabled here, so it stays usable whatever fullVersion is.
        if (scene2Toggle != null)
            scene2Toggle.setEnabled(fullVersion);
        if (scene3Toggle != null)
            scene3Toggle.setEnabled(fullVersion);
        if (sceneTimeSeekBar != null)
            sceneTimeSeekBar.setEnabled(fullVersion);
        if (dropStarCheckBox != null)
            dropStarCheckBox.setEnabled(fullVersion);
        if (blizzardCheckBox != null)
            blizzardCheckBox.setEnabled(fullVersion);
        if (fullVersionNotice != null)
            if (fullVersion)
                fullVersionNotice.setVisibility(View.GONE);
            else
                fullVersionNotice.setVisibility(View.VISIBLE);
    }

    boolean isFullVersionPurchase(Purchase purchase) {
        if (purchase == null) {
            return false;
        }
        // A purchase counts only when its payload equals the string sent in launchPurchase.
        return (purchase.getDeveloperPayload().equals("my_payload_security_string4"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs only when the helper exists and did not handle the result.
        if (billingHelper != null && !billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

// ---------------------------------------------------
// ACTIVITY LIFECYCLE
// ---------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Billing setup begins before any view is found; the null checks in refreshPurchaseViews
        // make an early refresh touch only existing views.
        setupBilling();
        // Получить элемент AdView.
        adView = (AdView) findViewById(R.id.myAdView);
        // Создать Ad Request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Загрузить рекламу в AdView.
        adView.loadAd(adRequest);
        // Установить слушателя рекламного блока
        adView.setAdListener(new SettingsAdHideListener(this));
        sceneTimeLabel = (TextView) findViewById(R.id.textViewSecBetweenSceneChange);
        SceneTimeUpdater timeLabelUpdater = new SceneTimeUpdater(this);
        // Read preferences
        AppPrefs.getInstance().load(this);
        sceneChangeTime = AppPrefs.getInstance().getSceneChangeTime();
        boolean dropStarOnTap = AppPrefs.getInstance().isDropStarOnTap();
        boolean blizzard = AppPrefs.getInstance().isBlizzardEnabled();
        boolean sceneOne = AppPrefs.getInstance().isSceneOneEnabled();
        boolean sceneTwo = AppPrefs.getInstance().isSceneTwoEnabled();
        boolean sceneThree = AppPrefs.getInstance().isSceneThreeEnabled();

        // onCreate runs on the UI thread, so runOnUiThread executes the updater immediately, after
        // sceneChangeTime has been read.
        this.runOnUiThread(timeLabelUpdater);
        // Toggle buttons
        scene1Toggle = (ToggleButton) findViewById(R.id.toggleButtonScene1);
        scene2Toggle = (ToggleButton) findViewById(R.id.toggleButtonScene2);
        scene3Toggle = (ToggleButton) findViewById(R.id.toggleButtonScene3);
        scene1Toggle.setChecked(sceneOne);
        scene2Toggle.setChecked(sceneTwo);
        scene3Toggle.setChecked(sceneThree);
        // Seek bar
        sceneTimeSeekBar = (SeekBar) findViewById(R.id.seekBarSceneChangeTime);
        // Progress is set before the listener is attached, so this initial value does not pass
        // through SceneTimeSeekListener.
        sceneTimeSeekBar.setProgress(sceneChangeTime);
        sceneTimeSeekBar.setOnSeekBarChangeListener(new SceneTimeSeekListener(this, timeLabelUpdater));
        // Check boxes
        dropStarCheckBox = (CheckBox) findViewById(R.id.checkBoxDropStarOnTap);
        dropStarCheckBox.setChecked(dropStarOnTap);
        blizzardCheckBox = (CheckBox) findViewById(R.id.checkBoxBlizzard);
        blizzardCheckBox.setChecked(blizzard);
        fullVersionNotice = (TextView) findViewById(R.id.textViewOnlyInFull);
        // Buttons
        ((Button) findViewById(R.id.buttonRate)).setOnClickListener(new RateClickListener(this));
        ((Button) findViewById(R.id.buttonOtherApps)).setOnClickListener(new OtherAppsClickListener(this));
        Button continueTrialButton = (Button) findViewById(R.id.buttonContinueTrial);
        // The continue-trial button uses the same listener class as the buy button.
        continueTrialButton.setOnClickListener(new SettingsBuyListener(this));
        // Continue button, shown once a week has passed since the stored time
        if ((System.currentTimeMillis() - AppPrefs.getInstance().getInstallTime()) > 604800000 && AppPrefs.getInstance().getInstallTime() != 8150) {
            continueTrialButton.setVisibility(View.VISIBLE);
        }
        buyButton = (Button) findViewById(R.id.buttonBuy);
        buyButton.setOnClickListener(new SettingsBuyListener(this));
        // Applies a refresh that was requested before the views existed.
        if (uiUpdatePending) {
            refreshPurchaseViews();
        }
    }

    @Override
    public void onDestroy() {
        // adView was set in onCreate; destroy, pause and resume follow the activity's lifecycle.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean retVal = true;

        // Only Back is intercepted. Scenes two and three count only while their toggles are both
        // enabled and checked, so when refreshPurchaseViews has disabled them only scene one can
        // pass the check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If settings failed validation, show message and skip super
            boolean f2 = scene2Toggle.isEnabled() && scene2Toggle.isChecked();
            boolean f3 = scene3Toggle.isEnabled() && scene3Toggle.isChecked();
            // With no usable scene the toast shows and super is skipped, so Back does not close
            // the screen and nothing is saved; true is returned either way.
            if (!scene1Toggle.isChecked() && !f2 && !f3) {
                Toast.makeText(getApplicationContext(), R.string.error_scen_selection, Toast.LENGTH_SHORT)
                        .show();
            } else {
                // Scenes two and three are stored as their usable state, so a checked but disabled
                // toggle is saved as off.
                AppPrefs.getInstance().setScenes(scene1Toggle.isChecked(), f2, f3);
                retVal = super.onKeyUp(keyCode, event);
            }
        } else {
            retVal = super.onKeyUp(keyCode, event);
        }

        return retVal;
    }

    @Override
    protected void onPause() {
        // This app has ads; let's pause the AdView.
        adView.pause();
        // Save the settings
        AppPrefs.getInstance().setSceneChangeTime(sceneChangeTime);
        // These values are written on every pause whatever fullVersion is, whereas scene toggles
        // are saved only through onKeyUp.
        AppPrefs.getInstance().setDropStarOnTap(dropStarCheckBox.isChecked());
        AppPrefs.getInstance().setBlizzardEnabled(blizzardCheckBox.isChecked());
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // super runs first, then the ad resumes, the reverse of the order in onPause.
        adView.resume();
    }
}
