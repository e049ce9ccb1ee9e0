/*
 * Checks the FAQ screen. It picks the FAQ page by device language, shows a progress dialog until
 * the page finishes, lets Back step through page history, and closes from its own back button.
 */
package kr.co.elralio.sopc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {
	@Test
	public void loadsTheEnglishPageWalksHistoryAndCloses() {
		// With the default locale, the English page is loaded and the progress dialog stays up
		// until the web client reports the page finished.
		FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
		WebView page = activity.findViewById(ViewIds.webview);
		assertEquals("http://app-host.example/customer/faq_eng.htm", shadowOf(page).getLastLoadedUrl());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// While the page has history, Back moves the web view back one page and is consumed, so
		// the activity stays open.
		shadowOf(page).setCanGoBack(true);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(page).getGoBackInvocations());
		// The on-screen back button finishes the activity whatever the page history is.
		activity.findViewById(ViewIds.id_btn_back).performClick();
		assertTrue(activity.isFinishing());
	}

	/**
	 * A Korean resource qualifier switches the loaded page to the Korean variant.
	 */
	@Test
	@Config(qualifiers = "ko")
	public void koreanDevicesGetTheKoreanPage() {
		FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
		WebView page = activity.findViewById(ViewIds.webview);
		assertEquals("http://app-host.example/customer/faq_kr.htm", shadowOf(page).getLastLoadedUrl());
	}
}
