/*
 * Shows an FAQ web page in a WebView with JavaScript enabled, choosing the Korean or English page
 * from the device language. A progress dialog is shown as loading starts and hidden when
 * onPageLoaded is called, and the back key steps back through the page history before leaving the
 * screen.
 */
package kr.co.elralio.sopc;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import kr.co.elralio.lib.DeviceUtil;
import kr.co.elralio.lib.activity.BaseActivityAd;

public class FaqActivity extends BaseActivityAd
{
	private static final String tag = FaqActivity.class.getSimpleName();
	
	protected WebView webView = null;
			
	private String getFaqUrl()
	{
		// English is the default, and it is also kept when reading the language throws.
		String url = "http://app-host.example/customer/faq_eng.htm";
		
		try {
			String language = DeviceUtil.getLanguage(this);
			// Only a language name equal to "한국어", ignoring case, selects the Korean page.
			if(language.compareToIgnoreCase("한국어") == 0){
				url = "http://app-host.example/customer/faq_kr.htm";
			}
		} catch(Exception e) {
			Log.e(tag, "getFaqURL()-" + e.toString());
		}
		
		return url;
	}
	
	@Override
	protected void setupEventHandler()
	{
		try {
			super.setupEventHandler();
			
			ImageButton btn = (ImageButton)findViewById(ViewIds.id_btn_back);
			btn.setOnClickListener(new FaqFinishListener(this));
			
		} catch(Exception e) {
			Log.e(tag, "setupEventHandler()-" + e.toString());
		}
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
		noTitle = true;
		layoutId = LayoutResIds.faq;
		
		super.onCreate(savedInstanceState);
    	
    	try {
    		showProgressDialog("", "");
    		
    		webView = (WebView) findViewById(ViewIds.webview);
            
    		WebSettings settings = webView.getSettings();
            
            settings.setJavaScriptEnabled(true);
            webView.loadUrl(getFaqUrl());
            webView.setWebViewClient(new FaqWebViewClient(this));
            
            setupEventHandler();
            
		} catch(Exception e) {
			Log.e(tag + " onCreate()", e.toString());
		}
    	
        return;
    }
	
	void onPageLoaded()
	{
		// Hides the progress shown in onCreate.
		hideProgressDialog();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// With no earlier page in the WebView history, back falls through to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) 
		{
            webView.goBack();
            return true;
        }
        
        return super.onKeyDown(keyCode, event);
	}
}
