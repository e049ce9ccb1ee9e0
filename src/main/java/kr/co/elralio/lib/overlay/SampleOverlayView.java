/*
 * Demonstration overlay anchored top-right in slot 1 that writes the last touch phase, the inside
 * or outside flag and the pointer count to a label. An up inside the view calls makeInactive,
 * switching the window to the overlay type, and an outside touch calls makeActive, switching it to
 * the alert type. Every label write is skipped while label is null.
 */
package kr.co.elralio.lib.overlay;

import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import kr.co.elralio.sopc.LayoutResIds;

public class SampleOverlayView extends OverlayView {
  private TextView label;

  public SampleOverlayView(OverlayService service) {
    // Slot 1 is the number this view reports in its show and hide callbacks to the service.
    super(service, LayoutResIds.play_resume_view, 1);
  }

  @Override
  protected void onInflated() {
  }

  @Override
  protected void onShown() {
    if (label != null) {
      label.setText("INACTIVE\nWAITING\nWAITING");
    }
  }

  @Override
  protected void onTouchDown(MotionEvent event, boolean isInside) {
    if (isInside) {
      if (label != null) {
        label.setText("DOWN\nINSIDE\nPOINTERS: " + event.getPointerCount());
      }
    } else {
      if (label != null) {
        label.setText("DOWN\nOUTSIDE\nPOINTERS: " + event.getPointerCount());
      }
    }
  }

  @Override
  protected void onTouchMove(MotionEvent event, boolean isInside) {
    if (isInside) {
      if (label != null) {
        label.setText("MOVE\nINSIDE\nPOINTERS: " + event.getPointerCount());
      }
    } else {
      if (label != null) {
        label.setText("MOVE\nOUTSIDE\nPOINTERS: " + event.getPointerCount());
      }
    }
  }

  @Override
  protected void onTouchUp(MotionEvent event, boolean isInside) {
    if (isInside) {
      // The window type is changed before the label is touched, so the switch happens even when
      // there is no label.
      makeInactive();

      if (label != null) {
        label.setText("INACTIVE\nPOINTERS: " + event.getPointerCount());
      }
    } else {
      if (label != null) {
        label.setText("UP\nOUTSIDE\nPOINTERS: " + event.getPointerCount());
      }
    }
  }

  @Override
  protected void onOutsideTouch(MotionEvent event) {
    // makeActive runs whether or not a label exists, and the text is written only afterwards.
    makeActive();

    if (label != null) {
      label.setText("ACTIVE\nPOINTERS: " + event.getPointerCount());
    }
  }

  @Override
  public int getGravity() {
    return Gravity.TOP | Gravity.RIGHT;
  }
}
