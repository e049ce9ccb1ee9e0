/*
 * Checks the settings screen. Each preference's change listener is called directly, as a user
 * change would, and the test checks what it writes to the shared settings and what it triggers:
 * toast, service start, notification, FAQ link, ad row.
 */
package kr.co.elralio.sopc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.Preference;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kr.co.elralio.Waits;
import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.service.SopcService;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {
	/**
	 * Calls the preference's change listener with the new value and returns whether the change was
	 * accepted.
	 */
	private static boolean change(Preference preference, Object value) {
		return preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value);
	}

	@Test
	public void enablingSavesStartsServiceAndNotifies() throws Exception {
		// Starting from disabled with music allowed makes enabling flip ringtoneAllowed and show
		// the status notification.
		RingtoneSettings.ringtoneAllowed = false;
		RingtoneSettings.musicAllowed = true;
		SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
		assertEquals("Free basic edition", activity.findPreference("product_preference").getTitle());

		change(activity.findPreference("setup_enable"), true);
		// The toast can be posted after the listener returns, so the test waits for it.
		Waits.until(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Music on calls is on.", ShadowToast.getTextOfLatestToast());
		assertTrue(RingtoneSettings.ringtoneAllowed);
		assertEquals(SopcService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification shown = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("Music on calls is on", shadowOf(shown).getContentText());

		// Turning the notification option off clears musicAllowed and cancels the status
		// notification, leaving none.
		change(activity.findPreference("setup_notification"), false);
		assertFalse(RingtoneSettings.musicAllowed);
		assertEquals(0, shadowOf(nm).getAllNotifications().size());

		assertEquals(FaqActivity.class.getName(), activity.findPreference("setup_faq").getIntent().getComponent().getClassName());
		// A null convertView with a LinearLayout parent makes the ad preference build its row, and
		// the ad view is appended last.
		ViewGroup adRow = (ViewGroup) activity.findPreference("setup_ad").getView(null, new LinearLayout(activity));
		assertTrue(adRow.getChildAt(adRow.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void maxPlayTimeTakesTrimmedDigitsElseZero() {
		SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
		Preference interval = activity.findPreference("setup_rbt_interval");
		// Input is trimmed before parsing, so " 12 " gives 12. Text that is not a number, blank
		// text and empty text all give 0. Resetting to 7 before each case shows the 0 really was
		// written, and the listener accepts every value.
		String[][] cases = { { " 12 ", "12" }, { "abc", "0" }, { "   ", "0" }, { "", "0" } };
		for (String[] c : cases) {
			RingtoneSettings.maxPlayTime = 7;
			assertTrue(change(interval, c[0]));
			assertEquals(c[0], Integer.parseInt(c[1]), RingtoneSettings.maxPlayTime);
		}
	}
}
