/*
 * Service that publishes itself in the static instance field when created, creates one
 * SampleOverlayView in onCreate and removes that view from the window in onDestroy.
 */
package kr.co.elralio.lib.overlay;

public class SampleOverlayService extends OverlayService {
  private SampleOverlayView overlayView;

  public static SampleOverlayService instance = null;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    overlayView = new SampleOverlayView(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (overlayView != null) {
      overlayView.destroy();
    }
  }
}
