/*
 * BasePendingResult over a95 whose d override returns the given Status object itself as the
 * result; the constructor only forwards the client to the superclass.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult
  extends BasePendingResult<a95>
{
  public StatusPendingResult(@RecentlyNonNull v85 client)
  {
    super(client);
  }
  
  @Override
  @RecentlyNonNull
  public final a95 d(@RecentlyNonNull Status status)
  {
    return status;
  }
}
