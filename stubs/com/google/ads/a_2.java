/*
 * Stand-in for the ad SDK's ad type, which the listener's callbacks name.
 */
package com.google.ads;

public interface a_2 {
}
