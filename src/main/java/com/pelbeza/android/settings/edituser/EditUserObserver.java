/*
 * Passes the outcome of an edit Completable to an EditUserView: completion calls view.onComplete,
 * while an error goes first to the base observer's onError and then to view.onError, which gets no
 * error details.
 */
package com.pelbeza.android.settings.edituser;

import com.pelbeza.android.domain.BaseCompletableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class EditUserObserver extends BaseCompletableObserver {
   private final EditUserView view;

   public EditUserObserver(EditUserView view) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }

   @Override
   public void onComplete() {
      this.view.onComplete();
   }

   @Override
   public void onError(Throwable e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      super.onError(e);
      this.view.onError();
   }
}
