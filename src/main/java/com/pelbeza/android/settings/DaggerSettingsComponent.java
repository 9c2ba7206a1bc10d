/*
 * Settings-area injector root built on one AppComponent. The constructor stores that AppComponent,
 * seven providers that each hand out a new per-activity subcomponent builder, and four adapters
 * over AppComponent getters that the subcomponents feed to their LoadCourseUseCase factories.
 * getBindingsActivityMap exposes the seven builder providers keyed by activity class; the fragment
 * and broadcast-receiver maps are empty. Subcomponents read the package-private appComponent and
 * adapter fields directly, so those must be set before any builder is used.
 */
package com.pelbeza.android.settings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.settings.contactus.ContactUsActivity;
import com.pelbeza.android.settings.edituser.aboutme.EditUserAboutMeActivity;
import com.pelbeza.android.settings.edituser.country.EditCountryActivity;
import com.pelbeza.android.settings.edituser.name.EditUsernameActivity;
import com.pelbeza.android.settings.efficacy.EfficacyStudyActivity;
import com.pelbeza.android.settings.interfacelanguage.EditUserInterfaceLanguageActivity;
import com.pelbeza.android.settings.notification.EditNotificationsActivity;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
    /**
     * Package-private so every subcomponent Impl can call AppComponent getters directly; non-null
     * when built through the builder, which refuses to build without it.
     */
    AppComponent appComponent;
    /**
     * Private: reached only through getBindingsActivityMap, which lists all seven builder
     * providers.
     */
    private Provider<SettingsModule_ContactUsActivity$ContactUsActivitySubcomponent$Builder>
            contactUsActivityBuilderProvider;
    private Provider<SettingsModule_EditUsernameActivity$EditUsernameActivitySubcomponent$Builder>
            editUsernameActivityBuilderProvider;
    private Provider<SettingsModule_EditUserAboutMeActivity$EditUserAboutMeActivitySubcomponent$Builder>
            editUserAboutMeActivityBuilderProvider;
    private Provider<SettingsModule_EditCountryActivity$EditCountryActivitySubcomponent$Builder>
            editCountryActivityBuilderProvider;
    private Provider<SettingsModule_EditNotificationsActivity$EditNotificationsActivitySubcomponent$Builder>
            editNotificationsActivityBuilderProvider;
    private Provider<SettingsModule_EditUserInterfaceLanguageActivity$EditUserInterfaceLanguageActivitySubcomponent$Builder>
            editUserInterfaceLanguageActivityBuilderProvider;
    private Provider<SettingsModule_EfficacyStudyActivity$EfficacyStudyActivitySubcomponent$Builder>
            efficacyStudyActivityBuilderProvider;
    /**
     * Package-private so each subcomponent's initialize can pass these four adapters to
     * LoadCourseUseCase_Factory; they are shared by all subcomponents built from this component.
     */
    DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository
            userRepositoryProvider;
    DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository
            courseRepositoryProvider;
    DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread
            postExecutionThreadProvider;
    DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver
            componentAccessResolverProvider;

    /**
     * Called from DaggerSettingsComponent$Builder.build, which has already checked appComponent
     * for null.
     */
    DaggerSettingsComponent(DaggerSettingsComponent$Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point: call appComponent(...) on the returned builder, then build().
     */
    public static DaggerSettingsComponent$Builder builder() {
        return new DaggerSettingsComponent$Builder();
    }

    /**
     * Order inside does not matter, since the builder providers store only this and read no field
     * until get() is called.
     */
    private void initialize(final DaggerSettingsComponent$Builder builder) {
        this.contactUsActivityBuilderProvider = new DaggerSettingsComponent$1(this);
        this.editUsernameActivityBuilderProvider = new DaggerSettingsComponent$2(this);
        this.editUserAboutMeActivityBuilderProvider = new DaggerSettingsComponent$3(this);
        this.editCountryActivityBuilderProvider = new DaggerSettingsComponent$4(this);
        this.editNotificationsActivityBuilderProvider = new DaggerSettingsComponent$5(this);
        this.editUserInterfaceLanguageActivityBuilderProvider = new DaggerSettingsComponent$6(this);
        this.efficacyStudyActivityBuilderProvider = new DaggerSettingsComponent$7(this);

        // The adapters take builder.appComponent rather than this.appComponent; both are the same
        // reference, so a later appComponent call on the builder changes neither.
        this.appComponent = builder.appComponent;
        this.userRepositoryProvider =
                new DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getUserRepository(
                        builder.appComponent);
        this.courseRepositoryProvider =
                new DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getCourseRepository(
                        builder.appComponent);
        this.postExecutionThreadProvider =
                new DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getPostExecutionThread(
                        builder.appComponent);
        this.componentAccessResolverProvider =
                new DaggerSettingsComponent$com_pelbeza_android_base_di_AppComponent_getComponentAccessResolver(
                        builder.appComponent);
    }

    /**
     * Builds a new map on each call with seven entries, one per activity class, whose values are
     * the builder providers stored in initialize.
     */
    @Override
    public Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getBindingsActivityMap() {
        // The raw Provider casts let builder providers stand in for AndroidInjector.Factory
        // providers without a compile-time check; sizing the builder at 7 matches the seven puts.
        return MapBuilder
                .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(7)
                .put(ContactUsActivity.class, (Provider) contactUsActivityBuilderProvider)
                .put(EditUsernameActivity.class, (Provider) editUsernameActivityBuilderProvider)
                .put(EditUserAboutMeActivity.class, (Provider) editUserAboutMeActivityBuilderProvider)
                .put(EditCountryActivity.class, (Provider) editCountryActivityBuilderProvider)
                .put(EditNotificationsActivity.class, (Provider) editNotificationsActivityBuilderProvider)
                .put(EditUserInterfaceLanguageActivity.class,
                        (Provider) editUserInterfaceLanguageActivityBuilderProvider)
                .put(EfficacyStudyActivity.class, (Provider) efficacyStudyActivityBuilderProvider)
                .build();
    }

    @Override
    public Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
    getBindingsFragmentMap() {
        // No settings fragments are bound; looking up any fragment class in this map returns null.
        return Collections.emptyMap();
    }

    @Override
    public Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends
            BroadcastReceiver>>> getBindingsBroadcastReceiverMap() {
        // Same for broadcast receivers: an empty map, so no receiver is injected through this
        // component.
        return Collections.emptyMap();
    }
}
