/*
 * Decides whether two fragments show the same exercise content. Two BaseExerciseFragment2
 * instances compare the exercise in their arguments, and two ViewPagerExerciseFragment instances
 * compare their exercise lists. Any other pair counts as equal only when both have the same
 * runtime class.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.pelbeza.android.ui_model.exercises.UIExercise;

import java.util.ArrayList;

public class FragmentExerciseComparator {
    public static boolean areFragmentsOfSameExercise(Fragment fragment, Fragment otherFragment) {
        // A null second fragment is never a match.
        if (otherFragment == null) {
            return false;
        }
        if ((fragment instanceof BaseExerciseFragment2) && (otherFragment instanceof BaseExerciseFragment2)) {
            return areSameExercise((BaseExerciseFragment2) fragment, (BaseExerciseFragment2) otherFragment);
        }
        if ((fragment instanceof ViewPagerExerciseFragment) && (otherFragment instanceof ViewPagerExerciseFragment)) {
            return areSameExerciseList(fragment, otherFragment);
        }
        // Also reached for mixed pairs, such as a BaseExerciseFragment2 and a plain fragment,
        // which match only if their exact classes are equal.
        return otherFragment.getClass().equals(fragment.getClass());
    }

    public static boolean areSameExercise(BaseExerciseFragment2 exerciseFragment, BaseExerciseFragment2 otherExerciseFragment) {
        return BundleArguments.getExercise(exerciseFragment.getArguments()).equals(BundleArguments.getExercise(otherExerciseFragment.getArguments()));
    }

    public static boolean areSameExerciseList(Fragment fragment, Fragment otherFragment) {
        ArrayList<UIExercise> parcelableExerciseList = BundleArguments.getParcelableExerciseList(fragment.getArguments());
        ArrayList<UIExercise> otherParcelableExerciseList = BundleArguments.getParcelableExerciseList(otherFragment.getArguments());
        // Lists match only if they have equal size and equal elements at each index, so the same
        // exercises in another order do not match.
        if (parcelableExerciseList.size() != otherParcelableExerciseList.size()) {
            return false;
        }
        for (int i = 0; i < otherParcelableExerciseList.size(); i++) {
            if (!otherParcelableExerciseList.get(i).equals(parcelableExerciseList.get(i))) {
                return false;
            }
        }
        return true;
    }
}
