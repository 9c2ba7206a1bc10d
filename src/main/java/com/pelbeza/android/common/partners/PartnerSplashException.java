package com.pelbeza.android.common.partners;

/**
 * Logged when the partner splash data cannot be used as sent.
 */
public class PartnerSplashException extends Exception {
}
