/*
 * Stand-in for the ad SDK's ad sizes; a is the banner size.
 */
package com.google.ads;

public class g {
	public static final g a = new g();
}
