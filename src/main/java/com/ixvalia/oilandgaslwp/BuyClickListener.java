/*
 * Click handler that passes every click to SetWallpaperActivity.launchPurchase and does not use
 * the clicked view.
 */
package com.ixvalia.oilandgaslwp;

import android.view.View;

class BuyClickListener implements View.OnClickListener {
  final SetWallpaperActivity activity;

  BuyClickListener(SetWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.launchPurchase();
  }
}
