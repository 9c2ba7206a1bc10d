/*
 * Turns on optional SDK features once remote app settings are available. The settings are fetched
 * asynchronously. On success, five features are checked one after another through FeatureManager,
 * and each callback enables its matching feature only when it is told the feature is enabled. A
 * failed fetch does nothing. CrashShield wraps the call: it returns at once when the class is
 * flagged as crashing, and a throwable raised while the call runs is handed to CrashShield instead
 * of reaching the caller.
 */
package unnamed;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;

public class FacebookFeatureInitializer
{
  public static void enableRemoteSettingsFeatures()
  {
    // Once CrashShield marks this class as crashing, every later call skips all feature setup.
    if (CrashShield.isObjectCrashing(FacebookFeatureInitializer.class)) {
      return;
    }
    try
    {
      FetchedAppSettingsManager.getAppSettingsAsync(new FetchedAppSettingsManager.FetchedAppSettingsCallback()
      {
        @Override
        public void onSuccess(AppSettings settings)
        {
          FeatureManager.checkFeature(FeatureManager.Feature.AAM, new FeatureManager.Callback()
          {
            @Override
            public void onCompleted(boolean enabled)
            {
              if (enabled) {
                AamFeature.enable();
              }
            }
          });
          FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering, new FeatureManager.Callback()
          {
            @Override
            public void onCompleted(boolean enabled)
            {
              if (enabled) {
                RestrictiveDataFilteringFeature.enable();
              }
            }
          });
          FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection, new FeatureManager.Callback()
          {
            @Override
            public void onCompleted(boolean enabled)
            {
              if (enabled) {
                ModelManager.g();
              }
            }
          });
          FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation, new FeatureManager.Callback()
          {
            @Override
            public void onCompleted(boolean enabled)
            {
              if (enabled) {
                EventDeactivationFeature.enable();
              }
            }
          });
          FeatureManager.checkFeature(FeatureManager.Feature.IapLogging, new FeatureManager.Callback()
          {
            @Override
            public void onCompleted(boolean enabled)
            {
              if (enabled) {
                IapLoggingFeature.enable();
              }
            }
          });
        }
        
        @Override
        public void onError() {}
      });
      return;
    }
    catch (Throwable throwable)
    {
      // The throwable is passed to CrashShield and not rethrown, so callers never see it.
      CrashShield.handleThrowable(throwable, FacebookFeatureInitializer.class);
    }
  }
}
