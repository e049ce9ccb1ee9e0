package kr.co.elralio.sopc;

import android.content.Context;
import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener {
	final SopcActivity activity;
	private final Context context;

	TabChangeListener(SopcActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void onTabChanged(String tabId) {
		// Any tab other than tab3, compared ignoring case, stops the media list's preview; tab3
		// does nothing.
		if (tabId.compareToIgnoreCase("tab3") != 0) {
			SomethingListActivity.resetMedia(context);
		}
	}
}	// End TabChangeListener class
