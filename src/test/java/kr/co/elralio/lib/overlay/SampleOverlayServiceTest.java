/*
 * Checks that creating SampleOverlayService adds a SampleOverlayView in slot 1 to the window
 * manager. It also checks that a SopcOverlayViewExt built on the same service appears among those
 * windows, and that destroying the variant and then the service leaves none.
 */
package kr.co.elralio.lib.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class SampleOverlayServiceTest {
	@Test
	public void showsTheSampleViewInSlotOneUntilDestroyed() {
		ServiceController<SampleOverlayService> controller = Robolectric.buildService(SampleOverlayService.class).create();
		ShadowWindowManagerImpl windows = Shadow.extract(controller.get().getSystemService(Context.WINDOW_SERVICE));
		// The service's own view is expected first, at index 0, since it was added during
		// create().
		View shown = windows.getViews().get(0);
		assertTrue(shown instanceof SampleOverlayView);
		assertEquals(1, ((SampleOverlayView) shown).slot);
		assertEquals(View.VISIBLE, shown.getVisibility());
		// the top-right variant is built on the same service
		SopcOverlayViewExt variant = new SopcOverlayViewExt(controller.get());
		// The variant adds itself to the window manager from its constructor, with no separate
		// show call here.
		assertTrue(windows.getViews().contains(variant));
		variant.destroy();
		controller.destroy();
		// The variant was destroyed by the test first, so the empty list shows both views are
		// gone.
		assertTrue(windows.getViews().isEmpty());
	}
}
