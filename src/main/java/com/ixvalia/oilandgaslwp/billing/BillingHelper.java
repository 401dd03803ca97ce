/*
 * Wraps the store's billing service. startSetup binds the service and keeps it, and only after
 * that may queryInventoryAsync or launchPurchaseFlow use it. The activity must pass its results to
 * handleActivityResult to close a purchase flow. Every purchase outcome goes through
 * finishPurchase to the single pending PurchaseListener, and purchase data counts only after
 * verify accepts it.
 */
package com.ixvalia.oilandgaslwp.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONException;

// Talks to the store's in-app billing service: setup, owned purchases, purchase flow.
// Purchases count only when the store's signature verifies against the app's public key.
public class BillingHelper {
  private static final String TAG = "oil_lwp";

  private final Context context;
  private final String base64Key;
  /**
   * Bound to the main looper, so inventory answers reach their listener on the main thread even
   * though the query runs on a worker thread.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private boolean debugLogging;
  /**
   * This stays null until onConnected runs. queryInventoryAsync and launchPurchaseFlow dereference
   * it, so callers must wait for the setup listener.
   */
  private InAppBillingService service;
  /**
   * These hold the request code and listener of the purchase flow in progress, and
   * purchaseListener is null when no flow is pending.
   */
  private int requestCode;
  private PurchaseListener purchaseListener;

  public BillingHelper(Context context, String base64Key) {
    // The application context is kept so the helper does not hold on to the calling activity.
    this.context = context.getApplicationContext();
    this.base64Key = base64Key;
  }

  public void enableDebugLogging(boolean enable) {
    debugLogging = enable;
  }

  private void logDebug(String msg) {
    if (debugLogging) {
      Log.d(TAG, msg);
    }
  }

  public void startSetup(final SetupListener listener) {
    logDebug("Starting in-app billing setup.");
    InAppBillingService.bind(context, new InAppBillingService.Connection() {
      @Override
      public void onConnected(InAppBillingService connected) {
        service = connected;
        // The service is kept even when in-app billing is unsupported, and only the Result tells
        // the caller.
        Result result = connected.supportsInApp() ? new Result(Result.OK, "Setup successful.")
            : new Result(Result.ERROR, "In-app billing is not supported.");
        logDebug("Setup finished: " + result);
        listener.onSetupFinished(result);
      }
    });
  }

  // Asks the store for the owned purchases on a worker thread and answers on the main thread.
  // No item details are asked for here, whatever querySkuDetails says.
  public void queryInventoryAsync(boolean querySkuDetails, final InventoryListener listener) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        final Inventory inventory = new Inventory();
        // Each owned entry holds the purchase JSON at index 0 and its signature at 1. Entries that
        // fail verification or parsing are skipped, and a later entry with the same sku replaces
        // an earlier one in the Inventory.
        for (String[] owned : service.getPurchases()) {
          if (!verify(owned[0], owned[1])) {
            logDebug("Owned purchase refused: its signature does not verify.");
            continue;
          }
          try {
            inventory.add(new Purchase(owned[0]));
          } catch (JSONException e) {
            logDebug("Owned purchase refused: unreadable data.");
          }
        }
        // The result is OK whatever was skipped, so an empty inventory also reports success.
        final Result result = new Result(Result.OK, "Inventory refreshed.");
        mainHandler.post(new Runnable() {
          @Override
          public void run() {
            listener.onQueryFinished(result, inventory);
          }
        });
      }
    }).start();
  }

  public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
      PurchaseListener listener, String payload) {
    // These are recorded before asking the store, so finishPurchase has a listener even when the
    // flow fails right here.
    this.requestCode = requestCode;
    purchaseListener = listener;
    PendingIntent buyIntent = service.getBuyIntent(sku, payload);
    if (buyIntent == null) {
      finishPurchase(new Result(Result.ERROR, "The store gave no purchase for " + sku + "."), null);
      return;
    }
    try {
      activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
    } catch (IntentSender.SendIntentException e) {
      finishPurchase(new Result(Result.ERROR, "The purchase could not be started."), null);
    }
  }

  // Takes the store's answer to the purchase flow; false when the result is not the flow's.
  public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    // A different request code, or no flow pending (for example after the result was already
    // handled), leaves the result to the caller.
    if (requestCode != this.requestCode || purchaseListener == null) {
      return false;
    }
    String json = data == null ? null : data.getStringExtra("INAPP_PURCHASE_DATA");
    String signature = data == null ? null : data.getStringExtra("INAPP_DATA_SIGNATURE");
    // A cancelled flow or missing data gives an error. Otherwise the JSON must verify against its
    // signature before it is parsed.
    if (resultCode != Activity.RESULT_OK || json == null || signature == null) {
      finishPurchase(new Result(Result.ERROR, "The purchase did not complete."), null);
    } else if (!verify(json, signature)) {
      finishPurchase(new Result(Result.ERROR, "The purchase's signature does not verify."), null);
    } else {
      try {
        finishPurchase(new Result(Result.OK, "Purchase successful."), new Purchase(json));
      } catch (JSONException e) {
        finishPurchase(new Result(Result.ERROR, "The purchase's data is unreadable."), null);
      }
    }
    return true;
  }

  private void finishPurchase(Result result, Purchase purchase) {
    logDebug("Purchase finished: " + result);
    PurchaseListener listener = purchaseListener;
    // The listener is cleared before the call so each flow reports once, and a repeated result
    // with the same code then returns false.
    purchaseListener = null;
    listener.onPurchaseFinished(result, purchase);
  }

  // Whether signature is a valid SHA1withRSA signature of data under the app's public key.
  private boolean verify(String data, String signature) {
    // The key is decoded on every call. Any failure, from bad Base64 to a wrong key or signature,
    // counts as not verified.
    try {
      PublicKey key = KeyFactory.getInstance("RSA")
          .generatePublic(new X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT)));
      Signature verifier = Signature.getInstance("SHA1withRSA");
      verifier.initVerify(key);
      verifier.update(data.getBytes("UTF-8"));
      return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
    } catch (Exception e) {
      return false;
    }
  }
}
