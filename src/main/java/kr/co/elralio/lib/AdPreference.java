/*
 * Preference whose view gets an ad banner added for some product types. onCreateView builds the
 * standard preference row. When RingtoneSettings.productType is 0 or 1, it adds an AdView to that
 * row and starts loading it. Any exception inside the try is logged, and the plain row is still
 * returned.
 */
package kr.co.elralio.lib;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.google.ads.d;
import com.google.ads.g;

import kr.co.elralio.ringtone.RingtoneSettings;

public class AdPreference extends Preference
{
	private static final String TAG = AdPreference.class.getSimpleName();

	public AdPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public AdPreference(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected View onCreateView(ViewGroup parent)
	{
		View view = super.onCreateView(parent);

		// The preference's context must be an Activity, and this cast is outside the try block.
		Activity activity = (Activity) getContext();

		try
		{
			switch (RingtoneSettings.productType)
			{
			case 0:
			case 1:
				/** Create an ad. */
				AdView adView = new AdView(activity, g.a,
						"YOUR_ADMOB_PUBLISHER_ID");

				((LinearLayout) view).addView(adView);

				/** Initiate a request to load an ad. */
				adView.a(new d());

				break;
			}
		}
		catch (Exception e)
		{
			Log.e(TAG + " onCreateView()", e.toString());
		}

		return view;
	}
}
