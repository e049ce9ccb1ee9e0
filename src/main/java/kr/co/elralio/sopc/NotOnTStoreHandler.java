/*
 * Shows a fixed Korean message in the site list activity's dialog. The message tells the user the
 * app is not in that market and asks them to pick another one.
 */
package kr.co.elralio.sopc;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class NotOnTStoreHandler extends Handler {

	final SiteListActivity activity;

	NotOnTStoreHandler(SiteListActivity site) {
		activity = site;
	}

	@Override
	public void handleMessage(final Message msg) {
		try {
			activity.showMessageDialog("본 제품은 T 스토어에 존재하지 않습니다.\n\n"
					+ "T 스토어 이외의 다른 마켓(Play 스토어)을 선택해 주십시다.");

		} catch (Exception e) {
			Log.e(SiteListActivity.tag + " handleMessage()", e.toString());
		}
	}
}
