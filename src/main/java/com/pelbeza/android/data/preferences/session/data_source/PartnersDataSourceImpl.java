/*
 * Stores partner branding in LocalPreferences: a splash image URL with its ImageType, and a
 * dashboard image URL. Getters return the empty string when no URL was saved and LOGO when no
 * splash type was saved. The two boolean checks derive their answers from those getters.
 */
package com.pelbeza.android.data.preferences.session.data_source;

import com.pelbeza.android.common.partners.ImageType;

import com.pelbeza.android.data.preferences.LocalPreferences;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PartnersDataSourceImpl implements PartnersDataSource {
    private final LocalPreferences preferences;

    public PartnersDataSourceImpl(LocalPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");

        this.preferences = preferences;
    }

    @Override
    public String getPartnerSplashImage() {
        String sharedPreferences = preferences.getString("partner_splash.key", "");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences.getString(PARTNER_SPLASH_URL, \"\")");
        return sharedPreferences;
    }

    @Override
    public ImageType getPartnerSplashType() {
        ImageType.Companion camp = ImageType.Companion;
        // Types go in as their toString text and come back through ImageType.Companion.fromString,
        // so both must agree on the text; with nothing saved, the LOGO text is parsed.
        String sharedPreferences = preferences.getString("partner_splash_type.key", ImageType.LOGO.toString());
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences.getString(PA…mageType.LOGO.toString())");
        return camp.fromString(sharedPreferences);
    }

    @Override
    public String getPartnerDashboardImage() {
        String sharedPreferences = preferences.getString("partner_dashboard.key", "");
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences.getString(PARTNER_DASHBOARD_URL, \"\")");
        return sharedPreferences;
    }

    @Override
    public void savePartnerSplashImage(String url) {
        // A null URL throws before anything is written.
        Intrinsics.checkNotNullParameter(url, "url");
        preferences.setString("partner_splash.key", url);
    }

    @Override
    public void savePartnerSplashType(ImageType imageType) {
        Intrinsics.checkNotNullParameter(imageType, "type");
        preferences.setString("partner_splash_type.key", imageType.toString());
    }

    @Override
    public void savePartnerDashboardImage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        preferences.setString("partner_dashboard.key", url);
    }

    @Override
    public boolean hasPartnerDashboardImage() {
        // Blank covers empty and whitespace-only text, so both the unset default and a URL made
        // only of spaces give false.
        return !StringsKt.isBlank((CharSequence) getPartnerDashboardImage());
    }

    @Override
    public boolean isSplashFullScreen() {
        // Any other saved type, including the LOGO default, gives false.
        return getPartnerSplashType() == ImageType.FULL_SCREEN;
    }
}
