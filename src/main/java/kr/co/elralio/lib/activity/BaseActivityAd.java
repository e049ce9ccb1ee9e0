/*
 * Base activity that sets its content from layoutId, optionally with no title bar. For product
 * types 0 and 1 it adds an ad view to the main layout and sends it a request. It also offers a
 * progress dialog, a one-button message dialog and a yes/no dialog. The yes/no listeners write
 * yesNoResult and post message 1000 to handler, which a subclass supplies to learn the answer.
 * Subclasses set noTitle and layoutId before super.onCreate runs, and call setupEventHandler after
 * it so ad results reach adStatus.
 */
package kr.co.elralio.lib.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;

import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.sopc.StringResIds;
import kr.co.elralio.sopc.ViewIds;

public class BaseActivityAd extends android.app.Activity {
	/**
	 * Package-private so the listener classes can log through their owner under this same tag.
	 */
	static final String    logTag = BaseActivityAd.class.getSimpleName();
	// --------------------------------------------------
	public  static int adStatus = 0; // 0:unknown, 1:ok, 2:no
	/**
	 * Both this and layoutId are read in onCreate, so a subclass must set them before calling
	 * super.onCreate.
	 */
	public  boolean noTitle = false;
	public  int      layoutId = 0;
	protected ProgressDialog pd = null;
	// --------------------------------------------------
	private com.google.ads.AdView adView = null;
	// --------------------------------------------------
	public  int    yesNoResult = 0; // 0:no(default), 1:yes
	/**
	 * Supplied by a subclass to receive message 1000 when the yes/no dialog closes; while null,
	 * the answer is only left in yesNoResult.
	 */
	public Handler handler = null;
	// --------------------------------------------------
	public BaseActivityAd() {
		super();
	}
	// --------------------------------------------------
	public void hideProgressDialog() {
		try {
			if(pd!=null) {
				pd.dismiss();
			}
			pd = null;
		}catch(Exception e) {
			Log.e(logTag+" hideDlgInProgress()", e.toString());
		}
	}
	// --------------------------------------------------
	public void showMessageDialog(String msg) {
		try {
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle(StringResIds.app_name);
			ad.setMessage(msg);
			ad.setPositiveButton(StringResIds.name_ok, new OkClickListener(this));
			ad.setCancelable(true);
			ad.setOnCancelListener(new CancelListener(this));
			ad.show();
		}catch(Exception e) {
			Log.e(logTag+" showDlgMsg()", e.toString());
		}
	}
	// --------------------------------------------------
	public void showProgressDialog(String title, String message) {
		String       msg;
		//-------------------------------------------------
		try {
			pd = new ProgressDialog(this);
			pd.setTitle(title);
			msg = message;
			// An empty message becomes "Loading..."; a null one throws inside the try, so the
			// error is logged and the dialog is not shown.
			if (msg.length() < 1)
				msg = "Loading...";
			pd.setMessage(msg);
			pd.setIndeterminate(true);
			pd.setCancelable(true);
			pd.show();
		}catch(Exception e) {
			Log.e(logTag+" showDlgInProgress()",e.toString());
		}
	}
	// --------------------------------------------------
	protected void setupEventHandler() {
		try {
			// Uses the same product types as onCreate, and adView exists only after onCreate has
			// built it, so call this afterwards.
			switch(RingtoneSettings.productType) {
			case 0:
			case 1:
				if(adView != null)
					adView.setAdListener(new AdEventListener(this));
				break;
			}
		}catch(Exception e) {
			Log.e(logTag, "setupEventHandler()-"+e.toString());
		}
	}
	// --------------------------------------------------
	public void showYesNoDialog(String msg) {
		try {
			// Reset before showing, so an answer left over from an earlier dialog is not read as
			// this one's.
			yesNoResult = 0;
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle(StringResIds.app_name);
			ad.setMessage(msg);
			ad.setPositiveButton(StringResIds.name_yes, new YesClickListener(this));
			ad.setNegativeButton(StringResIds.name_no, new NoClickListener(this));
			ad.setCancelable(true);
			ad.setOnCancelListener(new YesNoCancelListener(this));
			ad.show();
		}catch(Exception e) {
			Log.e(logTag+" showDlgMsgYesNo()", e.toString());
		}
	}
	// --------------------------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// --------------------------------------------------
			if (noTitle) {
				// Window features must be requested before content is set, which is why this comes
				// ahead of setContentView.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
			setContentView(layoutId);
			// --------------------------------------------------
			adStatus = 0; // unknown
			// 1. Create the Ad view
			switch(RingtoneSettings.productType) {
			case 0:
			case 1:
				// If the layout has no LinearLayout with id ViewIds.mainLayout, the exception is
				// caught and logged and no ad request is sent.
				adView = new com.google.ads.AdView(this, com.google.ads.g.a, "YOUR_ADMOB_PUBLISHER_ID");
				((LinearLayout) findViewById(ViewIds.mainLayout)).addView(adView);
				com.google.ads.d adRequest = new com.google.ads.d();
		        adView.a(adRequest);
				break; 
			}
		}catch(Exception e) {
			Log.e(logTag, "onCreate()-"+e.toString());
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}	
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}	
	// --------------------------------------------------
}
