/*
 * Checks the main tabbed screen: its three tabs, starting the service from saved settings,
 * stopping a music preview when the tab changes, the options menu targets, and writing the config
 * file when the screen is destroyed.
 */
package kr.co.elralio.sopc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.service.SopcService;

@RunWith(RobolectricTestRunner.class)
public class SopcActivityTest {
	@Test
	public void opensTabsMenuAndServiceAndSavesOnDestroy() {
		// Saving with ringtones allowed is what makes the main screen start the service on setup.
		RingtoneSettings.ringtoneAllowed = true;
		RingtoneSettings.saveDataSetting(RuntimeEnvironment.getApplication());
		ActivityController<SopcActivity> controller = Robolectric.buildActivity(SopcActivity.class).setup();
		SopcActivity activity = controller.get();
		Application app = RuntimeEnvironment.getApplication();

		TabHost tabs = activity.getTabHost();
		// Each row holds a tab tag, its indicator label and the activity it hosts.
		String[][] expected = { { "tab1", "Setup", SetupActivity.class.getName() },
				{ "tab3", "Musics", SomethingListActivity.class.getName() },
				{ "tab4", "Sponsors", SiteListActivity.class.getName() } };
		for (String[] tab : expected) {
			TabHost.TabSpec spec = shadowOf(tabs).getSpecByTag(tab[0]);
			assertEquals(tab[1], shadowOf(spec).getIndicatorLabel());
			assertEquals(tab[2], shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}

		// leaving the media list stops its preview
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// The preview player is created with the main activity as the current list screen.
		// Switching to tab1 must then release it.
		SomethingListActivity.currentActivity = activity;
		SomethingListActivity.startMedia(DefaultMusicResIds.default_music_01, "");
		MediaPlayer preview = players.get(players.size() - 1);
		assertTrue(preview.isPlaying());
		tabs.setCurrentTabByTag("tab1");
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());

		// the saved settings allow ringtones, so the service is started again
		assertEquals(SopcService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		// Menu item 2 opens the guide and item 1 the About screen. Item 0 opens the store page for
		// the app's own package.
		activity.onOptionsItemSelected(new RoboMenuItem(2));
		assertEquals(GuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		activity.onOptionsItemSelected(new RoboMenuItem(1));
		assertEquals(AboutUsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		activity.onOptionsItemSelected(new RoboMenuItem(0));
		Intent market = shadowOf(app).getNextStartedActivity();
		assertEquals("market://details?id=kr.co.elralio.sopc", market.getDataString());

		// The config file is deleted first, so its presence after destroy shows the settings are
		// written during the pause, stop and destroy sequence.
		File config = new File(RingtoneSettings.getConfigFilePath("/sopc_config.conf"));
		config.delete();
		controller.pause().stop().destroy();
		assertTrue(config.exists());
	}
}
