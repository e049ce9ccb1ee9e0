/*
 * Groups one site row's two text views and its web view in a single object with no behaviour of
 * its own.
 */
package kr.co.elralio.sopc;

import android.webkit.WebView;
import android.widget.TextView;

/**
 * Per-row view references for one site list row; all fields start as null.
 */
class SiteViewHolder{
	TextView titleView = null;
	TextView contentView = null;
	WebView webView = null;
}
