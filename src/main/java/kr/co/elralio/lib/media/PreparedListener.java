/*
 * Forwards the player's prepared event to the owner's PlayStatusListener as false; it does nothing
 * when no listener is set.
 */
package kr.co.elralio.lib.media;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {
	final AudioPlayer owner;
	PreparedListener(AudioPlayer context) {
		owner = context;
	}
	// ------------------------------------------
	 @Override
	 public void onPrepared(MediaPlayer mp) {
		 if(owner.listener != null) {
			 owner.listener.onStatusChanged(false); // onPrepared
		 }
	 }
 }
