/*
 * A test helper that polls a condition for up to 15 seconds of wall time. Between checks it
 * advances Robolectric's main looper by 20 ms and sleeps 20 ms. When time runs out it fails with
 * an AssertionError.
 */
package kr.co.elralio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper, 20 ms of its clock at a time, while the app's own threads work. */
public final class Waits {
	public static void until(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			// The real sleep lets the app's own threads progress while the looper clock is
			// advanced.
			Thread.sleep(20);
		}
	}
}
