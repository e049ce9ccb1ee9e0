/*
 * Checks the music list screen, which lists the audio files in the ringtone folder, or built-in
 * default musics when there are none. It plays previews and, on pause, saves the checked files and
 * play mode to the shared settings, and it deletes checked files after confirmation. Setup empties
 * the saved list and collects every media player created. Files are made with set sizes so the
 * size column can be checked, and work done off the main thread is awaited by polling or by
 * queueing behind it.
 */
package kr.co.elralio.sopc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import kr.co.elralio.Waits;
import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.something.ItemList;

@RunWith(RobolectricTestRunner.class)
public class SomethingListActivityTest {
	/**
	 * Holds every created player in creation order, so the last entry is the newest preview and
	 * the one before it the player it replaced.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void setUp() {
		RingtoneSettings.productType = 1;
		RingtoneSettings.playMode = 0;
		RingtoneSettings.ringtoneList = new ItemList();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/**
	 * Creates or resizes a file in the ringtone folder to exactly the given length. Only the name
	 * and size matter to the list, not the content.
	 */
	private static File ringtone(String name, long size) throws Exception {
		File file = new File(RingtoneSettings.getRingtoneFilePath(name));
		try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
			out.setLength(size);
		}
		return file;
	}

	/**
	 * The folder is scanned off the main thread, so the screen counts as open only once the
	 * adapter is set.
	 */
	private static SomethingListActivity open(ActivityController<SomethingListActivity> controller) throws Exception {
		SomethingListActivity activity = controller.setup().get();
		Waits.until(() -> activity.listView.getAdapter() != null);
		return activity;
	}

	/**
	 * Builds every row fresh from the adapter and reads the text of the given view in each.
	 */
	private static String[] rowTexts(SomethingListActivity activity, int id) {
		String[] texts = new String[activity.adapter.getCount()];
		for (int n = 0; n < texts.length; n++) {
			texts[n] = ((TextView) activity.adapter.getView(n, null, activity.listView).findViewById(id)).getText().toString();
		}
		return texts;
	}

	@Test
	public void emptyFolderListsTheDefaultMusicsAndPreviewsThem() throws Exception {
		// An empty folder lists the five default musics under the folder path. The delete button
		// is hidden, since none of them can be deleted.
		SomethingListActivity activity = open(Robolectric.buildActivity(SomethingListActivity.class));
		String folder = RingtoneSettings.getRingtoneFolder();
		assertArrayEquals(new String[] { folder + "/Default music 1", folder + "/Default music 2", folder + "/Default music 3",
				folder + "/Default music 4", folder + "/Default music 5" }, rowTexts(activity, ViewIds.id_name));
		assertEquals(View.INVISIBLE, activity.findViewById(ViewIds.id_delete).getVisibility());

		// preview of a raw default music; Back stops it and is consumed
		activity.adapter.getView(1, null, activity.listView).findViewById(ViewIds.id_player).performClick();
		MediaPlayer preview = players.get(players.size() - 1);
		assertTrue(preview.isPlaying());
		// the player that the preview replaced is released
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 2)).getState());
		// While a preview plays, Back stops and releases it and returns true, so the screen does
		// not finish.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void folderFilesAreListedCheckedSavedAndDeleted() throws Exception {
		// The sizes give the expected labels: 1572864 / 1048576 = 1.5, shown as "1.5M", and 3000 /
		// 1024 ≈ 2.93, shown as "2.9K". notes.txt is left out of the list, so only the two audio
		// files appear.
		File wav = ringtone("a.wav", 1572864);
		File mp3 = ringtone("b.mp3", 3000);
		ringtone("notes.txt", 10);
		ActivityController<SomethingListActivity> controller = Robolectric.buildActivity(SomethingListActivity.class);
		SomethingListActivity activity = open(controller);
		ListView list = activity.listView;
		assertArrayEquals(new String[] { wav.getPath(), mp3.getPath() }, rowTexts(activity, ViewIds.id_name));
		assertArrayEquals(new String[] { "1.5M", "2.9K" }, rowTexts(activity, ViewIds.id_size));
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.id_delete).getVisibility());

		// file preview, stopped by the Stop button
		activity.adapter.getView(0, null, list).findViewById(ViewIds.id_player).performClick();
		MediaPlayer preview = players.get(players.size() - 1);
		assertTrue(preview.isPlaying());
		// The Stop button releases the playing preview.
		activity.findViewById(ViewIds.id_player_stop).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());

		// select all, then uncheck the first row; random play; pausing saves both
		activity.findViewById(ViewIds.id_select_all_btn).performClick();
		assertEquals(2, SomethingListActivity.selectedCount);
		list.performItemClick(null, 0, 0);
		assertEquals(1, SomethingListActivity.selectedCount);
		activity.findViewById(ViewIds.id_play_type_random).performClick();
		controller.pause();
		assertEquals(1, RingtoneSettings.playMode);
		assertEquals(1, RingtoneSettings.ringtoneList.size());
		assertEquals(mp3.getPath(), RingtoneSettings.ringtoneList.getItem(0).label);
		controller.resume();

		// a file added later shows after a refresh
		File m4a = ringtone("c.m4a", 100);
		activity.findViewById(ViewIds.id_refresh).performClick();
		assertEquals(3, activity.adapter.getCount());

		// No keeps the checked file: wait for any delete task queued behind the answer
		activity.findViewById(ViewIds.id_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		FutureTask<Void> queued = new FutureTask<>(() -> {}, null);
		AsyncTask.SERIAL_EXECUTOR.execute(queued);
		queued.get();
		assertTrue(mp3.exists());

		// delete the checked b.mp3 after Yes
		activity.findViewById(ViewIds.id_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Waits.until(() -> !mp3.exists() && activity.adapter.getCount() == 2);
		assertTrue(wav.exists());
		assertTrue(m4a.exists());
	}
}
