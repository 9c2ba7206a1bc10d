/*
 * Gives a ViewPager one fragment per exercise, built through ExerciseFragmentFactory with the
 * adapter's phonetics, language and strict-mode settings. The base class creates, saves and
 * destroys the fragments. This adapter records each live fragment by position between
 * instantiateItem and destroyItem, so phonetics changes and audio stops reach only the fragments
 * that currently exist.
 */
package com.pelbeza.android.old_ui.exercise.viewpager;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.old_ui.exercise.ExerciseFragmentFactory;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ViewPagerFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<UIExercise> exercises;
    private final SparseArray<ExerciseFragment> fragments = new SparseArray<>();
    private final boolean phoneticsEnabled;
    private final Language interfaceLanguage;
    private final boolean strictMode;

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager, List<UIExercise> exercises, boolean phoneticsEnabled, Language interfaceLanguage, boolean strictMode) {
        super(fragmentManager);
        this.phoneticsEnabled = phoneticsEnabled;
        this.interfaceLanguage = interfaceLanguage;
        this.strictMode = strictMode;
        // keep an own copy of the exercises list
        this.exercises = new ArrayList<>(exercises);
    }

    @Override
    public int getCount() {
        return exercises.size();
    }

    @Override
    public ExerciseFragment getItem(int position) {
        // Called by the base class only when it holds no fragment for the position, so each call
        // builds a new fragment.
        return ExerciseFragmentFactory.getExerciseFragment(exercises.get(position), phoneticsEnabled, interfaceLanguage, strictMode);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Registered after super returns, which covers both newly built fragments and ones the
        // base class restored from saved state.
        ExerciseFragment fragment = (ExerciseFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public void changePhoneticsState() {
        for (UIExercise exercise : exercises) {
            // The models are flipped first so that fragments built later also see the new state;
            // then the live fragments refresh their views.
            exercise.changePhoneticsState();
        }
        for (int i = 0; i < fragments.size(); i ++) {
            ExerciseFragment fragmemts = fragments.valueAt(i);
            fragmemts.updatePhoneticsViews();
        }
    }

    public ExerciseFragment getExerciseFragment(int position) {
        // Null for any position not currently instantiated.
        return fragments.get(position);
    }

    public void stopPlayingAudio() {
        for (int i=0; i<fragments.size(); i++) {
            fragments.valueAt(i).stopAudio();
        }
    }
}
