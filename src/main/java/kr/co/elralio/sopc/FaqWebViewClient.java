/*
 * Loads every link the WebView is asked to open inside that same view. When a page finishes, it
 * makes the view visible and calls onPageLoaded on the FaqActivity it was built with.
 */
package kr.co.elralio.sopc;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class FaqWebViewClient extends WebViewClient {
	final FaqActivity activity;

    FaqWebViewClient(FaqActivity activity) {
    	this.activity = activity;
    }

    @Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) { 
		view.loadUrl(url);
		return true; 
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		view.setVisibility(View.VISIBLE);
		activity.onPageLoaded();
	}
}	// End FaqWebViewClient class
