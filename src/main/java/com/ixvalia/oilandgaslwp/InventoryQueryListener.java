package com.ixvalia.oilandgaslwp;

import com.ixvalia.oilandgaslwp.billing.Inventory;
import com.ixvalia.oilandgaslwp.billing.Purchase;
import com.ixvalia.oilandgaslwp.billing.InventoryListener;
import com.ixvalia.oilandgaslwp.billing.Result;

class InventoryQueryListener implements InventoryListener {
  final SetWallpaperActivity activity;

  InventoryQueryListener(SetWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onQueryFinished(Result result, Inventory inv) {

    // Make sure our activity is still valid and
    // that the request succeeded.
    if (activity.billingHelper == null || result.isFailure())
      return;

    // Determine whether the "full version" purchase exists.
    Purchase fullVersion = inv
        .getPurchase("buy_full_version");
    activity.fullVersion = activity
        .isFullVersionPurchase(fullVersion);

    activity.uiUpdatePending = true;
    activity.refreshPurchaseViews();
  }
}
