/*
 * Builds the app-version update stream: callers wrap a flagship flag in AppVersionArgument, and
 * buildUseCaseObservable hands that flag straight to AppVersionRepository.getAppVersionData and
 * returns its UpdateState stream unchanged.
 */
package unnamed;

public final class AppVersionUseCase extends UseCase2<UpdateState, AppVersionUseCase.AppVersionArgument> {

	public final AppVersionRepository appVersionRepository;

	public AppVersionUseCase(PostExecutionThread postExecutionThread, final AppVersionRepository appVersionRepository) {
		super(postExecutionThread);
		wz8.e(postExecutionThread, "postExecutionThread");
		wz8.e(appVersionRepository, "appVersionRepository");
		this.appVersionRepository = appVersionRepository;
	}

	@Override
	public jn8<UpdateState> buildUseCaseObservable(AppVersionArgument baseInteractionArgument) {
		wz8.e(baseInteractionArgument, "baseInteractionArgument");
		return this.appVersionRepository.getAppVersionData(baseInteractionArgument.getIsflagship());
	}

	public static final class AppVersionArgument extends BaseInteractionArgument {

		public final boolean flagship;

		public AppVersionArgument(boolean flagship) {
			this.flagship = flagship;
		}

		public final boolean getIsflagship() {
			return this.flagship;
		}
	}
}
