/*
 * Opens SettingsActivity on click. It starts the intent from the activity rather than the
 * application context, so no FLAG_ACTIVITY_NEW_TASK is needed.
 */
package com.ixvalia.oilandgaslwp;

import android.content.Intent;
import android.view.View;

//Click handler for the settings button.
class SettingsClickListener implements View.OnClickListener {
  final SetWallpaperActivity activity;

  SettingsClickListener(SetWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity
        .getApplicationContext(), SettingsActivity.class);
    activity.startActivity(intent);
  }
}
