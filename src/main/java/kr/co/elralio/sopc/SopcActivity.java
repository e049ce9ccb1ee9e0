/*
 * Builds the app's tabbed home screen from the saved settings: a setup tab always, plus
 * something-list and site-list tabs unless the product type is 0. On creation it also records the
 * screen density, stops the background service and restarts it only if ringtones are allowed, and
 * registers an outgoing-call receiver. Settings are loaded in onCreate and saved in onDestroy. The
 * options menu opens a guide, an about page or this package's market page.
 */
package kr.co.elralio.sopc;

import android.app.TabActivity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import kr.co.elralio.lib.PhoneCallingListener;
import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.service.SopcService;

public class SopcActivity extends TabActivity {
	private static final String tag = SopcActivity.class.getSimpleName();
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        try{
			//설정 정보를 읽는다
			RingtoneSettings.loadDataSetting(this);
			//1. 기본 처리 
	        Resources res = getResources(); // Resource object to get Drawables
	        TabHost tabHost = getTabHost();  // The activity TabHost
	        TabHost.TabSpec spec;  // Resusable TabSpec for each tab
	        Intent intent;  // Reusable Intent for each tab
	        
	        //2. Setup 
	        intent = new Intent(this, SetupActivity.class);
	        spec = tabHost.newTabSpec("tab1").setIndicator(res.getString(StringResIds.setup_name), res.getDrawable(DrawableIds.setup_on)).setContent(intent);
	        tabHost.addTab(spec);

	        // Product type 0 gets only the setup tab; any other value adds the two list tabs after
	        // it.
	        switch(RingtoneSettings.productType){
	        case 0:
	        	break;
	        default:
		        //3. Media something
		        intent = new Intent(this, SomethingListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        spec = tabHost.newTabSpec("tab3").setIndicator(res.getString(StringResIds.something_list_name), res.getDrawable(DrawableIds.media_list_on)).setContent(intent);
		        tabHost.addTab(spec);
		        //4. Site list
		        intent = new Intent(this, SiteListActivity.class);
		        spec = tabHost.newTabSpec("tab4").setIndicator(res.getString(StringResIds.site_list_name), res.getDrawable(DrawableIds.site_on)).setContent(intent);
		        tabHost.addTab(spec);
	        }
	        tabHost.setOnTabChangedListener(new TabChangeListener(this,this));
	        
	        {
				DisplayMetrics metrics = new DisplayMetrics();
		        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
				// Stores the display density in dots per inch in the shared static settings.
				RingtoneSettings.screenDpi = metrics.densityDpi;
				Log.d(tag, "1.SopcConfig.mScreenDPI=" + RingtoneSettings.screenDpi);
	        }
	        
        	//서비스를 정지하고 필요하면 다시 시작한다
        	SopcService.enabled = false;
        	// The service is always stopped after its enabled flag is cleared, and then started
        	// again below only when ringtones are allowed. Each launch therefore begins from a
        	// stopped service.
        	this.stopService(new Intent(SopcActivity.this, SopcService.class));
		    if(RingtoneSettings.ringtoneAllowed){
		    	this.startService(new Intent(SopcActivity.this, SopcService.class));
		    }
		    
			//발신 전화 리시버를 등록했다가 해제한다.
			PhoneCallingListener outgoingCallReceiver = new PhoneCallingListener();
			registerReceiver(outgoingCallReceiver,new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL));
			
    		unregisterReceiver(outgoingCallReceiver);
			
        }catch(Exception e){
        	Log.e(tag,"onCreate()-" + e.toString());
        }
    }

	@Override
	protected void onDestroy(){
		try{
			// Persists the shared settings when this activity is destroyed. A failure is only
			// logged, and destruction still continues.
			RingtoneSettings.saveDataSetting(this);
		}catch(Exception e){
			Log.e(tag + " onDestroy()", e.toString());
		}
		super.onDestroy();
	}

	@Override
	protected void onPause(){
		super.onPause();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
	}

    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
    	try{
	        // The menu is cleared and rebuilt each time it is about to show, so repeated opens
	        // never add duplicate items.
	        menu.clear();
	    	//2. 메뉴 구성
	        menu.add(0, 2, 0,getResources().getString(StringResIds.guide_name)).setIcon(DrawableIds.op_guide);
	        menu.add(0, 1, 0,getResources().getString(StringResIds.about_us_name)).setIcon(DrawableIds.op_aboutus);
	        menu.add(0, 0, 0,getResources().getString(StringResIds.evaluate_name)).setIcon(DrawableIds.op_evaluate);
    	}catch(Exception e){
    		Log.e(tag + " onPrepareOptionsMenu()", e.toString());
    	}
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	// The superclass result is returned unchanged, even when one of the ids below starts an
    	// activity.
    	boolean rtn = super.onOptionsItemSelected(item);
    	try{
	        switch (item.getItemId()) {
	        case 0:
	        	// Opens this package's page through a market URI. If no app can handle it,
	        	// startActivity throws and the exception is only logged.
	        	Intent mkt = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + this.getPackageName()));
	        	startActivity(mkt);
	        	break;
	        case 1:
	        	startActivity(new Intent(this, AboutUsActivity.class));
	        	break;
	        case 2:
	        	startActivity(new Intent(this,GuideActivity.class));
	        	break;
	        }
    	}catch(Exception e){
    		Log.e(tag + " onOptionsItemSelected()", e.toString());
    	}
    	return rtn;
    }
}
