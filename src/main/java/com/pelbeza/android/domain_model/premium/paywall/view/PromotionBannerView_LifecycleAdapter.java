/*
 * Forwards lifecycle events to a PromotionBannerView, calling its onStop when the event is
 * ON_STOP. Calls made for the on-any pass are ignored. When a recorder is given, it must approve
 * the call before it goes through.
 */
package com.pelbeza.android.domain_model.premium.paywall.view;

import androidx.lifecycle.Lifecycle;

import unnamed.LifecycleMethodAdapter;
import unnamed.LifecycleSource;
import unnamed.MethodCallRecorder;

public class PromotionBannerView_LifecycleAdapter
  implements LifecycleMethodAdapter
{
  public final PromotionBannerView mReceiver;
  
  public PromotionBannerView_LifecycleAdapter(PromotionBannerView receiver)
  {
    mReceiver = receiver;
  }
  
  @Override
  public void callMethods(LifecycleSource source, Lifecycle.Event event, boolean onAny, MethodCallRecorder recorder)
  {
    // Holds a plain 1 or 0 flag for whether a recorder was given.
    int hasRecorder;
    if (recorder != null) {
      hasRecorder = 1;
    } else {
      hasRecorder = 0;
    }
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      // With no recorder, onStop is always called for ON_STOP. With one, the call happens only
      // when approve("onStop", 1) returns true.
      if ((hasRecorder == 0) || (recorder.approve("onStop", 1))) {
        mReceiver.onStop();
      }
    }
  }
}
