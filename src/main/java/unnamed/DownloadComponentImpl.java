/*
 * Supplies the dependencies of a CheckLessonsDownloadedService, drawing every one of them from a
 * single ApplicationComponent. Builder collects that component and build() requires it to have
 * been set; the component is then stored and all later objects are created from it on demand.
 * inject() delegates to injectService, which sets three fields on the service: a new
 * FetchComponentMediaUseCase that wraps a new ComponentDownloadResolver, the session preferences,
 * and the interface language. Each value read from the application component is passed through
 * Preconditions7.checkNotNull along with the message it reports. Nothing is cached, so every
 * injection gets fresh use-case instances.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.sync.CheckLessonsDownloadedService;

public final class DownloadComponentImpl implements CheckLessonsComponent {
    public final ApplicationComponent appComponent;

    public DownloadComponentImpl(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }

    /**
     * The ComponentModule argument is not used; build() calls this overload with null.
     */
    public DownloadComponentImpl(ApplicationComponent applicationComponent, ComponentModule componentModule) {
        this(applicationComponent);
    }

    /**
     * Builds a new use case on each call; its third dependency comes from getCourseUseCase, which
     * reads the same course repository getter again.
     */
    public final FetchComponentMediaUseCase getDownloadUseCase() {
        return new FetchComponentMediaUseCase(
                (PostExecutionThread) Preconditions7.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                (CourseRepository) Preconditions7.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
                getCourseUseCase());
    }

    public final ComponentDownloadResolver getCourseUseCase() {
        return new ComponentDownloadResolver((CourseRepository) Preconditions7.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(CheckLessonsDownloadedService service) {
        injectService(service);
    }

    /**
     * Sets the service's three fields in this order and returns the same service instance it
     * received.
     */
    public final CheckLessonsDownloadedService injectService(CheckLessonsDownloadedService checkLessonsDownloadedService) {
        CheckLessonsDownloadedServiceInjector.injectMDownloadComponentUseCase(checkLessonsDownloadedService, getDownloadUseCase());
        CheckLessonsDownloadedServiceInjector.injectMSessionPreferencesDataSource(checkLessonsDownloadedService, (UserDataStorage) Preconditions7.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        CheckLessonsDownloadedServiceInjector.injectMInterfaceLanguage(checkLessonsDownloadedService, (Language) Preconditions7.checkNotNull(this.appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method"));
        return checkLessonsDownloadedService;
    }

    public static final class Builder {
        public ApplicationComponent appComponent;

        public Builder() {
        }

        /**
         * The module is not kept, so the null that builder() passes has no effect.
         */
        public Builder(ComponentModule componentModule) {
            this();
        }

        public Builder appComponent(ApplicationComponent applicationComponent) {
            this.appComponent = (ApplicationComponent) Preconditions7.checkNotNull(applicationComponent);
            return this;
        }

        public CheckLessonsComponent build() {
            // appComponent(...) must have been called before build(); that setter already rejects
            // a null component.
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            return new DownloadComponentImpl(this.appComponent, null);
        }
    }

    public static Builder builder() {
        return new Builder(null);
    }
}
