/*
 * Settings screen built from an XML preference resource. It titles the product entry by
 * RingtoneSettings.productType, mirrors two RingtoneSettings flags in checkboxes, and attaches
 * change listeners to them and to a numeric interval field. It also offers progress-dialog and
 * toast helpers, and holds a Handler and a Runnable created with a reference to this activity.
 */
package kr.co.elralio.sopc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.service.SopcService;

public class SetupActivity extends PreferenceActivity
{
	static final String tag = SetupActivity.class.getSimpleName();
	
	Activity activity = null;
	
	protected ProgressDialog progressDialog = null;
	
	protected Handler handler = new SetupActivityHandler(this);
	
	Runnable serviceToggleTask = new ServiceToggleTask(this);
	
	protected void initPreferences()
	{
		try {
			PreferenceScreen category = (PreferenceScreen)findPreference("product_preference");
			// Example: productType 3 gives the paid-basic title and 0 the tester title, while any
			// value other than 0, 2, 3 or 4 falls to free-basic.
			switch(RingtoneSettings.productType)
			{
			case 2:
				category.setTitle(StringResIds.product_free_premium);
				break;
			case 3:
				category.setTitle(StringResIds.product_paid_basic);
				break;
			case 4:
				category.setTitle(StringResIds.product_paid_premium);
				break;
			case 0:
				category.setTitle(StringResIds.product_free_tester);
				break;
			default:
				category.setTitle(StringResIds.product_free_basic);
				break;
			}
			
			CheckBoxPreference pref = null;

			// Checkbox states are set from the current RingtoneSettings values each time the
			// screen is built.
			pref = (CheckBoxPreference)findPreference("setup_enable");
			pref.setChecked(RingtoneSettings.ringtoneAllowed);
			
			pref = (CheckBoxPreference)findPreference("setup_notification");
			pref.setChecked(RingtoneSettings.musicAllowed);
		} catch(Exception e) {
			Log.e(tag, "initActivity()-" + e.toString());
		}
	}
	
	protected void showToast(final String message)
	{
    	try {
    		Toast t = Toast.makeText(this, message, Toast.LENGTH_LONG);
       		// Anchored at bottom centre and lifted 60 pixels by the y offset.
       		t.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, 60);
       		t.setMargin (0, 0);
    		t.show();
    		
 		} catch(Exception e) {
    		Log.e(tag + " showDlgInToast()", e.toString());
    	}
    	
    	return;
    }
	
	public void showProgress(String title, String message) 
	{
    	try {
    		// Each call builds a new dialog and replaces the field, and title is unused. An empty
    		// message becomes "Loading...", while a null message throws after the dialog is built,
    		// so it is never shown.
    		progressDialog = new ProgressDialog(this);
    		if(message.length() < 1)
    			message = "Loading...";
    		progressDialog.setMessage(message);
    		progressDialog.setIndeterminate(true);
    		progressDialog.setCancelable(true);
    		progressDialog.show();
    		
		} catch(Exception e) {
    		Log.e(tag + " showDlgInProgress()", e.toString());
    	}
    	
    	return;
    }
	    
	protected void setupListeners()
	{
		try {
			CheckBoxPreference pref = (CheckBoxPreference)findPreference("setup_enable");
			pref.setOnPreferenceChangeListener(new SetupEnableChangeListener(this));
			
			pref = (CheckBoxPreference)findPreference("setup_notification");
			pref.setOnPreferenceChangeListener(new NotificationChangeListener(this));
			
			EditTextPreference edit = (EditTextPreference) findPreference("setup_rbt_interval");
	    	// Limits the editor to a numeric keyboard for the interval value.
	    	edit.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
	    	edit.setOnPreferenceChangeListener(new MaxPlayTimeChangeListener(this));
			
		} catch(Exception e) {
			Log.e(tag, "setupEventHandler()-" + e.toString());
		}
	}
	
	public void hideProgress() 
	{
    	try {
    		if(progressDialog != null)
    			progressDialog.dismiss();
    		// Cleared after dismissing, so a second call does nothing.
    		progressDialog = null;
		} catch(Exception e) {
    		Log.e(tag + " hideDlgInProgress()", e.toString());
    	}
    	
    	return;
    }
	    
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	
		activity = this;
		
		try {
			// Must come before initPreferences and setupListeners, which look up preferences by
			// key in this resource.
			addPreferencesFromResource(XmlResIds.setup);
			
			initPreferences();
			
	        setupListeners();

	    	// Passes the current ringtoneAllowed flag to the service each time the screen is
	    	// created.
	    	SopcService.showNotification(this, RingtoneSettings.ringtoneAllowed);
		} catch(Exception e) {
			Log.e(tag, "onCreate()-"+e.toString());
		}
	}
		 
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
		
	@Override
    protected void onPause()
	{
        super.onPause();
    }
    
	@Override
    protected void onResume()
	{
        super.onResume();
	}
}
