/*
 * Declares the injection component for the exercises feature: field-injection entry points for
 * four custom exercise views, plus the three maps re-declared from FeatureComponent. Those maps
 * link Activity, Fragment and BroadcastReceiver classes to providers of Android injector
 * factories.
 */
package com.pelbeza.android.exercises;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_di.FeatureComponent;
import com.pelbeza.android.exercises.view.ExerciseExamplePhrase;
import com.pelbeza.android.exercises.view.ExercisesAudioPlayerView;
import com.pelbeza.android.exercises.view.ExercisesImageAudioView;
import com.pelbeza.android.exercises.view.buttons.NewExerciseTextImageButton;

import java.util.Map;

import dagger.android.AndroidInjector;
import javax.inject.Provider;

public interface ExerciseComponent extends FeatureComponent {
    /**
     * Each inject overload fills the members of one view type, and Java picks the overload at
     * compile time from the argument's static type.
     */
    void inject(ExercisesAudioPlayerView playerView);

    void inject(ExercisesImageAudioView imageAudioView);

    void inject(ExerciseExamplePhrase examplePhrase);

    void inject(NewExerciseTextImageButton textImageButton);

    @Override
    Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getBindingsActivityMap();

    @Override
    Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getBindingsFragmentMap();

    @Override
    Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getBindingsBroadcastReceiverMap();

}
