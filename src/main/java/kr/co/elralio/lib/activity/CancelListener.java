/*
 * Cancel listener for the one-button message dialog; cancelling only closes the dialog and leaves
 * no result and no message behind.
 */
package kr.co.elralio.lib.activity;

import android.content.DialogInterface;

 class CancelListener implements DialogInterface.OnCancelListener{
	final BaseActivityAd owner; 
	 // --------------------------------------------------
	 CancelListener(BaseActivityAd context)
	 {
		 owner = context;
	 }
	// Listen cancel events
	// --------------------------------------------------
	@Override
	public void onCancel(DialogInterface dialog) {
		// do nothing.
	}
}
