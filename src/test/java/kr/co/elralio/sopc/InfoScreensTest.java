/*
 * Opens the About and Guide screens and checks that each adds an ad view as the last child of its
 * main layout.
 */
package kr.co.elralio.sopc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kr.co.elralio.ringtone.RingtoneSettings;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
	@Test
	public void aboutUsAndGuideOpenWithTheAdRow() {
		// The product type is set before the screens are built, because it is read while they set
		// up their layout.
		RingtoneSettings.productType = 1;
		for (Activity activity : new Activity[] { Robolectric.buildActivity(AboutUsActivity.class).setup().get(),
				Robolectric.buildActivity(GuideActivity.class).setup().get() }) {
			ViewGroup main = activity.findViewById(ViewIds.mainLayout);
			assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof AdView);
		}
	}
}
