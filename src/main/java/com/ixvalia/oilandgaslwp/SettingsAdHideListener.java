/*
 * Overrides b() from the ads superclass so that it hides SettingsActivity's ad view by setting it
 * GONE.
 */
package com.ixvalia.oilandgaslwp;

import android.view.View;

// Hides the ad view.
class SettingsAdHideListener extends com.google.android.gms.ads.a_2 {
  final SettingsActivity activity;

  SettingsAdHideListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b() {
    activity.adView.setVisibility(View.GONE);
  }
}
