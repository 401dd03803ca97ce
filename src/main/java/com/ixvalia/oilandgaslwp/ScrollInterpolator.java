/*
 * Cubic easing for PageScroller's Scroller, shaped by flingStrength on each call. It gives f(0)=0
 * and f(1)=1, a start slope equal to flingStrength, and an end slope of zero.
 */
package com.ixvalia.oilandgaslwp;

import android.view.animation.Interpolator;

public class ScrollInterpolator implements Interpolator {
  final PageScroller owner;

  public ScrollInterpolator(PageScroller paramScroller) {
    owner = paramScroller;
  }

  @Override
  public float getInterpolation(float t) {
    return (owner.flingStrength - 2.0f) * (float) Math.pow(t, 3.0)
        + (3.0f - owner.flingStrength * 2.0f) * (float) Math.pow(t, 2.0) + owner.flingStrength * t;
  }
}
