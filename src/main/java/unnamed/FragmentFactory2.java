package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentFactory2 {

    public abstract boolean isAttached();

    public abstract View findView(int viewId);

    /**
     * Creates a new instance of the fragment with the given class name and arguments.
     *
     * @param context The calling context being used to instantiate the fragment.
     * @param fname   The class name of the fragment to instantiate.
     * @param args    Bundle of arguments to supply to the fragment.
     * @return Returns a new fragment instance.
     */
    @Deprecated
    public Fragment instantiateFragment(Context context, String fname, Bundle args) {
        // Delegates to Fragment.instantiate, which creates the class by reflection, so fname must
        // name a fragment with a public no-argument constructor.
        return Fragment.instantiate(context, fname, args);
    }
}
