/*
 * Handles the No button of the yes/no dialog. It stores 0 in the owner's yesNoResult, posts
 * message 1000 to the owner's handler when one is set, then closes the dialog.
 */
package kr.co.elralio.lib.activity;

import android.content.DialogInterface;
import android.os.Message;

 class NoClickListener implements DialogInterface.OnClickListener {
	 final BaseActivityAd owner; 
	 // --------------------------------------------------
	 NoClickListener(BaseActivityAd context)
	 {
		 owner = context;
	 }
	// Listen button events
	// -----------------------------------------------------------
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.yesNoResult = 0;
		if(owner.handler != null) {
			// A zero delay still queues the message, so the handler runs after this click returns
			// and reads the result already stored.
			owner.handler.sendMessageDelayed(Message.obtain(owner.handler, 1000), 0);
		}
		dialog.dismiss();
	}
}
