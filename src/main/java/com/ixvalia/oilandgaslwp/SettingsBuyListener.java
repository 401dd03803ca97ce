/*
 * Click handler that passes every click to SettingsActivity.launchPurchase and does not use the
 * clicked view.
 */
package com.ixvalia.oilandgaslwp;

import android.view.View;

class SettingsBuyListener implements View.OnClickListener {
  final SettingsActivity activity;

  SettingsBuyListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.launchPurchase();
  }
}
