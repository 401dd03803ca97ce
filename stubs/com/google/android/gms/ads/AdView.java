// Stand-in for the Google Mobile Ads banner view. There is no ad network here: every load fails and the
// listener set at that time is told (posted, as a real load answers later).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private a_2 listener;

  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (listener != null) {
          listener.b();
        }
      }
    });
  }

  public void setAdListener(a_2 listener) {
    this.listener = listener;
  }

  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
  }
}
