/*
 * Base service for overlay views: it refuses binding by returning null, and its shown and hidden
 * callbacks do nothing until a subclass overrides them.
 */
package kr.co.elralio.lib.overlay;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service an OverlayView belongs to; the view tells it when a slot is shown or hidden.
 */
public abstract class OverlayService extends Service {

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onOverlayShown(int slot, boolean notFocusable) {
  }

  public void onOverlayHidden(int slot, boolean notFocusable) {
  }
}
