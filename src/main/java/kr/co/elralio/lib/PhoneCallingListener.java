/*
 * Broadcast receiver that records outgoing-call details in static fields of SopcService. It sets
 * callType to 1 by default and overrides it from the "android.phone.extra.calltype" extra. When
 * the type is 1 and the action is a new outgoing call, it stores the dialed number and the current
 * time in milliseconds.
 */
package kr.co.elralio.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import kr.co.elralio.ringtone.RingtoneSettings;
import kr.co.elralio.service.SopcService;

public class PhoneCallingListener extends BroadcastReceiver
{
	private static final String TAG = PhoneCallingListener.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			Log.e(TAG, "intent.getAction()=" + intent.getAction()
					+ ", Intent.ACTION_NEW_OUTGOING_CALL="
					+ Intent.ACTION_NEW_OUTGOING_CALL);
			SopcService.callType = 1;

			Bundle bundle = intent.getExtras();
			Object obj = bundle.get("android.phone.extra.calltype");
			Log.e(TAG, "callType=" + obj);

			if (obj != null)
			{
				SopcService.callType = ((Integer) obj).intValue();
				Log.e(TAG, "SopcService.mCallType=" + SopcService.callType);

				// Any reported value other than 2 collapses to 1, so callType only ever ends up as
				// 1 or 2.
				if (SopcService.callType != 2)
					SopcService.callType = 1;
			}

			if (SopcService.callType == 1)
			{
				if (RingtoneSettings.logWriter != null)
					LogWriter.writeLog(TAG + "intent.getAction()="
							+ intent.getAction() + ", Intent.ACTION_NEW_OUTGOING_CALL="
							+ Intent.ACTION_NEW_OUTGOING_CALL);

				if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL))
				{
					SopcService.phoneNumber = intent
							.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
					SopcService.callTime = DeviceUtil.currentMillis();
					Log.e("전화번호:", SopcService.phoneNumber + " at "
							+ DeviceUtil.formatMillis(SopcService.callTime));
				}
			}
		}
		catch (Exception e)
		{
			// Also reached when the intent has no extras or the extra is not an Integer, and it
			// restores the default type 1.
			SopcService.callType = 1;
			Log.e(TAG, "onReceive()-" + e.toString());
		}
	}
}
