/*
 * Same touch-to-label behaviour as the sample overlay, top-right in slot 0, but the label is used
 * without null checks. Each touch hook wraps its work in its own try block and logs failures under
 * this class's tag. onShown has no such block, so its failure is caught and logged by
 * updateVisibility in the base class.
 */
package kr.co.elralio.lib.overlay;

import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

public class SopcOverlayViewExt extends OverlayView {
    private static final String TAG = SopcOverlayViewExt.class.getSimpleName();

    private TextView label;

    protected SopcOverlayViewExt(OverlayService service) {
        // Resource id 0 names no layout, so inflating it throws. inflateView logs the error and
        // skips onInflated, but the view is still added to the window.
        super(service, 0, 0);
    }

    @Override
    protected void onInflated() {
    }

    @Override
    protected void onShown() {
        // No local catch here, because an exception from this call is caught by the try block in
        // updateVisibility that calls onShown.
        label.setText("INACTIVE\nWAITING\nWAITING");
    }

    @Override
    protected void onTouchDown(MotionEvent event, boolean isInside) {
        try {
            if (isInside) {
                label.setText("DOWN\nINSIDE\nPOINTERS: " + event.getPointerCount());
            } else {
                label.setText("DOWN\nOUTSIDE\nPOINTERS: " + event.getPointerCount());
            }
        } catch (Exception e) {
            Log.e(TAG, "onTouchEvent_PressActive()-" + e.toString());
        }
    }

    @Override
    protected void onTouchMove(MotionEvent event, boolean isInside) {
        try {
            if (isInside) {
                label.setText("MOVE\nINSIDE\nPOINTERS: " + event.getPointerCount());
            } else {
                label.setText("MOVE\nOUTSIDE\nPOINTERS: " + event.getPointerCount());
            }
        } catch (Exception e) {
            Log.e(TAG, "onTouchEvent_Move()-" + e.toString());
        }
    }

    @Override
    protected void onTouchUp(MotionEvent event, boolean isInside) {
        try {
            if (isInside) {
                // The window switch comes first, so if the label write then throws, the window is
                // already inactive and only the text update is lost.
                makeInactive();
                label.setText("INACTIVE\nPOINTERS: " + event.getPointerCount());
            } else {
                label.setText("UP\nOUTSIDE\nPOINTERS: " + event.getPointerCount());
            }
        } catch (Exception e) {
            Log.e(TAG, "onTouchEvent_Up()-" + e.toString());
        }
    }

    /**
     * makeActive runs before the label write for the same reason. A failure in either is caught
     * here.
     */
    @Override
    protected void onOutsideTouch(MotionEvent event) {
        try {
            makeActive();

            label.setText("ACTIVE\nPOINTERS: " + event.getPointerCount());
        } catch (Exception e) {
            Log.e(TAG, "onTouchEvent_PressInactive()-" + e.toString());
        }
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.RIGHT;
    }
}
