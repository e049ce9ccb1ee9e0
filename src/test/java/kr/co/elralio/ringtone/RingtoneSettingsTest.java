/*
 * Tests RingtoneSettings save and load through the app's files. One test saves a set of static
 * settings, overwrites them with opposite values, loads them back, and checks both the values and
 * how the ringtone list is filtered. The other deletes the config file and checks the defaults
 * loadDataSetting leaves. The settings are static fields, so each test sets every field it asserts
 * on.
 */
package kr.co.elralio.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import kr.co.elralio.something.ItemList;
import kr.co.elralio.something.SomethingItem;

@RunWith(RobolectricTestRunner.class)
public class RingtoneSettingsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private static SomethingItem item(String label) {
		SomethingItem item = new SomethingItem();
		item.label = label;
		return item;
	}

	@Test
	public void roundTripKeepsTheSettingsAndDropsMissingFiles() throws Exception {
		// kept.mp3 exists on disk and gone.mp3 does not, so only the first file item survives the
		// load.
		new File(RingtoneSettings.getRingtoneFilePath("kept.mp3")).createNewFile();
		RingtoneSettings.ringtoneAllowed = true;
		RingtoneSettings.musicAllowed = false;
		RingtoneSettings.maxPlayTime = 30;
		RingtoneSettings.playMode = 1;
		RingtoneSettings.screenDpi = 240;
		RingtoneSettings.ringtoneList = new ItemList();
		RingtoneSettings.ringtoneList.push3(item("kept.mp3"));
		RingtoneSettings.ringtoneList.push3(item("gone.mp3"));
		SomethingItem defaultMusic = item("Default music 3");
		// The default music entry carries its raw id in flags, and the load keeps it without any
		// file.
		defaultMusic.flags = RingtoneSettings.defaultMusics[2].flags;
		RingtoneSettings.ringtoneList.push3(defaultMusic);
		RingtoneSettings.saveDataSetting(context);

		// Opposite values, so the assertions below pass only if the load restored the saved ones.
		RingtoneSettings.ringtoneAllowed = false;
		RingtoneSettings.musicAllowed = true;
		RingtoneSettings.maxPlayTime = 0;
		RingtoneSettings.playMode = 0;
		RingtoneSettings.ringtoneList = new ItemList();
		assertTrue(RingtoneSettings.loadDataSetting(context));

		// productType is never set in this test, yet the load yields 1.
		assertEquals(1, RingtoneSettings.productType);
		assertTrue(RingtoneSettings.ringtoneAllowed);
		assertFalse(RingtoneSettings.musicAllowed);
		assertEquals(30, RingtoneSettings.maxPlayTime);
		assertEquals(1, RingtoneSettings.playMode);
		assertEquals(240, RingtoneSettings.screenDpi);
		// Three items were saved and two load: gone.mp3 is dropped, so the default music moves up
		// to index 1.
		assertEquals(2, RingtoneSettings.ringtoneList.size());
		// The loaded label is the full path from getRingtoneFilePath, not the bare name that was
		// saved.
		assertEquals(RingtoneSettings.getRingtoneFilePath("kept.mp3"), RingtoneSettings.ringtoneList.getItem(0).label);
		assertEquals(RingtoneSettings.defaultMusics[2].flags, RingtoneSettings.ringtoneList.getItem(1).flags);
	}

	@Test
	public void threeFailedLoadsGiveTheDefaults() {
		// With the config file deleted, every load attempt fails.
		new File(RingtoneSettings.getConfigFilePath("/sopc_config.conf")).delete();
		RingtoneSettings.ringtoneAllowed = false;
		RingtoneSettings.musicAllowed = false;
		RingtoneSettings.maxPlayTime = 9;
		RingtoneSettings.playMode = 0;
		// The load returns false, and the fields then hold defaults: both switches on, maxPlayTime
		// 0 and playMode 1, whatever was set before.
		assertFalse(RingtoneSettings.loadDataSetting(context));
		assertTrue(RingtoneSettings.ringtoneAllowed);
		assertTrue(RingtoneSettings.musicAllowed);
		assertEquals(0, RingtoneSettings.maxPlayTime);
		assertEquals(1, RingtoneSettings.playMode);
	}
}
