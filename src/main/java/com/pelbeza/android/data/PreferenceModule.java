/*
 * Module supplying preference, asset, access and language dependencies from an Android Context and
 * a user repository. Most methods just null-check their inputs and return platform objects.
 * provideComponentAccessResolver reads a remote list variable, and provideInterfaceLanguage picks
 * a stored language or falls back to a resource default that it then saves.
 */
package com.pelbeza.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.apptimize.ApptimizeVar;
import com.pelbeza.android.R;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class PreferenceModule {

    public SessionPreferencesDataSource sessionPreferencesDataSource(SessionPreferencesDataSourceImpl sessionPreferencesDataSourceImpl ) {
        Intrinsics.checkParameterIsNotNull(sessionPreferencesDataSourceImpl, "impl");
        return (SessionPreferencesDataSource) sessionPreferencesDataSourceImpl;
    }

    public final SharedPreferences sharedPreferences(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        // Uses the default shared preferences for this context; a null result is rejected by the
        // following check.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(defaultSharedPreferences, "PreferenceManager.getDefaultSharedPreferences(ctx)");
        return defaultSharedPreferences;
    }

    public final AssetManager provideAssetManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        AssetManager assets = context.getAssets();
        Intrinsics.checkExpressionValueIsNotNull(assets, "context.assets");
        return assets;
    }

    public final ComponentAccessResolver provideComponentAccessResolver() {
        // The FreeGrammarActivities variable defaults to an empty list, which is what the resolver
        // receives when no other value is available; each call creates the variable again and
        // reads its value at that moment.
        ApptimizeVar<List<String>> freeGrammarActivities = ApptimizeVar.createListOfStrings("FreeGrammarActivities", new ArrayList<>());
        return new ComponentAccessResolver(freeGrammarActivities.value());
    }

    public final Language provideInterfaceLanguage(Context context, UserRepository userRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        Language userChosenInterfaceLanguage = userRepository.getUserChosenInterfaceLanguage();
        // A stored user choice wins; otherwise the resource string is turned into a Language with
        // valueOf and saved through setInterfaceLanguage, so later calls take this stored branch.
        if (userChosenInterfaceLanguage != null) {
            return userChosenInterfaceLanguage;
        }
        String languageCodeStr = context.getResources().getString(R.string.pelbeza_interface_language);
        Intrinsics.checkExpressionValueIsNotNull(languageCodeStr, "languageCodeStr");
        Language language = Language.valueOf(languageCodeStr);
        userRepository.setInterfaceLanguage(language);
        return language;
    }
}
