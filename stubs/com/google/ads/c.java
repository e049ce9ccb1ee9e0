/*
 * Stand-in for the ad SDK's ad listener: received, failed, presented, dismissed, left the app.
 */
package com.google.ads;

public interface c {
	void a(a_2 ad);

	void a(a_2 ad, e error);

	void b(a_2 ad);

	void c(a_2 ad);

	void d(a_2 ad);
}
