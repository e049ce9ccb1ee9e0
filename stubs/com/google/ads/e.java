/*
 * Stand-in for the ad SDK's error code, which the failed-to-receive callback names.
 */
package com.google.ads;

public class e {
}
