package unnamed;

public final class PhotoOfTheWeekObserver extends BaseSingleObserver<PhotoOfTheWeek> {
   public final PhotoOfTheWeekView view;

   public PhotoOfTheWeekObserver(PhotoOfTheWeekView view) {
      super();
      Intrinsics.e(view, "view");
      this.view = view;
   }

   public final PhotoOfTheWeekView getView() {
      return this.view;
   }

   @Override
   public void onError(Throwable error) {
      Intrinsics.e(error, "");
      super.onError(error);
      this.view.onErrorLoadingPhotoOfTheWeek();
   }

   @Override
   public void onSuccess(PhotoOfTheWeek photoOfTheWeek) {
      Intrinsics.e(photoOfTheWeek, "");
      this.view.onPhotoOfWeekLoaded(PhotoOfTheWeekUiMapper.toUi(photoOfTheWeek));
   }
}
