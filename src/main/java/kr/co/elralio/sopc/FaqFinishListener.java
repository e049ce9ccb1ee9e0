/*
 * Closes the FAQ activity when the view it is attached to is clicked.
 */
package kr.co.elralio.sopc;

import android.view.View;

class FaqFinishListener implements View.OnClickListener{
	final FaqActivity context;
	FaqFinishListener(FaqActivity context){
		this.context = context;
	}
	public void onClick(View v){
		//종료 처리를 수행한다 
		context.finish();
	}
}
