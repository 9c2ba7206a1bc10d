/*
 * Use case whose observable emits the media folder size reported by InternalMediaDataSource, with
 * the post-execution thread handed to the UseCase base.
 */
package unnamed;

import com.pelbeza.android.common.data_exception.StorageException;

import java.util.concurrent.Callable;

public final class LoadMediaFolderSizeUseCase extends UseCase<Long, BaseInteractionArgument> {

    public final InternalMediaDataSource internalMediaDataSource;

    public LoadMediaFolderSizeUseCase(
            PostExecutionThread postExecutionThread,
            InternalMediaDataSource internalMediaDataSource) {
        super(postExecutionThread);
        this.internalMediaDataSource = internalMediaDataSource;
    }

    @Override
    public Observable<Long> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        // Building the observable does not read the folder; the read, and any StorageException,
        // happen only when the Callable is called.
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public final Long call() throws StorageException {
                return internalMediaDataSource.getMediaFolderSize();
            }
        });
    }
}
