/*
 * Injects an UpdateCourseService with two dependencies read from an ApplicationComponent. A
 * Builder must receive that ApplicationComponent before build() runs. build() passes the stored
 * value to y98.a together with ApplicationComponent.class before constructing the component.
 */
package unnamed;

import com.pelbeza.android.sync.UpdateCourseService;

public final class DaggerUpdateCourseServiceComponent implements UpdateCourseServiceComponent {
  public final ApplicationComponent appComponent;

  public DaggerUpdateCourseServiceComponent(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the load-course use case and the session preferences, then returns the same instance it
   * was given.
   */
  public final UpdateCourseService injectUpdateCourseService(UpdateCourseService instance) {
    // Each value read from appComponent goes through y98.c with a non-null component message
    // before being set on the service.
    UpdateCourseServiceMembersInjector.injectLoadCourseUseCase(instance, y98.c(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"));
    UpdateCourseServiceMembersInjector.injectSessionPreferencesDataSource(instance, y98.c(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(UpdateCourseService updateCourseService) {
    injectUpdateCourseService(updateCourseService);
  }

  public static final class Builder {
    public ApplicationComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      this.appComponent = y98.b(appComponent);
      return this;
    }

    public UpdateCourseServiceComponent build() {
      y98.a(appComponent, ApplicationComponent.class);
      return new DaggerUpdateCourseServiceComponent(appComponent);
    }
  }
}
