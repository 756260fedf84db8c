// Plain stand-in for the Facebook Audience Network SDK's AdError: why ads failed to load. The
// stand-in never fails, so it has no members.
package com.facebook.ads;

/**
 * Lacks the SDK's getErrorCode and getErrorMessage.
 */
public class AdError {
}
