package unnamed;

import java.io.File;

public class UploadAvatarUseCase extends UseCase<String, UploadAvatarUseCase.UploadAvatarParams> {

    public static final String AVATAR_PHOTO_TEMP_FILENAME = "temp_photo.jpg";
    public final UserRepository2 repository;

    public UploadAvatarUseCase(PostExecutionThread postExecutionThread, UserRepository2 repository) {
        super(postExecutionThread);

        this.repository = repository;
    }

    @Override
    public Observable<String> buildUseCaseObservable(final UploadAvatarParams arg) {
        return Observable.fromCallable(() -> {
                    File temp = new File(arg.getBasePath(), arg.getFileName());
                    String url = repository.uploadUserAvatar(temp, arg.getWidth());
                    repository.updateLoggedUser();
                    temp.delete();
                    return url;
                }
        );
    }

    public static class UploadAvatarParams extends UseCaseArgument {
        public final String basePath;
        public final String fileName;
        public final int width;

        public UploadAvatarParams(String basePath, String fileName, int width) {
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
