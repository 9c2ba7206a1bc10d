package com.pelbeza.android.domain.friends;

import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.friends.FriendRepository;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads one page of a user's friends. All filtering, paging and sorting is left to the friend
 * repository.
 */
public final class LoadFriendsUseCase extends ObservableUseCase<List<? extends Friend>, LoadFriendsUseCase$InteractionArgument> {
   private final FriendRepository friendRepository;

   public LoadFriendsUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
      super(postExecutionThread);
      this.friendRepository = friendRepository;
   }

   /**
    * Every field is passed through unchanged. Nothing here advances offset between calls, so the
    * caller picks each page window.
    */
   @Override
   public Observable<List<Friend>> buildUseCaseObservable(LoadFriendsUseCase$InteractionArgument argument) {
      return this.friendRepository.loadFriendsOfUser(argument.getUserId(), argument.getSpeakingLanguageFilter(), argument.getQuery(), argument.getOffset(), argument.getLimit(), argument.isSorting());
   }
}
