/*
 * Gets ad-view callbacks once setupEventHandler registers it, and logs each under the owning
 * activity's tag. The one-argument a sets the shared static BaseActivityAd.adStatus to 1, and the
 * two-argument a sets it to 2. Methods b, c and d only log.
 */
package kr.co.elralio.lib.activity;

import android.util.Log;

 class AdEventListener implements com.google.ads.c {
	 final BaseActivityAd owner; 
	 // --------------------------------------------------
	 AdEventListener(BaseActivityAd context)
	 {
		 owner = context;
	 }
	 // --------------------------------------------------
	 @Override
	 public void a(com.google.ads.a_2 ad) {
		 Log.d(owner.logTag, "onReceiveAd() ");
		 BaseActivityAd.adStatus = 1;
	 }
	 
	 @Override
	 public void a(com.google.ads.a_2 ad, com.google.ads.e error) {
		 Log.d(owner.logTag, "onFailedToReceiveAd()");
		 BaseActivityAd.adStatus = 2;
	 }
	 
	 @Override
	 public void b(com.google.ads.a_2 ad) {
		 Log.d(owner.logTag, "onPresentScreen()");
	 }
	 
	 @Override
	 public void c(com.google.ads.a_2 ad) {
		 Log.d(owner.logTag, "onDismissScreen()");
	 }
	 
	 @Override
	 public void d(com.google.ads.a_2 ad) {
		 Log.d(owner.logTag, "onLeaveApplication()");
	 }
}
