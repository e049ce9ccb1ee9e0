/*
 * Body of the fade-in thread. It calls owner.fadeIn with ticks 1, 2 and on every 400 ms, stopping
 * early once the player is null or not playing. It clears owner.fadeInThread however it ends.
 */
package kr.co.elralio.lib.media;

import android.util.Log;

class FadeInRunnable implements Runnable {
	final AudioPlayer owner;
	 // --------------------------------------------------
	 FadeInRunnable(AudioPlayer context)
	 {
		 owner = context;
	 }
	 // --------------------------------------------------
	 @Override
	 public void run() {
		try {
			int steps;
			// fadeStep 0.05f widened to double is slightly above 0.05, so the quotient is just
			// under 20 and steps is 19, about 7.6 s.
			steps = (int)(1.0 / owner.fadeStep);
			for (int i = 0; i < steps; ++i) {
				if(owner.player==null || !owner.player.isPlaying()) {
					break;
				}
				owner.fadeIn(i + 1);     
		        Thread.sleep(400); // Wait a while...
			}
		}catch (InterruptedException e){
			Log.e(owner.logTag, "mFadeIn run()-Exit with interrupts!");
		} catch (Exception e) {
			Log.e(owner.logTag, "mFadeIn-"+e.toString());
		} finally {
			owner.fadeInThread = null;
		}
	 }
}
