/*
 * Single-result observer that maps a loaded photo of the week to a UI model and hands it to its
 * view; on error it runs the base handling, then tells the view that loading failed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class PhotoOfTheWeekObserver extends BaseSingleObserver<PhotoOfTheWeek> {
   public final PhotoOfTheWeekView view;

   public PhotoOfTheWeekObserver(PhotoOfTheWeekView view) {
      super();
      Intrinsics.checkNotNullParameter(view, "view");
      this.view = view;
   }

   public final PhotoOfTheWeekView getView() {
      return this.view;
   }

   @Override
   public void onError(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "");
      super.onError(error);
      this.view.onErrorLoadingPhotoOfTheWeek();
   }

   @Override
   public void onSuccess(PhotoOfTheWeek photoOfTheWeek) {
      Intrinsics.checkNotNullParameter(photoOfTheWeek, "");
      this.view.onPhotoOfWeekLoaded(PhotoOfTheWeekUiMapper.toUi(photoOfTheWeek));
   }
}
