/*
 * Checks ItemList, the list of ringtone items. Items are stored as copies under full folder paths,
 * kept unique by path, and looked up, removed and cleared by path.
 */
package kr.co.elralio.something;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.elralio.ringtone.RingtoneSettings;

@RunWith(RobolectricTestRunner.class)
public class ItemListTest {
	/**
	 * Builds an item whose label is the given name or path and whose other fields keep their
	 * defaults.
	 */
	private static SomethingItem item(String label) {
		SomethingItem item = new SomethingItem();
		item.label = label;
		return item;
	}

	@Test
	public void storesCopiesUnderFolderPathsOnce() {
		String path = RingtoneSettings.getRingtoneFilePath("a.mp3");
		ItemList list = new ItemList();
		SomethingItem original = item("a.mp3");
		assertTrue(list.push3(original));
		assertTrue(list.push3(item(path)));
		assertTrue(list.push3(item("/sdcard/b.mp3")));
		assertEquals(2, list.size());
		original.description = "changed";
		assertEquals(path, list.getItem(0).label);
		assertEquals("", list.getItem(0).description);
		assertEquals("/sdcard/b.mp3", list.getItem(1).label);
		assertTrue(list.containsPath("a.mp3"));
		assertFalse(list.containsPath("A.mp3"));
		assertNull(list.getItem(2));
		assertNull(list.getItem(-1));
	}

	@Test
	public void removesByPathAndClearResetsTheItems() {
		ItemList list = new ItemList();
		list.push3(item("a.mp3"));
		list.push3(item("b.mp3"));
		list.removeByPath("a.mp3");
		assertEquals(1, list.size());
		assertEquals(RingtoneSettings.getRingtoneFilePath("b.mp3"), list.findByPath("b.mp3").label);
		SomethingItem kept = list.getItem(0);
		list.clear();
		assertEquals(0, list.size());
		assertEquals("", kept.label);
	}
}
