// Stand-in for the Facebook Audience Network SDK: why an ad did not load.
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's AdError.
 */
public class AdError {
}
