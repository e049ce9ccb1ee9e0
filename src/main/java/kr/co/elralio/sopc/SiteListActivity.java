/*
 * Screen listing sites held in a static SiteItemList that every instance shares. onCreate starts a
 * SiteLoadTask. refreshSiteList clears the list and asks ServerApi to read it again, and it posts
 * message 1024 to refreshFailHandler when that read fails or throws. updateListVisibility switches
 * between the list and a no-data text according to list size, and the back key shows an exit
 * confirmation. Several Handlers are created with a reference to this activity.
 */
package kr.co.elralio.sopc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import kr.co.elralio.lib.activity.BaseActivityAd;
import kr.co.elralio.lib.server.ServerApi;
import kr.co.elralio.site.SiteItem;
import kr.co.elralio.site.SiteItemList;

public class SiteListActivity extends BaseActivityAd
{
	static final String tag = SiteListActivity.class.getSimpleName();
	/**
	 * Static and set in onCreate, so it points at the most recently created instance.
	 */
	public static Activity activity = null;
	
	/**
	 * Static, so its contents outlive any single activity instance.
	 */
	public static SiteItemList siteList = new SiteItemList();

	ListView listView = null;
	SiteListAdapter adapter = null;
	SiteItem siteStore = null;
	
	protected Handler siteHandler = new UpdateSiteListHandler(this);
	protected Handler refreshFailHandler = new CommErrorHandler(this);
	protected Handler loadSiteListHandler = new LoadSiteListHandler(this);
	protected Handler hideProgressHandler = new RefreshSiteListHandler(this);
	protected Handler notOnTStoreHandler = new NotOnTStoreHandler(this);
	
	@Override
	protected void setupEventHandler()
	{
		try {
			super.setupEventHandler();
			
			listView.setOnItemClickListener(new ItemClickListener(this));
			
			Button btn = (Button)findViewById(ViewIds.id_refresh);
	    	btn.setOnClickListener(new SiteRefreshClickListener(this));
			
		} catch(Exception e) {
			Log.e(tag, "setupEventHandler()-" + e.toString());
		}
	}
	
	protected void updateListVisibility()
	{
		try {
			ListView listView = (ListView)findViewById(ViewIds.id_list);
			TextView textView = (TextView)findViewById(ViewIds.id_no_data);
			// Example: with 0 sites the ListView is hidden and the no-data text shown, and with 1
			// or more the reverse.
			if(siteList != null && siteList.getCount() >= 1) {
				listView.setVisibility(View.VISIBLE);
				textView.setVisibility(View.GONE);
			} else {
				listView.setVisibility(View.GONE);
				textView.setVisibility(View.VISIBLE);
			}
			
		} catch(Exception e) {
			Log.e(tag, "initActivity()-" + e.toString());
		}
	}
	
	protected void refreshSiteList()
	{
		boolean bRet = false;
		try {
			// Cleared before the server read, so after a failed read the list stays empty.
			siteList.reset();

			ServerApi serverApi = new ServerApi();
			bRet = serverApi.readSiteList(this);
		} catch(Exception e) {
			Log.e(tag, "refreshSiteList()-" + e.toString());
		}
    	
    	// bRet stays false when readSiteList throws, so an exception also leads to the error
    	// message.
    	if(bRet != true){
    		// 1024: network error message
    		Message message = Message.obtain(refreshFailHandler, 1024);
    		// Goes through the handler's message queue with no delay instead of being handled
    		// inline.
    		refreshFailHandler.sendMessageDelayed(message, 0);
    	}
		return;
	}
	 
    //핸드폰 설정이 바뀔떄
	@Override
    public void onConfigurationChanged(Configuration newConfig) 
	{
        super.onConfigurationChanged(newConfig);
    }
        
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	noTitle = true;
		layoutId = LayoutResIds.site_list;
		
    	super.onCreate(savedInstanceState);
    	
    	try {
    		activity = this;
    		
    		listView = (ListView)findViewById(ViewIds.id_list);
    		adapter = new SiteListAdapter(this);
            
    		listView.setItemsCanFocus(false);
    		
    		SiteLoadTask loadTask = new SiteLoadTask(this);
    		loadTask.execute("");
    		
		} catch(Exception e) {
			Log.e(tag, "onCreate()-" + e.toString());
		}
    }
    
    @Override
    protected Dialog onCreateDialog(int id) 
    {
    	Dialog dialog;
    	
    	// Only id 5 builds a dialog, a cancelable market picker filled from
    	// ArrayIds.select_market; any other id returns null.
    	switch(id) {
		case 5:
	    	dialog = new AlertDialog.Builder(this)
	        .setTitle(StringResIds.select_market)
	        .setCancelable(true)
	        .setItems(ArrayIds.select_market, new DialogClickListener(this))
	        .create();
	        		
        	break;
		default:
			dialog = null;
			break;
    	}
 
    	return dialog;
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
    	try {
   			// Hides any progress dialog still showing when the screen returns to the foreground,
   			// before super.onResume runs.
   			hideProgressDialog();
		} catch(Exception e) {
    		Log.e(tag + " onResume()", e.toString());
    	}
    	
		super.onResume();
	}
	    
    // asks for confirmation before leaving the app on the back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    	if (keyCode == KeyEvent.KEYCODE_BACK) 
    	{
    		// handler is swapped for a FinishActivityHandler before the yes/no dialog is shown.
    		handler = new FinishActivityHandler(this);
    		showYesNoDialog(activity.getResources().getString(StringResIds.msg_exit_app));
    	}
    	
    	// The key event still reaches super.onKeyDown after the dialog is shown, including for
    	// back.
    	return super.onKeyDown(keyCode, event);
    }
}
