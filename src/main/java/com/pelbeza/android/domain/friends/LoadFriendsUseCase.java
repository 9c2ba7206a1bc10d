/*
 * Loads a page of a given user's friends. buildUseCaseObservable unpacks the argument's six values
 * and passes them to the friend repository, returning its stream of friend lists directly with no
 * further mapping. The argument class offers a plain constructor and a second one taking a bit
 * mask plus a DefaultConstructorMarker, which swaps selected values for fixed defaults before
 * delegating.
 */
package com.pelbeza.android.domain.friends;

import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.friends.FriendRepository;

import java.util.List;

import io.reactivex.Observable;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadFriendsUseCase extends ObservableUseCase<List<Friend>, LoadFriendsUseCase.InteractionArgument> {
   private final FriendRepository friendRepository;

   public LoadFriendsUseCase(PostExecutionThread postExecutionThread, FriendRepository friendRepository) {
      super(postExecutionThread);
      this.friendRepository = friendRepository;
   }

   /**
    * The repository takes userId first, then the language filter, query, offset, limit and sorting
    * flag; offset and limit are both int, so swapping them would still compile.
    */
   @Override
   public Observable<List<Friend>> buildUseCaseObservable(LoadFriendsUseCase.InteractionArgument argument) {
      return this.friendRepository.loadFriendsOfUser(argument.getUserId(), argument.getSpeakingLanguageFilter(), argument.getQuery(), argument.getOffset(), argument.getLimit(), argument.isSorting());
   }

    public static final class InteractionArgument extends BaseInteractionArgument {
          private final Language speakingLanguageFilter;
          private final String userId;
          private final String query;
          private final int offset;
          private final int limit;
          private final boolean sorting;

          public final Language getSpeakingLanguageFilter() {
             return this.speakingLanguageFilter;
          }

          public final String getUserId() {
             return this.userId;
          }

          public final String getQuery() {
             return this.query;
          }

          public final int getOffset() {
             return this.offset;
          }

          public final int getLimit() {
             return this.limit;
          }

          public final boolean isSorting() {
             return this.sorting;
          }

          /**
           * Stores every value as given, with no range or null checks; a null language filter or
           * query stays null, and a negative offset or limit is passed on unchanged.
           */
          public InteractionArgument(Language speakingLanguageFilter, String userId, String query, int offset, int limit, boolean sorting) {
             this.speakingLanguageFilter = speakingLanguageFilter;
             this.userId = userId;
             this.query = query;
             this.offset = offset;
             this.limit = limit;
             this.sorting = sorting;
          }

          // Uses the default value for every argument whose bit is set in mask
          public InteractionArgument(Language language, String userId, String query, int offset, int limit, boolean sorting, int mask, DefaultConstructorMarker marker) {
             // Bit 1 clears the language filter, bit 4 the query, bit 8 resets offset to 0, bit 16
             // sets limit to 100 and bit 32 sets sorting to false; no bit covers userId, so it is
             // always taken as passed. Example: mask 24 (8 plus 16) with offset 40 and limit 10
             // gives offset 0 and limit 100, and every other value is kept.
             this((mask & 1) != 0 ? (Language)null : language, userId, (mask & 4) != 0 ? (String)null : query, (mask & 8) != 0 ? 0 : offset, (mask & 16) != 0 ? 100 : limit, (mask & 32) != 0 ? false : sorting);
          }
       }
}
