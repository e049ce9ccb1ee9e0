/*
 * Body of a fade-out thread. It sets the owner's volume to 0.5, then calls fadeOut every 100 ms
 * while the player is playing. At the end it releases the player and clears fadeOutThread.
 */
package kr.co.elralio.lib.media;

import android.util.Log;

class FadeOutRunnable implements Runnable {
	final AudioPlayer owner;
	 // --------------------------------------------------
	 FadeOutRunnable(AudioPlayer context)
	 {
		 owner = context;
	 }
	 // --------------------------------------------------
	@Override
	public void run() {
		try {
			int steps;
			owner.volume = 0.5f;  // 0.0 -1.0
			// In float, 0.5f / 0.05f rounds to 10.0, so at most ten ticks run.
			steps = (int)(owner.volume / owner.fadeStep);
			for (int i = 0; i < steps; ++i) {
				if(owner.player==null || !owner.player.isPlaying()) {
					break;
				}
				owner.fadeOut(i + 1);      
		        Thread.sleep(100); // Wait a while...
			}
		}catch (InterruptedException e) {
		    	Log.e(owner.logTag, "mFadeOut run()-Exit with interrupts!");
	    } catch (Exception e) {
			Log.e(owner.logTag, "mFadeOut-"+e.toString());
		} finally {
			Log.e(owner.logTag, "4003-3");
			Log.e(owner.logTag, "4003-4");
			owner.player.release();
			Log.e(owner.logTag, "4003-5");
			owner.fadeOutThread = null;
		}
	 }
}
