package com.ixvalia.oilandgaslwp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

//Click handler for the other apps button: opens the store's search for
//this publisher's apps (the package name without its last segment).
class OtherAppsClickListener implements View.OnClickListener {
  final Activity activity;

  OtherAppsClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    String pkg = activity.getPackageName();
    activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://search?q=" + pkg.substring(0, pkg.lastIndexOf('.')))));
  }
}
