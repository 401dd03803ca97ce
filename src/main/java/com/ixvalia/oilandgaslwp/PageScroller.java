package com.ixvalia.oilandgaslwp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

// Manages the scrolling state of the wallpaper.
public class PageScroller {
  // The distance the user needs to scroll before it is considered explicitly intentional.
  private int touchSlop;
  // The fastest fling speed that is programmatically allowed.
  private int maxFlingVelocity;
  private int screenWidth;

  // Helper object for responding to the user's scroll events.
  private VelocityTracker tracker;

  // Listeners who are told whenever the scroll position changes.
  private List<ScrollListener> listeners = new ArrayList<>();
  // Handles timed events.
  Handler handler = new Handler();
  final Runnable scrollRunnable = new ScrollTicker(this);
  // Manages the animated motion of the "fling" effect.
  private Scroller scroller;

  // Scroll position across all pages: 0.0 is the leftmost end, 1.0 the rightmost one.
  private float position = .5f;
  // Offset of the current drag, as a fraction of the full scroll range, kept apart from
  // position until the drag ends.
  private float dragOffset = 0;
  float flingStrength = 0;

  private float touchDownX;
  private int dragState = 0;
  private int dragDistance;

  private int pageCount = 5;

  // Reshapes the position near both ends of the range so it slows down within the outer half
  // page instead of stopping abruptly.
  private float applyPageCurve(float pos) {
    float pageWidth = 1.0f / pageCount;
    final float center = 0.5f;

    final float mag = Math.abs(pos - center);

    // Only positions within half a page of either end are reshaped.
    if ((mag + pageWidth / 2.0f) > center) {

      // Distance into the reshaped region, in units of two pages.
      float adjusted = mag - center + pageWidth / 2.0f;
      adjusted /= 2.0f * pageWidth;

      // Apply a quadratic curve and place it half a page in from the end.
      float curve = (float) Math.pow(1.0 - (adjusted + 0.5), 2.0);
      float offset = pageWidth * (0.5f - curve * 2.0f) + (center - pageWidth / 2.0f);

      // The curve is always symmetric around the center.
      return (pos < .5f) ? center - offset : center + offset;
    }

    // The rest of the curve is a linear identity.
    return pos;
  }

  // Animates the scroll position from start to end.
  private void animateScroll(float start, float end)
  {
    scroller.startScroll((int)(1000 * start), 0,
        (int)(1000 * (end - start)), 0, 300);
    handler.postDelayed(scrollRunnable, 20);
  }

  // Moves back inside the valid range if the position went past either end.
  private boolean snapToPage() {
    flingStrength = 0.0f;

    if (dragOffset + position > 1.0 - 0.5 / (float) pageCount) {
      animateScroll(position, (float) (1.0 - 0.5 / (float) pageCount));
    } else if (dragOffset + position < 0.5 / (float) pageCount) {
      animateScroll(position, 0.5f / pageCount);
    } else {
      return false;
    }
    return true;
  }

  // Gets called periodically by the ScrollTicker at each tick of the animated scroll.  Returns
  // true if it should be called again to continue the animation.
  final boolean advanceScroll() {
    boolean ret = false;

    if (scroller.computeScrollOffset()) {
      // Scroller values are sent back within [0,1000]; we need [0,1]...
      position = scroller.getCurrX() / 1000.0f;
      notifyListeners();
      ret = true;
    } else {
      // A snap posts its own tick, so this animation ends here.
      snapToPage();
    }

    return ret;
  }

  // Notifies all listeners that the scroll has changed position.
  private synchronized void notifyListeners() {
    for (ScrollListener l : listeners) {
      l.onPositionChanged(applyPageCurve(position + dragOffset));
    }
  }

  @SuppressLint("NewApi")
  public void initialize(Context context) {
    scroller = new Scroller(context, new ScrollInterpolator(this));

    // Sets up touchSlop and maxFlingVelocity
    ViewConfiguration vc = ViewConfiguration.get(context);
    touchSlop = vc.getScaledTouchSlop();
    maxFlingVelocity = vc.getScaledMaximumFlingVelocity();

    // Initialize screenWidth.
    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
      Point p = new Point();
      display.getSize(p);
      screenWidth = p.x;
    } else {
      screenWidth = display.getWidth();
    }
  }

  //Adds a listener that will get notified when the scroll position changes.
  public synchronized void addListener(ScrollListener listener) {
    listeners.add(listener);
  }

  public boolean onTouchEvent(MotionEvent ev) {
    // Set up velocity tracking to help detect flings.
    if (tracker == null) {
      tracker = VelocityTracker.obtain();
    }
    tracker.addMovement(ev);

    float x = ev.getX();
    // We switch on the action of the event which has caused this to be called.
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        dragState = scroller.isFinished() ? 0 : 1;
        if (!scroller.isFinished())
          scroller.abortAnimation();

        touchDownX = x;
        break;
      case MotionEvent.ACTION_MOVE:
        dragDistance = (int) (x - touchDownX);
        if (Math.abs(dragDistance) > touchSlop && (dragState != 1)) {
          dragState = 1;

          // Offset the touch point temporarily to ignore touch slop.
          if (dragDistance < 0) {
            touchDownX -= touchSlop;
          } else {
            touchDownX += touchSlop;
          }

          dragDistance = (int) (x - touchDownX);
        }

        // If the user is in the middle of a drag, move the screen along with them.
        if (dragState == 1) {
          dragOffset = -(float) dragDistance / (screenWidth * pageCount);
        }
        break;
      case MotionEvent.ACTION_UP:
        if (dragState == 1) {
          tracker.computeCurrentVelocity(1000, maxFlingVelocity);
          float velocity = tracker.getXVelocity() / (pageCount * screenWidth);

          position += dragOffset;
          dragOffset = 0;

          if (!snapToPage()) {
            flingStrength = Math.min(3, Math.abs(pageCount * velocity));
            float vel = pageCount * screenWidth * Math.abs(velocity);

            if (vel > 350) {
              int dir = velocity > 0 ? 1 : -1;
              animateScroll(position, position - (float) (dir * 1) / pageCount);
            } else {
              animateScroll(position, position - velocity * 0.7f * 0.3f);
            }
          }
        }

        dragState = 0;
        break;
      case MotionEvent.ACTION_CANCEL:
        dragState = 0;
        dragOffset = 0;
        break;
    }

    notifyListeners();

    // We return false to indicate that we have not consumed the motion.
    return false;
  }
}
