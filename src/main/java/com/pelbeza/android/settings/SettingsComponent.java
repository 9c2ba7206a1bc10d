package com.pelbeza.android.settings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_di.FeatureComponent;

import java.util.Map;

import unnamed.InjectorFactory;
import javax.inject.Provider;

/**
 * Exposes the settings feature's injector bindings for the shared FeatureComponent contract. Keys
 * are Activity, Fragment and BroadcastReceiver classes.
 */
public interface SettingsComponent extends FeatureComponent {
    @Override 
    Map<Class<? extends Activity>, Provider<InjectorFactory<? extends Activity>>> getBindingsActivityMap();
    @Override 
    Map<Class<? extends Fragment>, Provider<InjectorFactory<? extends Fragment>>> getBindingsFragmentMap();
    @Override 
    Map<Class<? extends BroadcastReceiver>, Provider<InjectorFactory<? extends BroadcastReceiver>>> getBindingsBroadcastReceiverMap();
}
