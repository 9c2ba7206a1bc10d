/*
 * Declares the study plan feature component, which narrows FeatureComponent to three maps keyed by
 * Android class: activities, broadcast receivers and fragments. Each key maps to a Provider of an
 * AndroidInjector factory for that class.
 */
package com.pelbeza.android.studyplan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_di.FeatureComponent;

import java.util.Map;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

public interface StudyPlanComponent extends FeatureComponent {
  @Override
  Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getBindingsActivityMap();

  @Override
  Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      getBindingsBroadcastReceiverMap();

  /**
   * Keys are AndroidX Fragment subclasses, not platform fragments.
   */
  @Override
  Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getBindingsFragmentMap();
}
