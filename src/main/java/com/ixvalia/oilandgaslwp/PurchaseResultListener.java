/*
 * Handles a finished purchase for SetWallpaperActivity. It ignores the callback once billingHelper
 * is null or the result failed. If the purchase passes isFullVersionPurchase and carries the
 * full-version SKU, it thanks the user, sets fullVersion and refreshes the purchase views.
 */
package com.ixvalia.oilandgaslwp;

import android.widget.Toast;

import com.ixvalia.oilandgaslwp.billing.Purchase;
import com.ixvalia.oilandgaslwp.billing.PurchaseListener;
import com.ixvalia.oilandgaslwp.billing.Result;

class PurchaseResultListener implements PurchaseListener {
  final SetWallpaperActivity activity;

  PurchaseResultListener(SetWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPurchaseFinished(Result result,
      Purchase info) {
    if (activity.billingHelper == null || result.isFailure()) {
      return;
    }

    // Verify the purchased item.
    if (activity.isFullVersionPurchase(info)
        && info.getSku().equals(
            "buy_full_version")) {

      Toast.makeText(activity.getApplicationContext(),
          activity.getString(R.string.thx_for_buying),
          Toast.LENGTH_SHORT).show();
      activity.fullVersion = true;
      activity.refreshPurchaseViews();
    }
  }
}
