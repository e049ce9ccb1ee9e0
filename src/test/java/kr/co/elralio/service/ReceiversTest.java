/*
 * Checks the app's broadcast receivers by sending each action only to this package and looking at
 * which service, if any, was started in response. The shared settings and the service's static
 * fields act as the state the receivers read. Each case sets them first, then broadcasts, then
 * runs the main looper.
 */
package kr.co.elralio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.co.elralio.ringtone.RingtoneSettings;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Saves the allow flag so the receiver reads it from stored settings. Then it broadcasts the
	 * action to this package only and runs the queued main-thread work. It returns the class name
	 * of the next started service, or null when nothing was started.
	 */
	private String startedAfter(String action, boolean ringtoneAllowed) {
		RingtoneSettings.ringtoneAllowed = ringtoneAllowed;
		RingtoneSettings.saveDataSetting(app);
		app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
		// Broadcasts reach receivers through the main looper, so without this idle the receiver
		// has not run yet and no service would show as started.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		return started == null ? null : started.getComponent().getClassName();
	}

	@Test
	public void bootAndExternalAppsStartTheServiceWhenAllowed() {
		assertEquals(SopcService.class.getName(), startedAfter(Intent.ACTION_BOOT_COMPLETED, true));
		assertEquals(SopcService.class.getName(), startedAfter(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE, true));
		assertNull(startedAfter(Intent.ACTION_BOOT_COMPLETED, false));
	}

	@Test
	public void restartHonoursAStopFromTheApp() {
		// State 0 lets the restart action start the service, while state 2, which the service
		// takes after a stop from the app, makes the same action start nothing.
		SopcService.serviceState = 0;
		assertEquals(SopcService.class.getName(), startedAfter("ACTION.Restart.PersistentService", true));
		SopcService.serviceState = 2;
		assertNull(startedAfter("ACTION.Restart.PersistentService", true));
	}

	@Test
	public void outgoingCallRecordsTheNumberUnlessTheCallTypeIsTwo() {
		SopcService.phoneNumber = "";
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "0200")
				.putExtra("android.phone.extra.calltype", 2));
		shadowOf(Looper.getMainLooper()).idle();
		// A call type of 2 is recorded as is and the number is left empty. Any other type, such as
		// 5, is recorded as 1 and the number is kept.
		assertEquals(2, SopcService.callType);
		assertEquals("", SopcService.phoneNumber);
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "0300")
				.putExtra("android.phone.extra.calltype", 5));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, SopcService.callType);
		assertEquals("0300", SopcService.phoneNumber);
	}
}
