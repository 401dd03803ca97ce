/*
 * Handles a finished purchase made from SettingsActivity. It returns early once billingHelper is
 * null or the result failed. A verified full-version purchase thanks the user, sets fullVersion,
 * saves all three scenes as enabled and refreshes the views.
 */
package com.ixvalia.oilandgaslwp;

import android.widget.Toast;

import com.ixvalia.oilandgaslwp.billing.Purchase;
import com.ixvalia.oilandgaslwp.billing.PurchaseListener;
import com.ixvalia.oilandgaslwp.billing.Result;

class SettingsPurchaseListener implements PurchaseListener {
  final SettingsActivity activity;

  SettingsPurchaseListener(SettingsActivity activity) {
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
      // enable all features
      AppPrefs.getInstance().setInstallTime(8150);
      AppPrefs.getInstance().setScenes(true, true, true);
      
      activity.refreshPurchaseViews();
      // update scene toggles
      if (activity.scene2Toggle != null) {
        activity.scene2Toggle.setChecked(true);
      }
      if (activity.scene3Toggle != null) {
        activity.scene3Toggle.setChecked(true);
      }
      
    }
  }
}
