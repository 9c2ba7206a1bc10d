package com.pelbeza.android.exercises;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.androidcommon.ui.exercise.UIExerciseScoreValue;
import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.common.environment.model.Environment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import unnamed.BranchUrlRequestFactory;

/**
 * Until the application's start is in the build: the exercise component as the application builds it (the app
 * graph, then DaggerExerciseComponent), and an activity that hosts one exercise page and records what the page
 * reports to its host.
 */
public final class ExerciseScreenHost {

    private ExerciseScreenHost() {
    }

    public static class App extends Application implements ExerciseComponentProvider, HasAndroidInjector {
        private ExerciseComponent exerciseComponent;
        private AndroidInjector<Object> injector;

        @Override
        public void onCreate() {
            super.onCreate();
            // The pages are opened directly here, so no screen is navigated to: the navigator records nothing.
            NavigationProvider.initNavigator((Navigator) Proxy.newProxyInstance(getClassLoader(),
                    new Class<?>[]{Navigator.class}, (proxy, method, args) -> null));
            String unreachable = "http://localhost:1";
            AppComponent appComponent = DaggerAppComponent.builder()
                    .bindContext(this)
                    .bindApplication(this)
                    .apiModule(new BranchUrlRequestFactory(new Environment("test", unreachable, unreachable, unreachable), ""))
                    .build();
            exerciseComponent = DaggerExerciseComponent.builder().appComponent(appComponent).build();
            Map fragments = exerciseComponent.getBindingsFragmentMap();
            injector = (AndroidInjector) DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap());
        }

        @Override
        public ExerciseComponent getExerciseComponent() {
            return exerciseComponent;
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }

    public static class Host extends FragmentActivity implements ExercisesCompletedView {
        public final List<Boolean> answers = new ArrayList<>();
        public final List<String> finished = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.PelbezaTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.fragment_content_container);
            setContentView(frame);
        }

        public void show(Fragment page) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content_container, page).commitNow();
        }

        @Override
        public void setShowingExercise(String exerciseId) {
        }

        @Override
        public void onExerciseFinished(String exerciseId, UIExerciseScoreValue scoreValue) {
            finished.add(exerciseId);
        }

        @Override
        public void onExerciseAnswered(String exerciseId, UIExerciseScoreValue scoreValue) {
            answers.add(scoreValue.isPassed());
        }

        @Override
        public void updateShowRecapButtonVisibility(boolean visible) {
        }

        @Override
        public void updateProgress(boolean isCorrect) {
        }
    }
}
