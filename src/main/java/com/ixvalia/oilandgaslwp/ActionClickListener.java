package com.ixvalia.oilandgaslwp;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
  final SetWallpaperActivity activity;

  ActionClickListener(SetWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.launchPurchase();
  }
}
