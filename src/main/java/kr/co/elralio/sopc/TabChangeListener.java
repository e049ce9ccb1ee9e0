package kr.co.elralio.sopc;

import android.content.Context;
import android.widget.TabHost;

import kr.co.elralio.editor.EditorSelectActivity;

class TabChangeListener implements TabHost.OnTabChangeListener {
	final SopcActivity activity;
	private final Context context;

	TabChangeListener(SopcActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void onTabChanged(String tabId) {
		// Any tab other than tab3, compared ignoring case, starts EditorSelectActivity; tab3 does
		// nothing.
		if (tabId.compareToIgnoreCase("tab3") != 0) {
			EditorSelectActivity.start(context);
		}
	}
}	// End TabChangeListener class
