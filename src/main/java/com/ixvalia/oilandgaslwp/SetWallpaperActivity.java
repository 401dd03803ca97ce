/*
 * Start screen with navigation buttons, a banner ad and a buy button, and the start of in-app
 * billing setup. onCreate begins billing setup before any view is looked up and wires one listener
 * object to each button. fullVersion decides, in refreshPurchaseViews, whether the buy button and
 * ad are shown. A purchase counts as the full version only when its developer payload matches the
 * one launchPurchase sends. The ad view is paused, resumed and destroyed along with the activity.
 */
package com.ixvalia.oilandgaslwp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixvalia.oilandgaslwp.billing.BillingHelper;
import com.ixvalia.oilandgaslwp.billing.InventoryListener;
import com.ixvalia.oilandgaslwp.billing.Purchase;
import com.ixvalia.oilandgaslwp.billing.PurchaseListener;

public class SetWallpaperActivity extends ActionBarActivity {

// ---------------------------------------------------
// INSTANCE VARIABLES
// ---------------------------------------------------

    AdView adView;
    BillingHelper billingHelper;
    /**
     * Defaults to true, so any refresh hides the buy button and ad until something sets it false.
     */
    boolean fullVersion = true;
    private Button buyButton;
    /**
     * Read once at the end of onCreate; when true, the views are refreshed right after the buy
     * button is found.
     */
    boolean uiUpdatePending = false;
    InventoryListener inventoryListener = new InventoryQueryListener(this);
    PurchaseListener purchaseListener = new PurchaseResultListener(this);

// ---------------------------------------------------
// METHODS
// ---------------------------------------------------

    public static String reverseString(final String source) {
        // Returns the characters in reverse order; a null source throws NullPointerException.
        return new StringBuilder(source).reverse().toString();
    }

    public static String toUpperString(String value) {
        // Uses the default locale's case rules, as does toLowerString.
        return value.toUpperCase();
    }

    public static String toLowerString(String value) {
        return value.toLowerCase();
    }

    public static String getKeyFragment() {
        return "whl2K/OEjxl+AG+6jI1qiPQzCZCNGQiXrNWAFzg3hIS57faYwVU3K3Q2";
    }

    private void setupBilling() {
        // The key is joined from these literal pieces in this exact order, with some pieces
        // case-changed and one reversed; altering any piece changes the key given to
        // BillingHelper.
        billingHelper = new BillingHelper(this, toUpperString("miibi") + "jANBgkqhkiG9w" + toUpperString("0baqefaaocaq8amiibc") + "g" + toUpperString("kcaqea") + getKeyFragment()
                + toLowerString("M6GU1")
                + reverseString("YxAKDsIo8Ak13yYesc+lNiiZbE2I4Z51H1HMyvZ7itjyFrHDbI8y8bERKGIbQxrAbvrllVMN10d+Ebgu2stt3tvxd7uQB5A2drmysiYZm43TcAasLs/3Negy8tuSeu7uS5X+vA9erR") + toLowerString ("WDZZ")
                + "C7n4etZQetjFzDtpnhTNjqiXhHEb8Aa+yZzmc+jZ2+Yz4t" + toUpperString("gumaso") + "m30oYBa2fJZX1nzBiFYfSKJ7j48rusnK1lmUFIqJAW0XuU9P4G0r4Z+2u4yySQCBArNgh/tCiBYEC8DlxQXUdfQIDAQAB");
        // The key itself is not written to the log
        Log.i("oil_lwp", "secret rsa: [hidden]");
        billingHelper.enableDebugLogging(true);
        // The setup result is delivered to a BillingSetupListener bound to this activity.
        billingHelper.startSetup(new BillingSetupListener(this));
    }

    final void launchPurchase() {
        // Launches only when billing exists and the full version is not already owned; the payload
        // must equal the string isFullVersionPurchase checks, or the resulting purchase is not
        // recognised.
        if (billingHelper != null && !fullVersion) {
            billingHelper.launchPurchaseFlow(this, "buy_full_version", 10009, purchaseListener, "my_payload_security_string4");
        }
    }

    /**
     * Refreshes the buy button and the ad
     */
    final void refreshPurchaseViews() {
        // Ad visibility is updated only inside this check, so before onCreate finds the buy button
        // this method changes nothing.
        if (buyButton != null) {
            if (fullVersion) {
                buyButton.setVisibility(View.GONE);
            } else {
                buyButton.setVisibility(View.VISIBLE);
            }
            if (adView != null) {
                if (fullVersion) {
                    adView.setVisibility(View.GONE);
                } else {
                    adView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    boolean isFullVersionPurchase(Purchase purchase) {
        if (purchase == null) {
            return false;
        }
        // Any non-null purchase whose payload differs from the launch string returns false.
        return (purchase.getDeveloperPayload().equals("my_payload_security_string4"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs only when the helper exists and did not handle the result; when billingHelper
        // is null the whole condition is false, so super is skipped too.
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
        setContentView(R.layout.activity_set_wallpaper);
        // Setup starts before the buy button is looked up, so a refresh made before that point
        // finds buyButton null.
        setupBilling();
        // Получить элемент AdView.
        adView = (AdView) findViewById(R.id.myAdView);
        // Создать Ad Request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Загрузить рекламу в AdView.
        adView.loadAd(adRequest);
        // Установить слушателя рекламного блока
        adView.setAdListener(new AdHideListener(this));

        ((Button) findViewById(R.id.buttonGoToPreview)).setOnClickListener(new WallpaperClickListener(this));
        ((Button) findViewById(R.id.buttonToSettings)).setOnClickListener(new SettingsClickListener(this));
        ((Button) findViewById(R.id.buttonRate)).setOnClickListener(new RateClickListener(this));
        ((Button) findViewById(R.id.buttonOtherApps)).setOnClickListener(new OtherAppsClickListener(
                this));

        buyButton = (Button) findViewById(R.id.buttonBuy);
        buyButton.setOnClickListener(new BuyClickListener(this));
        if (uiUpdatePending) {
            refreshPurchaseViews();
        }
    }

    @Override
    public void onDestroy() {
        // adView is set in onCreate; destroy, pause and resume follow the activity's lifecycle.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }
}
