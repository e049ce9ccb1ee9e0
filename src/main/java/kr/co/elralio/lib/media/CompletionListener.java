/*
 * Runs when playback ends: it releases the finished player, then passes true to the owner's
 * PlayStatusListener, if one is set.
 */
package kr.co.elralio.lib.media;

import android.media.MediaPlayer;

 class CompletionListener implements MediaPlayer.OnCompletionListener {
	final AudioPlayer owner;
	 // ------------------------------------------
	CompletionListener(AudioPlayer context) {
		owner = context;
	}
	// ------------------------------------------
	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
		if(owner.listener != null) {
			owner.listener.onStatusChanged(true); // onCompletion
		}
	}
 }
