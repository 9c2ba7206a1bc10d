/*
 * Single-method callback that receives the View that was clicked.
 */
package unnamed;

import android.view.View;

public abstract interface ViewClickListener
{
  public abstract void onClick(View view);
}
