/*
 * Opens the about-us layout with no title bar on the ad-enabled base activity and wires the base
 * event handlers, logging any failure from that wiring.
 */
package kr.co.elralio.sopc;

import android.os.Bundle;
import android.util.Log;

import kr.co.elralio.lib.activity.BaseActivityAd;

public class AboutUsActivity extends BaseActivityAd
{
	private static final String tag = AboutUsActivity.class.getSimpleName();
			
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
		noTitle = true;
		layoutId = LayoutResIds.about_us;
		
		super.onCreate(savedInstanceState);
    	
    	try {
    		setupEventHandler();
		} catch(Exception e) {
			Log.e(tag + " onCreate()", e.toString());
		}
    	
        return;
    }
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
}
