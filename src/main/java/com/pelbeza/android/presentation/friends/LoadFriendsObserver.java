/*
 * Passes a loaded friend list to the select-friends view. A non-empty list goes to populateData,
 * while an empty one closes the view instead. Completion and error both hide the loading view and
 * decrement the idling resource with the same label. An error also runs the base handler and
 * closes the view before that decrement. The class extends the raw BaseObservableObserver, so
 * onNext(Object) casts the value and forwards it to the typed overload.
 */
package com.pelbeza.android.presentation.friends;

import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.friends.search.SelectFriendsToCorrectView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadFriendsObserver extends BaseObservableObserver {
    private final IdlingResourceHolder idlingResourceHolder;
    private final SelectFriendsToCorrectView selectFriendsToCorrectView;

    public LoadFriendsObserver(SelectFriendsToCorrectView view, IdlingResourceHolder idlingResourceHolder) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(idlingResourceHolder, "idlingResourceHolder");
        this.selectFriendsToCorrectView = view;
        this.idlingResourceHolder = idlingResourceHolder;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.selectFriendsToCorrectView.hideLoadingView();
        this.selectFriendsToCorrectView.close();
        this.idlingResourceHolder.decrement("Load friends finished");
    }

    @Override
    public void onComplete() {
        this.selectFriendsToCorrectView.hideLoadingView();
        this.idlingResourceHolder.decrement("Load friends finished");
    }

    @Override
    public void onNext(Object value) {
        // The cast is unchecked: a value that is not a List throws ClassCastException here, and
        // the elements are not checked as Friend.
        onNext((List) value);
    }

    public void onNext(List<Friend> friends) {
        Intrinsics.checkNotNullParameter(friends, "friends");
        if (friends.isEmpty()) {
            this.selectFriendsToCorrectView.close();
        } else {
            this.selectFriendsToCorrectView.populateData(friends);
        }
    }
}
