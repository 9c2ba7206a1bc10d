package unnamed;

import android.os.Bundle;

/**
 * Callback that receives a result Bundle along with the string key it was delivered under.
 */
public abstract interface BundleResultListener
{
  public abstract void onResult(String key, Bundle bundle);
}
