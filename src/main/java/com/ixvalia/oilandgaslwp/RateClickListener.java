package com.ixvalia.oilandgaslwp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

//Click handler for the rate button: opens this app's store page.
class RateClickListener implements View.OnClickListener {
  final Activity activity;

  RateClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + activity.getPackageName())));
  }
}
