/*
 * Drives the call-music service through a whole outgoing call with simulated telephony, audio,
 * vibrator and media players. Setup puts one ringtone file on disk and lists it in the shared
 * settings. The service is then created, given a number by broadcast and moved through call
 * states. The service reacts on its own threads, so results are polled with Waits.until and the
 * main looper is idled where work is posted to it. Each test reads the static state the service
 * shares: serviceState, phoneNumber and the settings.
 */
package kr.co.elralio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kr.co.elralio.Waits;
import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.something.ItemList;
import kr.co.elralio.something.SomethingItem;
import kr.co.elralio.sopc.SiteListActivity;

@RunWith(RobolectricTestRunner.class)
public class SopcServiceTest {
	/**
	 * Every media player the service creates is collected here. The list is read by polling
	 * lambdas while players may still be added, so a list that allows iteration during additions
	 * is used.
	 */
	private final List<MediaPlayer> players = new CopyOnWriteArrayList<>();
	private final Application app = RuntimeEnvironment.getApplication();
	private String song;

	@Before
	public void setUp() throws Exception {
		// Every data source reports a 60000 ms length and no preparation delay, so a player can
		// start as soon as the service asks.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		RingtoneSettings.productType = 1;
		RingtoneSettings.ringtoneAllowed = true;
		RingtoneSettings.alarmAllowed = true;
		RingtoneSettings.playMode = 0;
		// The file must exist on disk, and the list item names only the bare file name. ItemList
		// stores that name under the ringtone folder path, which is why the played data source
		// equals this full path.
		song = RingtoneSettings.getRingtoneFilePath("song.mp3");
		new File(song).createNewFile();
		SomethingItem item = new SomethingItem();
		item.label = "song.mp3";
		RingtoneSettings.ringtoneList = new ItemList();
		RingtoneSettings.ringtoneList.push3(item);
	}

	/**
	 * Brings a fresh service to the playing state and returns it. The steps are creation (state
	 * 1), then the number broadcast, then off-hook. It ends with the HUD shown, state 3 and the
	 * setup song playing.
	 */
	private SopcService outgoingCall() throws Exception {
		SopcService service = Robolectric.buildService(SopcService.class).create().get();
		assertEquals(1, SopcService.serviceState);
		// the idle state handed on when listening begins clears the number on pauseThread: let it end first
		shadowOf(Looper.getMainLooper()).idle();
		Waits.until(() -> service.pauseThread == null);
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "01012345678"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("01012345678", SopcService.phoneNumber);
		callState(TelephonyManager.CALL_STATE_OFFHOOK);
		// The HUD and the player appear on the service's own threads after the off-hook change, so
		// this polls instead of asserting at once.
		Waits.until(() -> service.hudView != null && playing() != null);
		assertEquals(3, SopcService.serviceState);
		assertEquals(DataSource.toDataSource(song), shadowOf(playing()).getDataSource());
		return service;
	}

	/**
	 * Returns the first collected player that is playing, or null if none plays yet.
	 */
	private MediaPlayer playing() {
		return players.stream().filter(MediaPlayer::isPlaying).findFirst().orElse(null);
	}

	/**
	 * Changes the simulated call state, which the service's listener reacts to.
	 */
	private void callState(int state) {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
	}

	@Test
	public void outgoingCallPlaysShowsSponsorsStopsAtTheLimitAndIdleRestores() throws Exception {
		// A limit of 1 with 3 seconds of main-looper time passes the limit. The music is then
		// released, the sponsor list is opened, the device vibrates, and the volume goes back to
		// 5, the value before the call, even though it was changed to 2 during play.
		RingtoneSettings.maxPlayTime = 1;
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		SopcService service = outgoingCall();
		MediaPlayer music = playing();
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent sponsors = shadowOf(app).getNextStartedActivity();
		assertEquals(SiteListActivity.class.getName(), sponsors.getComponent().getClassName());
		// The sponsor screen is started from a service context, so it needs the new-task flag.
		assertTrue((sponsors.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		Waits.until(() -> shadowOf(vibrator).isVibrating());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Idle ends the call: the service returns to state 1, removes the HUD and clears the
		// number.
		callState(TelephonyManager.CALL_STATE_IDLE);
		Waits.until(() -> SopcService.serviceState == 1 && service.hudView == null && SopcService.phoneNumber.isEmpty());
	}

	@Test
	public void noLimitPlaysOnUntilTheCallRings() throws Exception {
		// A limit of 0 means no limit. After 2.5 s of real time and a run of the main looper, the
		// music still plays.
		RingtoneSettings.maxPlayTime = 0;
		SopcService service = outgoingCall();
		MediaPlayer music = playing();
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(music.isPlaying());

		// Ringing releases the player and only hides the HUD; the view itself is kept.
		callState(TelephonyManager.CALL_STATE_RINGING);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		assertEquals(View.GONE, service.hudView.getVisibility());
	}

	@Test
	public void appStopIsFinalWhileSystemStopRestarts() {
		// Stores the allow flag set in setUp, so the restart path after a system stop reads
		// ringtones as allowed.
		RingtoneSettings.saveDataSetting(app);
		ServiceController<SopcService> byApp = Robolectric.buildService(SopcService.class).create();
		// With enabled cleared before destroy, the stop counts as coming from the app: state
		// becomes 2 and no restart is requested.
		SopcService.enabled = false;
		byApp.destroy();
		assertEquals(2, SopcService.serviceState);
		assertNull(shadowOf(app).getNextStartedService());

		// A second service, created and destroyed with no change by the test in between, is
		// started again once the main looper runs, because the restart is posted there.
		Robolectric.buildService(SopcService.class).create().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(SopcService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
