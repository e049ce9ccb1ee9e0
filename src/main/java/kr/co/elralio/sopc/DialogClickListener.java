package kr.co.elralio.sopc;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;

class DialogClickListener implements DialogInterface.OnClickListener {
	final SiteListActivity activity;
	
	DialogClickListener(SiteListActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
		
		// Button 1 opens the tstore page keyed by productId; any other button opens the market page
		// keyed by packageName.
		switch (which) {
		case 1:
			// Without a productId nothing is launched and the notOnTStoreHandler message is sent
			// instead.
			if (activity.siteStore.productId == null || activity.siteStore.productId.length() < 1) {
				activity.notOnTStoreHandler.sendMessageDelayed(Message.obtain(activity.notOnTStoreHandler, 1027), 0L);
				return;
			}
			
			activity.showProgressDialog("", "");
			marketLaunch.setData(Uri.parse("tstore://PRODUCT_VIEW/" + activity.siteStore.productId + "/0"));
			break;
		default:
			activity.showProgressDialog("", "");
			marketLaunch.setData(Uri.parse("market://details?id=" + activity.siteStore.packageName));
			break;
		}
		
		try {
			activity.startActivity(marketLaunch);
		} catch (ActivityNotFoundException e) {
			// No app opens the store link.
			activity.hideProgressDialog();
		}
	}
}
