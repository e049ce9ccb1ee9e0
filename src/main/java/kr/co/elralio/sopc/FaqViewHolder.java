package kr.co.elralio.sopc;

import android.webkit.WebView;
import android.widget.TextView;

/**
 * Per-row view references for one FAQ entry; all fields start as null.
 */
class FaqViewHolder{
	TextView titleView = null;
	TextView contentView = null;
	WebView webView = null;
}
