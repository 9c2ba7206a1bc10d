/*
 * Hands activity results and resume events to an ActivityResultDelegate that it builds around
 * itself in onCreate. Each callback first runs the framework's own handling through super and then
 * calls the delegate.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ActivityResultFragment extends Fragment {

  public ActivityResultDelegate delegate;

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    delegate.handleActivityResult(requestCode, resultCode, data);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The delegate is created here, and onActivityResult and onResume use it without a null check,
    // so both assume onCreate has already run.
    delegate = new ActivityResultDelegate(this);
  }

  @Override public void onResume() {
    super.onResume();
    delegate.handleResume();
  }
}
