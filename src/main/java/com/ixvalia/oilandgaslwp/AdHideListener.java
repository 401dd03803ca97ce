/*
 * Overrides b() from the ads superclass so that it removes SetWallpaperActivity's ad view from the
 * layout by setting it GONE.
 */
package com.ixvalia.oilandgaslwp;

import android.view.View;

// Hides the ad view.
class AdHideListener extends com.google.android.gms.ads.a_2 {
  final SetWallpaperActivity activity;

  AdHideListener(SetWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b() {
    activity.adView.setVisibility(View.GONE);
  }
}
