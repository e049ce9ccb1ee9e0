/*
 * Dialog button listener whose click does nothing, so the button only dismisses the dialog.
 */
package kr.co.elralio.sopc;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener{
	final SomethingListActivity context;
	NoOpDialogListener(SomethingListActivity context){
		this.context = context;
	}
	public void onClick(DialogInterface dialog, int which){
    	//noop
    }
}
