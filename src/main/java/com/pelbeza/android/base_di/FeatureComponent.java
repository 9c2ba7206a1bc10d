/*
 * Exposes three maps keyed by Activity, BroadcastReceiver and Fragment classes, each mapping to a
 * Provider of a Dagger AndroidInjector factory for that class. A caller looks up a class and
 * receives a factory only when it calls get on the provider.
 */
package com.pelbeza.android.base_di;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import java.util.Map;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

public interface FeatureComponent {

    Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getBindingsActivityMap();

    Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getBindingsBroadcastReceiverMap();

    Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getBindingsFragmentMap();

}
