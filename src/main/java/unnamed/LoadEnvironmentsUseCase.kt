/*
 * Reads the stored environments, the custom-staging flag, the selected environment and the
 * selected branch, and bundles them into one EnvironmentsInfo emitted by an Observable. The base
 * use case receives the post-execution thread, and the argument is not read.
 */
package unnamed

import com.pelbeza.android.common.environment.model.Environment
import com.pelbeza.android.common.environment.model.EnvironmentsHolder
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.ObservableUseCase
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.repository.environment.EnvironmentRepository
import io.reactivex.Observable

class LoadEnvironmentsUseCase(postExecutionThread: PostExecutionThread,
                              val environmentRepository: EnvironmentRepository) : ObservableUseCase<LoadEnvironmentsUseCase.EnvironmentsInfo, BaseInteractionArgument>(postExecutionThread) {

    public override fun buildUseCaseObservable(baseInteractionArgument: BaseInteractionArgument): Observable<EnvironmentsInfo> {
        // fromCallable defers the four repository reads until subscription and emits a single
        // item; an exception from any read is delivered as onError instead.
        return Observable.fromCallable {
            val environmentsHolder: EnvironmentsHolder = environmentRepository.loadEnvironments()
            val customStagingEnabled = environmentRepository.isCustomStagingEnabled()
            // Nullable, so having no selected environment passes through as null, while the branch
            // must be non-null.
            val selectedEnvironment: Environment? = environmentRepository.loadSelectedEnvironment()
            val selectedBranch: String = environmentRepository.loadSelectedBranch()

            EnvironmentsInfo(environmentsHolder, customStagingEnabled, selectedEnvironment, selectedBranch)
        }
    }

    /**
     * Data class, so equals, hashCode and copy compare and copy all four fields.
     */
    data class EnvironmentsInfo(val environmentsHolder: EnvironmentsHolder,
                                val isCustomStagingEnabled: Boolean,
                                val selectedEnvironment: Environment?,
                                val selectedBranch: String)
}
