/*
 * Stand-in for the ad SDK's ad view: an empty view that shows no ad and requests none over the
 * network. Only the members the app calls.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements a_2 {
	public AdView(Activity activity, g size, String publisherId) {
		super(activity);
	}

	/** Loads an ad for the request: the stand-in has none to load. */
	public void a(d request) {
	}

	/** No ad ever arrives or fails over the network, so the listener is never called. */
	public void setAdListener(c listener) {
	}
}
