/*
 * Wraps the system Vibrator taken from the given context. vibrate cancels any running vibration,
 * then plays one fixed pattern once. Both public methods do nothing when the service is null, and
 * they log errors rather than throw.
 */
package kr.co.elralio.lib.media;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

public class VibrationHelper {
	private final static String logTag = VibrationHelper.class.getSimpleName();
	private final static long[] twoLongPulses = {600, 100, 600, 100};
	private final static long[] threeMediumPulses = {300, 100, 300, 100, 300, 100};
	private final static long[] fourShortPulses = {100, 100, 100, 100, 100, 100, 100, 100};
	//----------------------------------------
	protected Vibrator vibrator = null;
	//----------------------------------------
	public VibrationHelper(Context ctx) {
        if(this.vibrator == null) {
            this.vibrator = (Vibrator)ctx.getSystemService(Context.VIBRATOR_SERVICE); 
        }
    }
	//----------------------------------------
	public void cancel() {
		if(this.vibrator != null) {
			try {
				this.vibrator.cancel();
			} catch(Exception e) {
				Log.e(logTag, e.toString());
			}
		}
	}
	//----------------------------------------
	public void vibrate(int idx) {
		if(this.vibrator != null) {
			try {
				// Cancelling first stops a pattern already running before the new one starts.
				this.cancel();
				// Values alternate off and on in milliseconds, starting with off: no delay, three
				// 200 ms pulses with 200 ms gaps, then 1000 ms off; repeat index -1 plays it once.
				long[] pattern = {0, 200, 200, 200, 200, 200, 1000 };
				this.vibrator.vibrate(pattern, -1);
			} catch(Exception e) {
				Log.e(logTag, e.toString());
			}
		}
	}
	//----------------------------------------
}
