/*
 * Steps PageScroller's animation and posts itself again 20 ms later for as long as advanceScroll
 * returns true.
 */
package com.ixvalia.oilandgaslwp;

class ScrollTicker implements Runnable {
  final PageScroller owner;

  ScrollTicker(PageScroller paramScroller) {
    owner = paramScroller;
  }

  @Override
  public void run() {
    if (owner.advanceScroll()) {
      owner.handler.postDelayed(this, 20);
    }
  }
}
