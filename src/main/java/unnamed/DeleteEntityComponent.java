/*
 * Injects a DeleteEntityService with dependencies taken from an ApplicationComponent. A component
 * is made through builder(), which needs appComponent set before build(). inject then sets the
 * session preferences storage and a newly built DeleteEntityUseCase on the service. Each value
 * read from appComponent goes through Preconditions7.checkNotNull, with a message about null
 * returns from component methods.
 */
package unnamed;

import com.pelbeza.android.sync.DeleteEntityService;

public final class DeleteEntityComponent implements DeleteEntityServiceInjector {
    public final ApplicationComponent appComponent;

    public static final class DeleteEntityComponentBuilder {
        public ApplicationComponent appComponent;

        public DeleteEntityComponentBuilder() {
        }

        public DeleteEntityComponentBuilder appComponent(ApplicationComponent applicationComponent) {
            // The given component passes through Preconditions7.checkNotNull before it is stored.
            this.appComponent = (ApplicationComponent) Preconditions7.checkNotNull(applicationComponent);
            return this;
        }

        public DeleteEntityServiceInjector build() {
            // build passes appComponent to Preconditions7.checkBuilderRequirement before creating
            // the component.
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            return new DeleteEntityComponent(this.appComponent);
        }
    }

    public DeleteEntityComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }

    /**
     * A new use case is built on each call, from the post-execution thread, vocab repository and
     * user repository of appComponent.
     */
    public final DeleteEntityUseCase createUseCase() {
        PostExecutionThread postExecutionThread = (PostExecutionThread) Preconditions7.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method");
        return new DeleteEntityUseCase(postExecutionThread, (VocabRepository2) Preconditions7.checkNotNull(this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions7.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final DeleteEntityService injectDeleteEntityService(DeleteEntityService deleteEntityService) {
        // Session preferences are set before the use case, which is built only here.
        DeleteEntityServiceMembersInjector.injectSessionPreferencesDataSource(deleteEntityService, (UserDataStorage) Preconditions7.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        DeleteEntityServiceMembersInjector.injectDeleteEntityUseCase(deleteEntityService, createUseCase());
        return deleteEntityService;
    }

    @Override
    public void inject(DeleteEntityService deleteEntityService) {
        injectDeleteEntityService(deleteEntityService);
    }

    public static DeleteEntityComponentBuilder builder() {
        return new DeleteEntityComponentBuilder();
    }
}
