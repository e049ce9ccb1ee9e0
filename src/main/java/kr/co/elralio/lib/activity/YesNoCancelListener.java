/*
 * Treats a cancelled yes/no dialog exactly like the No button: yesNoResult becomes 0 and message
 * 1000 is posted, so the handler cannot tell a cancel from No.
 */
package kr.co.elralio.lib.activity;

import android.content.DialogInterface;
import android.os.Message;

 class YesNoCancelListener implements DialogInterface.OnCancelListener {
	 final BaseActivityAd owner; 
	 // --------------------------------------------------
	 YesNoCancelListener(BaseActivityAd context)
	 {
		 owner = context;
	 }
	// Listen cancel events
	// -----------------------------------------------------------
	@Override
	public void onCancel(DialogInterface dialog) {
		owner.yesNoResult = 0;
		if(owner.handler != null) {
			owner.handler.sendMessageDelayed(Message.obtain(owner.handler, 1000), 0);
		}
		dialog.dismiss();
	}
}
