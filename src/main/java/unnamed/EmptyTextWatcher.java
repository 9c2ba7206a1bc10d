/*
 * TextWatcher whose three callbacks do nothing except reject a null text argument through Kotlin's
 * parameter check; subclasses can override only the callbacks they need.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

public class EmptyTextWatcher
  implements TextWatcher
{
  @Override
  public void afterTextChanged(Editable s)
  {
    Intrinsics.checkNotNullParameter(s, "s");
  }
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
    Intrinsics.checkNotNullParameter(s, "s");
  }
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    Intrinsics.checkNotNullParameter(s, "s");
  }
}
