/*
 * Handles the Yes button of the yes/no dialog. It stores 1 in yesNoResult and posts message 1000
 * to the owner's handler if one is set, so the handler later reads 1.
 */
package kr.co.elralio.lib.activity;

import android.content.DialogInterface;
import android.os.Message;

 class YesClickListener implements DialogInterface.OnClickListener {
	 final BaseActivityAd owner; 
	 // --------------------------------------------------
	 YesClickListener(BaseActivityAd context)
	 {
		 owner = context;
	 }
	// Listen button events
	// -----------------------------------------------------------
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.yesNoResult = 1;
		if(owner.handler != null) {
			owner.handler.sendMessageDelayed(Message.obtain(owner.handler, 1000), 0);
		}
		dialog.dismiss();
	}
}
