/*
 * Converts payment provider names between the API and the PaymentProvider enum in both directions.
 * GooglePlay, AppleStore, StripeCard and StripeAlipay map one-to-one to GOOGLE_PLAY, APPLE_STORE,
 * STRIPE_CARD and STRIPE_ALIPAY. Null or any other value falls back to UNKNOWN.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.common.profile.model.PaymentProvider;

public final class PaymentProviderApiDomainMapperKt {

    public static final PaymentProvider mapPaymentProviderToDomain(String $receiver) {
        PaymentProvider provider;
        if ($receiver != null) {
            // The hash case only narrows the match and equals confirms it, so colliding strings
            // still reach the fallback. Matching is case-sensitive: "googleplay" gives UNKNOWN.
            switch ($receiver.hashCode()) {
                case 458192173:
                    if ($receiver.equals("GooglePlay")) {
                        provider = PaymentProvider.GOOGLE_PLAY;
                        return provider;
                    }
                    break;
                case 475282717:
                    if ($receiver.equals("StripeCard")) {
                        provider = PaymentProvider.STRIPE_CARD;
                        return provider;
                    }
                    break;
                case 1432804631:
                    if ($receiver.equals("StripeAlipay")) {
                        provider = PaymentProvider.STRIPE_ALIPAY;
                        return provider;
                    }
                    break;
                case 1499228615:
                    if ($receiver.equals("AppleStore")) {
                        provider = PaymentProvider.APPLE_STORE;
                        return provider;
                    }
            }
        }

        // Reached for null, for any unmatched name, or for a hash match whose equals check fails.
        provider = PaymentProvider.UNKNOWN;
        return provider;
    }

    public static final String mapPaymentProviderToString(PaymentProvider $receiver) {
        if ($receiver != null) {
            // The four known constants round-trip with mapPaymentProviderToDomain. Null and every
            // other constant, UNKNOWN included, fall through to UNKNOWN's toString.
            switch ($receiver) {
                case GOOGLE_PLAY:
                    return "GooglePlay";
                case APPLE_STORE:
                    return "AppleStore";
                case STRIPE_CARD:
                    return "StripeCard";
                case STRIPE_ALIPAY:
                    return "StripeAlipay";
            }
        }

        String unknown = PaymentProvider.UNKNOWN.toString();
        return unknown;
    }
}
