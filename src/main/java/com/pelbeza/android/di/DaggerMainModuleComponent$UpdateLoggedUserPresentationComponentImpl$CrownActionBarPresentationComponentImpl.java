/*
 * Sits between the logged-user component and three child components. It holds the crown action bar
 * module and hands out child components that take it as their parent. It builds the logged-user
 * use case and the crown action bar presenter in package-private methods, so the children can call
 * them when injecting their activities. Every child factory method creates a new child instance.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.di.presentation.BottomBarComponent;
import com.pelbeza.android.di.presentation.CourseSelectionPresentationComponent;
import com.pelbeza.android.di.presentation.CrownActionBarPresentationComponent;
import com.pelbeza.android.di.presentation.EditUserProfileComponent;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.module.presentation.CloseSessionPresentationModule;
import com.pelbeza.android.module.presentation.CourseSelectionPresentationModule;
import com.pelbeza.android.module.presentation.CrownActionBarPresentationModule;
import com.pelbeza.android.module.presentation.CrownActionBarPresentationModule_ProvidesPresenterFactory;
import com.pelbeza.android.module.presentation.FirstPagePresentationModule;
import com.pelbeza.android.module.presentation.SocialPresentationModule;
import com.pelbeza.android.module.presentation.VoucherCodePresentationModule;
import com.pelbeza.android.presentation.CrownActionBarActivityPresenter;

import dagger.internal.Preconditions;

final class DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl
  implements CrownActionBarPresentationComponent
{
  /**
   * Non-null after construction; the presenter factory reads it on every call.
   */
  private CrownActionBarPresentationModule crownActionBarModule;
  /**
   * Package-level, so children can walk up through it to the main module and application
   * components.
   */
  final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl updateLoggedUserPresentationComponent;
  /** The same parent, under the name that the bottom bar component reads it by. */
  final DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl parentComponent;
  
  DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl(DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl parentComponent, CrownActionBarPresentationModule module)
  {
    updateLoggedUserPresentationComponent = parentComponent;
    // Both fields point to the same object; assigning one and not the other would leave children
    // that read the unassigned field with null.
    this.parentComponent = parentComponent;
    initialize(module);
  }
  
  /**
   * Builds a new use case on every call; the course selection child also calls this to build its
   * presenter.
   */
  final LoadLoggedUserUseCase getLoadLoggedUserUseCase()
  {
    return new LoadLoggedUserUseCase(Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Children call this on each injection, so every injected activity gets its own presenter and
   * its own subscription object.
   */
  final CrownActionBarActivityPresenter getCrownActionBarActivityPresenter()
  {
    return CrownActionBarPresentationModule_ProvidesPresenterFactory.proxyProvidesPresenter(crownActionBarModule, new PelbezaCompositeSubscription(), getLoadLoggedUserUseCase(), Preconditions.checkNotNull(updateLoggedUserPresentationComponent.mainModuleComponent.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
  }
  
  private void initialize(CrownActionBarPresentationModule module)
  {
    // A null module throws NullPointerException, so construction fails.
    crownActionBarModule = Preconditions.checkNotNull(module);
  }
  
  @Override
  public CourseSelectionPresentationComponent getCourseSelectionComponent(CourseSelectionPresentationModule module)
  {
    // Each call returns a new child with this component as its parent; a null module makes the
    // child's constructor throw.
    return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl$CourseSelectionPresentationComponentImpl(this, module);
  }
  
  @Override
  public EditUserProfileComponent getEditUserProfileComponent(CloseSessionPresentationModule closeSessionPresentationModule, VoucherCodePresentationModule voucherCodePresentationModule)
  {
    // Passes the modules in the order the child's constructor expects; if either is null, the
    // child's constructor throws.
    return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl$EditUserProfileComponentImpl(this, closeSessionPresentationModule, voucherCodePresentationModule);
  }
  
  @Override
  public BottomBarComponent getBottomBarComponent(SocialPresentationModule socialPresentationModule, FirstPagePresentationModule firstPagePresentationModule)
  {
    // Like the other factory methods, passes this component as the parent along with the caller's
    // two modules, making a new child on each call.
    return new DaggerMainModuleComponent$UpdateLoggedUserPresentationComponentImpl$CrownActionBarPresentationComponentImpl$BottomBarComponentImpl(this, socialPresentationModule, firstPagePresentationModule);
  }
}
