/*
 * Feature component for the settings area. It exposes three Dagger-Android binding maps, one each
 * for Activity, Fragment and BroadcastReceiver classes, and each map pairs a class with a provider
 * of its AndroidInjector factory. The overrides re-declare the FeatureComponent methods with the
 * same signatures and add no behaviour of their own.
 */
package com.pelbeza.android.settings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_di.FeatureComponent;

import java.util.Map;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

public interface SettingsComponent extends FeatureComponent {
    @Override 
    Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getBindingsActivityMap();
    @Override 
    Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getBindingsFragmentMap();
    @Override 
    Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getBindingsBroadcastReceiverMap();
}
