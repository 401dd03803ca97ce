/*
 * Sends the user to set this app's live wallpaper by trying three intents in turn, moving to the
 * next whenever no activity handles the current one. First it tries a direct preview of the app's
 * WallpaperService component. Next it tries the system live wallpaper chooser, with a toast asking
 * the user to pick this wallpaper. Last it tries a device-specific change-wallpaper action. If
 * none resolves, only the toast is shown.
 */
package com.ixvalia.oilandgaslwp;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

//Click handler for the wallpaper change button.
class WallpaperClickListener implements View.OnClickListener {
  final SetWallpaperActivity activity;

  WallpaperClickListener(SetWallpaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    try {
      // open this app's live wallpaper directly if supported
      ComponentName cn = new ComponentName(activity
          .getPackageName(), activity.getPackageName()
          + ".WallpaperService");
      Intent liveWallpaperIntent = new Intent(
          WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
      liveWallpaperIntent.putExtra(
          WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
          cn);
      activity.startActivity(liveWallpaperIntent);
    } catch (ActivityNotFoundException e) {
      try {
        // otherwise pick from the chooser
        Intent intent = new Intent(
            WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        activity.startActivity(intent);
        Toast.makeText(
            activity.getApplicationContext(),
            activity.getString(R.string.select_my_lwp),
            Toast.LENGTH_LONG).show();
      } catch (ActivityNotFoundException e1) {
        try {
          // nook LWP activity
          Intent intent = new Intent();
          intent.setAction("com.bn.nook.CHANGE_WALLPAPER");
          activity.startActivity(intent);
        } catch (ActivityNotFoundException e2) {
          // no LWP functionality
          Toast.makeText(
              activity.getApplicationContext(),
              activity.getString(R.string.select_my_lwp),
              Toast.LENGTH_LONG).show();
        }
      }

    }
  }
}
