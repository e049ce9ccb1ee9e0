/*
 * Positive-button listener for the message dialog; it does nothing itself, because an AlertDialog
 * closes after a button is clicked.
 */
package kr.co.elralio.lib.activity;

import android.content.DialogInterface;

 class OkClickListener implements DialogInterface.OnClickListener {
	 final BaseActivityAd owner;
	 // --------------------------------------------------
	 OkClickListener(BaseActivityAd context)
	 {
		 owner = context;
	 }
	// Listen button events
	// -----------------------------------------------------------
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// do nothing.
	}
}
