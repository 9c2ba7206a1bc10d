/*
 * Fills the three dependencies of a user profile corrections adapter from the parent component's
 * appComponent: the image loader, the session preferences data source and the interface language.
 * The module passed to the constructor is not stored, so the only state this class keeps is the
 * parent reference.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.UserProfileExercisesCorrectionsAdapterComponent;
import com.pelbeza.android.module.presentation.UserProfileExercisesCorrectionsAdapterModule;
import com.pelbeza.android.ui.userprofile.UserProfileExercisesCorrectionsAdapter;
import com.pelbeza.android.ui.userprofile.UserProfileExercisesCorrectionsAdapter_MembersInjector;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$UserProfileExercisesCorrectionsAdapterComponentImpl implements UserProfileExercisesCorrectionsAdapterComponent {
	final DaggerMainModuleComponent component;
	
	DaggerMainModuleComponent$UserProfileExercisesCorrectionsAdapterComponentImpl(
			final DaggerMainModuleComponent component, final UserProfileExercisesCorrectionsAdapterModule module) {
		this.component = component;
	}
	
	@Override
	public void inject(final UserProfileExercisesCorrectionsAdapter adapter) {
		injectUserProfileExercisesCorrectionsAdapter(adapter);
	}
	
	/**
	 * Sets the fields in a fixed order. A null from any getter throws at its checkNotNull, which
	 * leaves the earlier fields set and the later ones unset.
	 */
	private UserProfileExercisesCorrectionsAdapter injectUserProfileExercisesCorrectionsAdapter(
			final UserProfileExercisesCorrectionsAdapter instance) {
		UserProfileExercisesCorrectionsAdapter_MembersInjector.injectMImageLoader(instance,
				Preconditions.checkNotNull( component.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method" ));
		UserProfileExercisesCorrectionsAdapter_MembersInjector.injectMSessionPreferencesDataSource(instance,
				Preconditions.checkNotNull( component.appComponent.getSessionPreferencesDataSource(),
						"Cannot return null from a non-@Nullable component method" ));
		UserProfileExercisesCorrectionsAdapter_MembersInjector.injectMInterfaceLanguage(instance,
				Preconditions.checkNotNull( component.appComponent.getInterfaceLanguage(),
						"Cannot return null from a non-@Nullable component method" ));
		return instance;
	}
}
