/*
 * Handles a tap on a row of the shared static site list. If the row's package is not installed,
 * the row's SiteItem is stored in activity.siteStore, which DialogClickListener reads, and dialog
 * 5 is shown. If it is installed, a progress dialog is shown and the app is started from its
 * launch intent.
 */
package kr.co.elralio.sopc;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

import kr.co.elralio.lib.DeviceUtil;
import kr.co.elralio.site.SiteItem;

/**
 * Opens the app behind a tapped row: the market chooser when not installed, otherwise the app itself.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
	final SiteListActivity activity;
	
	ItemClickListener(SiteListActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		try {
			// A null list or a position at or past the count ignores the tap.
			if (SiteListActivity.siteList != null && SiteListActivity.siteList.getCount() > position) {
				SiteItem si = SiteListActivity.siteList.getItem(position);
				
				// A row with no package name does nothing.
				if (si.packageName != null && si.packageName.length() >= 1) {
					boolean installed = DeviceUtil.isPackageInstalled(SiteListActivity.activity, si.packageName);
					
					if (!installed) {
						// siteStore is set before showDialog so the dialog's buttons act on this
						// row's item.
						activity.siteStore = si;
						activity.showDialog(5);
					}
					else {
						activity.showProgressDialog("", "");
						PackageManager pm = activity.getPackageManager();
						Intent launchIntent = pm.getLaunchIntentForPackage(si.packageName);
						launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
						// REORDER_TO_FRONT brings an already running instance of the launched
						// activity forward instead of stacking a new one.
						launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						activity.startActivity(launchIntent);
					}
				}
			}
		} catch (Exception e) {
			// Any failure here hides the progress dialog that may have been shown before the
			// launch.
			activity.hideProgressDialog();
		}
		
	}
}
