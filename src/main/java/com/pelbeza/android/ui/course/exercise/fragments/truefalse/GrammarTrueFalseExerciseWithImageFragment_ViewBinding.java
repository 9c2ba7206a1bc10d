/*
 * Binds the image view of the image true/false layout on top of the base fragment's bindings, and
 * clears it again on unbind.
 */
package com.pelbeza.android.ui.course.exercise.fragments.truefalse;

import android.view.View;
import android.widget.ImageView;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class GrammarTrueFalseExerciseWithImageFragment_ViewBinding extends GrammarTrueFalseExerciseBaseFragment_ViewBinding {
    /**
     * Non-null only between construction and unbind. Its null state marks the bindings as
     * released.
     */
    private GrammarTrueFalseExerciseWithImageFragment target;

    public GrammarTrueFalseExerciseWithImageFragment_ViewBinding(GrammarTrueFalseExerciseWithImageFragment target, View source) {
        // The superclass binds the inherited views first, from the same root view.
        super(target, source);

        this.target = target;

        // Throws if the inflated layout has no view with this id or if that view is not an
        // ImageView.
        target.mExerciseImageView = Utils.findRequiredViewAsType(source, R.id.exercise_image, "field 'mExerciseImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        GrammarTrueFalseExerciseWithImageFragment target = this.target;
        // A second unbind fails fast instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the subclass field before the superclass clears the inherited ones.
        target.mExerciseImageView = null;

        super.unbind();
    }
}
