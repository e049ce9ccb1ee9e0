/*
 * Plays either a raw resource or the file at filePath through a MediaPlayer, starting silent and
 * raising the volume on a daemon fade-in thread. All public methods are synchronized on the
 * instance, and the fade threads go through the synchronized fadeIn and fadeOut, so changes to
 * volume and player are serialized. Listener classes in this package hold the owner and report
 * prepare and completion to the PlayStatusListener. Errors are caught and logged, never thrown to
 * callers.
 */
package kr.co.elralio.lib.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public class AudioPlayer {
	static final String logTag = AudioPlayer.class.getSimpleName();
	// ------------------------------------------
	private Context          context  = null;
	/**
	 * The first call to play releases this initial player before creating its own.
	 */
	MediaPlayer              player   = new MediaPlayer();
	private String           filePath = "";
	// ------------------------------------------
	PlayStatusListener       listener     = null;
	Thread                   fadeInThread = null;
	Thread                   fadeOutThread = null;
	/**
	 * Gain from 0 to 1 shared between play and both fade methods; each fade method applies the
	 * stored value before changing it.
	 */
	float                    volume       = 0;
	/**
	 * Volume change per tick; FadeInRunnable divides 1.0 by it to get its step count.
	 */
	float                    fadeStep = 0.05f;  // 0.0 -1.0
	Runnable fadeInRunnable = new FadeInRunnable(this);
	Runnable fadeOutRunnable = new FadeOutRunnable(this);
	
	// ------------------------------------------
	public AudioPlayer(Context ctx, String fPath) {
		context  = ctx;
		filePath = fPath;
	}

	// ------------------------------------------
	synchronized void fadeIn(float tick) {
		try {
			player.setVolume(volume, volume);
			volume = fadeStep * tick;
		}catch(Exception e) {
			Log.e(logTag, "FadeIn()-"+e.toString());
		}
	}
	// ------------------------------------------
	final synchronized void fadeOut(float tick) {
		try {
			player.setVolume(volume, volume);
			volume = volume - fadeStep * tick;
		}catch(Exception e) {
			Log.e(logTag, "FadeOut()-"+e.toString());
		}
	}
	// ------------------------------------------
	private synchronized void startFadeIn() {
		try {
			fadeInThread = new Thread(fadeInRunnable);
			// A daemon thread does not keep the process alive; stop interrupts it.
			fadeInThread.setDaemon(true);
			fadeInThread.start();
		}catch(Exception e) {
			Log.e(logTag, "startFadeIn()-"+e.toString());
		}
	}
	// --------------------------------------------------
	public synchronized void pause() {
		try {
			// pause is only called while playing; otherwise nothing happens.
			if(player.isPlaying()) {
				player.pause();
			}
		}catch(Exception e) {
			Log.e(logTag, "pause()-"+e.toString());
		}
	}
	// --------------------------------------------------
	public synchronized void play(int resID, boolean isLooping) {
		try {
			// A positive resID plays that resource, already prepared by MediaPlayer.create.
			// Otherwise filePath is loaded and prepared synchronously. The player replaced here, the
			// initial one included, is released first.
			if(player != null)
				player.release();
			if(resID > 0)
				player = MediaPlayer.create(context, resID);
			else
				player = new MediaPlayer();
			player.setOnPreparedListener(new PreparedListener(this));
			player.setOnCompletionListener(new CompletionListener(this));
			if(resID < 1) {
				player.setDataSource(filePath);
				player.prepare();
			}
			player.setLooping(isLooping);
			// Starting from 0 lets the fade-in thread raise the volume from silence.
			volume = 0;
			player.setVolume(volume, volume);
			player.start();
			startFadeIn();
		}catch(Exception e) {
			Log.e(logTag, "play()-"+e.toString());
		}
	}
	// --------------------------------------------------
	public synchronized void setPlayStatusListener(PlayStatusListener l) {
		listener = l;
	}
	// --------------------------------------------------
	public synchronized void resume() {
		try {
			if(!player.isPlaying()) {
				player.start();
			}
		}catch(Exception e) {
			Log.e(logTag, "resume()-"+e.toString());
		}
	}
	// --------------------------------------------------
	public synchronized void stop() {
		try {
			Log.e(logTag, "3003-1."+player);
			if(player != null) {
				// Interrupting wakes the fade-in thread from its sleep so it ends and clears
				// fadeInThread.
				if(fadeInThread != null)
					fadeInThread.interrupt();
				player.pause();
				Log.e(logTag, "3003-2");
				Log.e(logTag, "3003-3");
				player.stop();
				Log.e(logTag, "3003-4");
				player.release();
				Log.e(logTag, "3003-5");
			}
		}catch(Exception e) {
			Log.e(logTag, "stop()-"+e.toString());
		}
	}
	// --------------------------------------------------
}
