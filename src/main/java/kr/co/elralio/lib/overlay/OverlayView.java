/*
 * Hosts a layout in its own full-screen translucent system window and tells the owning
 * OverlayService when it is shown or hidden, identified by its slot. The constructor runs
 * initialize, which inflates the layout into this view, builds the window parameters, adds the
 * view through the WindowManager and then applies shouldShow through updateVisibility. Subclasses
 * change behaviour by overriding getGravity, allowsFocus, shouldShow and the on* hooks. Touches
 * are sorted as inside or outside the view's screen bounds. The flag taken at ACTION_DOWN is
 * reused for the move and up events that follow. Every step catches and logs its own exceptions,
 * so a failure leaves the view partly set up instead of throwing.
 */
package kr.co.elralio.lib.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public abstract class OverlayView extends RelativeLayout {
  private static final String TAG = OverlayView.class.getSimpleName();

  /**
   * Passed unchanged to onOverlayShown and onOverlayHidden so the service can tell its overlays
   * apart.
   */
  protected int slot = 0;
  protected int layoutResId;
  /**
   * Set only on ACTION_DOWN and reused for every later ACTION_MOVE and ACTION_UP, so a drag that
   * leaves the view still reports the state its press started with.
   */
  private boolean touchInside = false;
  /**
   * Stays null until addToWindow runs setupLayoutParams. makeActive and makeInactive change its
   * type in place and push it to the live window.
   */
  protected WindowManager.LayoutParams layoutParams;

  public OverlayView(OverlayService service, int layoutResId, int slot) {
    // The service becomes the view's Context, which getOverlayService and every getSystemService
    // call here depend on.
    super(service);

    try {
      this.layoutResId = layoutResId;
      this.slot = slot;
      // initialize runs inside the superclass constructor, so any override it reaches (onInflated,
      // getGravity, shouldShow, onShown) runs before a subclass's own field initializers and
      // constructor body.
      initialize();
    } catch (Exception e) {
      Log.e(TAG, "OverlayView()-" + e.toString());
    }
  }

  public int getGravity() {
    return Gravity.CENTER;
  }

  protected void inflateView() {
    try {
      LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
              (Context.LAYOUT_INFLATER_SERVICE);
      // Passing this as the root attaches the inflated children directly to this layout.
      // onInflated is reached only if inflation does not throw.
      inflater.inflate(layoutResId, this);

      onInflated();
    } catch (Exception e) {
      Log.e(TAG, "inflateView()-" + e.toString());
    }
  }

  protected boolean allowsFocus() {
    return true;
  }

  protected void setupLayoutParams() {
    try {
      // FLAG_WATCH_OUTSIDE_TOUCH makes the window receive ACTION_OUTSIDE for touches outside it,
      // and onTouchEvent routes those separately.
      int flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

      // Both branches build a MATCH_PARENT, translucent window and differ only in type:
      // TYPE_SYSTEM_ALERT on GINGERBREAD_MR1 and later, TYPE_SYSTEM_OVERLAY below it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
        layoutParams =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        flags,
                        PixelFormat.TRANSLUCENT
                );
      } else {
        layoutParams =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                        flags,
                        PixelFormat.TRANSLUCENT
                );
      }
      layoutParams.gravity = getGravity();
    } catch (Exception e) {
      Log.e(TAG, "setupLayoutParams()-" + e.toString());
    }
  }

  protected void addToWindow() {
    try {
      // The parameters are rebuilt right before addView, so the window gets the gravity that
      // getGravity returns at that moment.
      setupLayoutParams();

      WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
      wm.addView(this, layoutParams);
    } catch (Exception e) {
      Log.e(TAG, "addView()-" + e.toString());
    }
  }

  protected void initialize() {
    try {
      inflateView();
      addToWindow();
      // Runs after the view is in the window, so the service is told of the initial visible or
      // hidden state as soon as the view exists.
      updateVisibility();
    } catch (Exception e) {
      Log.e(TAG, "load()-" + e.toString());
    }
  }

  public OverlayService getOverlayService() {
    return ((OverlayService) getContext());
  }

  public void destroy() {
    try {
      WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
      // If the view was never added, for example because addToWindow failed, removeView throws and
      // the error is only logged.
      wm.removeView(this);
    } catch (Exception e) {
      Log.e(TAG, "destory()-" + e.toString());
    }
  }

  public boolean shouldShow() {
    return true;
  }

  public void makeActive() {
    try {
      Log.d(TAG, "makeActive()");
      // Switching the type on a window that is already shown needs updateViewLayout. Setting the
      // field alone would not affect the window.
      layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
      WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
      wm.updateViewLayout(this, layoutParams);
    } catch (Exception e) {
      Log.e(TAG, "makeActive()-" + e.toString());
    }
  }

  public void makeInactive() {
    try {
      Log.d(TAG, "makeInactive()");
      layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
      WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
      wm.updateViewLayout(this, layoutParams);
    } catch (Exception e) {
      Log.e(TAG, "makeInactive()-" + e.toString());
    }
  }

  public void updateVisibility() {
    try {
      // GONE frees the view's layout space, not just its drawing. onShown runs only on the visible
      // path, after setVisibility has notified the service.
      if (!shouldShow()) {
        this.setVisibility(View.GONE);
      } else {
        this.setVisibility(View.VISIBLE);
        onShown();
      }
    } catch (Exception e) {
      Log.e(TAG, "destory()-" + e.toString());
    }
  }

  /**
   * Compares screen coordinates with the view's on-screen rectangle, edges included. For a view at
   * (100, 50) that is 200 wide and 80 high, x from 100 to 300 and y from 50 to 130 count as
   * inside. Returns false if the lookup throws.
   */
  protected boolean isInside(View v, int x, int y) {
    boolean bDetected = false;
    try {
      int[] location = new int[2];
      v.getLocationOnScreen(location);
      if (x < location[0] || x > (location[0] + v.getWidth()) ||
              y < location[1] || y > (location[1] + v.getHeight())) {
        bDetected = false;
      } else {
        bDetected = true;
      }
    } catch (Exception e) {
      Log.e(TAG, "isInside()-" + e.toString());
    }
    return bDetected;
  }

  @Override
  public void setVisibility(int visibility) {
    // The superclass is updated before the service is told. Any value other than VISIBLE,
    // INVISIBLE included, is reported as hidden.
    super.setVisibility(visibility);

    try {
      if (visibility == View.VISIBLE) {
        // The service gets the negation of allowsFocus, so with the default of true it receives
        // false.
        getOverlayService().onOverlayShown(slot, !allowsFocus());
      } else {
        getOverlayService().onOverlayHidden(slot, !allowsFocus());
      }
    } catch (Exception e) {
      Log.e(TAG, "setVisibility()-" + e.toString());
    }
  }

  protected void onInflated() {
  }

  protected void onShown() {
  }

  protected void onTouchDown(MotionEvent event, boolean isInside) {
  }

  protected void onTouchMove(MotionEvent event, boolean isInside) {
  }

  protected void onTouchUp(MotionEvent event, boolean isInside) {
  }

  protected void onOutsideTouch(MotionEvent event) {
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    try {
      // For ACTION_OUTSIDE, onOutsideTouch runs only when the raw event point lies within this
      // view's screen bounds.
      if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
        if (isInside(this, (int) event.getRawX(), (int) event.getRawY())) {
          onOutsideTouch(event);
        }
      } else {
        // Only DOWN, MOVE and UP reach a hook. Other actions, such as ACTION_CANCEL or
        // ACTION_POINTER_DOWN, are passed straight to the superclass.
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            touchInside = isInside(this, (int) event.getRawX(), (int) event.getRawY());
            onTouchDown(event, touchInside);
            break;

          case MotionEvent.ACTION_MOVE:
            onTouchMove(event, touchInside);
            break;

          case MotionEvent.ACTION_UP:
            onTouchUp(event, touchInside);
            break;
        }
      }
    } catch (Exception e) {
      Log.e(TAG, "onTouchEvent()-" + e.toString());
    }
    // The return value always comes from the superclass, so the hooks cannot decide whether the
    // event is consumed.
    return super.onTouchEvent(event);
  }
}
