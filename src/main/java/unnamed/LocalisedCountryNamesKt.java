/*
 * Picks a display name for a country code: on the free trial screen the code 'tw' in any letter
 * case becomes a string resource, and in all other cases the caller's default name is returned
 * unchanged.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Locale;

public final class LocalisedCountryNamesKt {

    /**
     * Returns the localised name for the "tw" country code when requested, otherwise the given default name.
     */
    public static final String getLocalisedCountryName(Context $this$getLocalisedCountryName,
                                                       String countryCode,
                                                       String defaultName,
                                                       boolean isFreeTrialScreen) {
        Intrinsics.checkNotNullParameter($this$getLocalisedCountryName, "$this$getLocalisedCountryName");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(defaultName, "defaultName");
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
        // Lower-casing with Locale.US keeps the comparison independent of the device locale, so
        // both 'TW' and 'tw' match.
        String lowerCaseCountryCode = countryCode.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCaseCountryCode, "(this as java.lang.String).toLowerCase(locale)");
        String countryName;
        // Both conditions are needed; for example, 'TW' off the free trial screen returns
        // defaultName.
        if (Intrinsics.areEqual(lowerCaseCountryCode, "tw") && isFreeTrialScreen) {
            countryName = $this$getLocalisedCountryName.getString(StringResources.cn_tw);
            Intrinsics.checkNotNullExpressionValue(countryName, "getString(R.string.cn_tw)");
        } else {
            countryName = defaultName;
        }

        return countryName;
    }
}
