package com.ixvalia.oilandgaslwp;

public interface ScrollListener {
  // Called whenever the scroll position is updated.
  // 0 means the leftmost end of the scroll range; 1 means the rightmost end.
  void onPositionChanged(float position);
}
