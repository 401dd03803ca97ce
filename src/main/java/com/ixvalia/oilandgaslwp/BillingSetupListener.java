package com.ixvalia.oilandgaslwp;

import com.ixvalia.oilandgaslwp.billing.Result;
import com.ixvalia.oilandgaslwp.billing.SetupListener;

class BillingSetupListener implements SetupListener {
  final SetWallpaperActivity activity;

  BillingSetupListener(SetWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSetupFinished(Result result) {
    if (result.isSuccess()) {
      // Query the inventory if the billing service
      // is still available.  This is asynchronous
      // so the inventoryListener will be notified
      // when it arrives.
      if (activity.billingHelper != null) {
        activity.billingHelper.queryInventoryAsync(false,
            activity.inventoryListener);
      }
    }
  }
}
