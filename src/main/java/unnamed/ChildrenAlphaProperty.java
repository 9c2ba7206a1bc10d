/*
 * Exposes a "childrenAlpha" float property on a ViewGroup, for use wherever an
 * android.util.Property is accepted. The value is kept in a view tag, and each set pushes the same
 * alpha onto every current child.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> childrenAlphaProperty = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        // The tag is the only storage, so a group that was never set reports 1.0.
        Float alpha = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        return alpha != null ? alpha : Float.valueOf(1.0f);
    }

    @Override
    public void set(ViewGroup viewGroup, Float value) {
        // Unboxing here throws NullPointerException if a null Float is passed.
        float alpha = value;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
        int childCount = viewGroup.getChildCount();
        // Only children present at this moment get the alpha; children added later keep their own
        // alpha until the next set.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
