/*
 * Uploads a local image file as the logged user's avatar and emits the resulting URL once. On
 * subscription, the callable builds the file from the argument's base path and file name and
 * uploads it at the requested width. It then refreshes the logged user through the repository and
 * deletes the file, all on the io scheduler set by ObservableUseCase.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import java.io.File;

import io.reactivex.Observable;

public class UploadProfileImageUseCase extends ObservableUseCase<String, UploadProfileImageUseCase.InteractionArgument> {

    /**
     * A shared file name that callers can use; the use case reads the name from its argument, not
     * from this constant.
     */
    public static final String AVATAR_PHOTO_TEMP_FILENAME = "temp_photo.jpg";
    public final UserRepository repository;

    public UploadProfileImageUseCase(PostExecutionThread postExecutionThread, UserRepository repository) {
        super(postExecutionThread);

        this.repository = repository;
    }

    @Override
    public Observable<String> buildUseCaseObservable(final InteractionArgument arg) {
        return Observable.fromCallable(() -> {
                    File temp = new File(arg.getBasePath(), arg.getFileName());
                    String url = repository.uploadUserAvatar(temp, arg.getWidth());
                    // Runs only after the upload returns. If the upload or this call throws, the
                    // stream ends in an error and the delete below is skipped, so the file stays
                    // on disk.
                    repository.updateLoggedUser();
                    // The boolean result of delete is ignored, so the URL is emitted even when the
                    // file could not be removed.
                    temp.delete();
                    return url;
                }
        );
    }

    /**
     * The fields are public and final, readable directly or through the getters. basePath and
     * fileName become the parent and child of a File.
     */
    public static class InteractionArgument extends BaseInteractionArgument {
        public final String basePath;
        public final String fileName;
        public final int width;

        public InteractionArgument(String basePath, String fileName, int width) {
            this.basePath = basePath;
            this.fileName = fileName;
            this.width = width;
        }

        public String getBasePath() {
            return basePath;
        }

        public String getFileName() {
            return fileName;
        }

        public int getWidth() {
            return width;
        }
    }
}
