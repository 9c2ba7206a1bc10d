/*
 * Edits one field group of the logged-in user and syncs it. Each user the repository emits is
 * changed in place by applyArgument, saved locally, then uploaded, and only after all uploads
 * complete does a country edit clear stored subscriptions. buildUseCaseObservable assembles this
 * chain from small adapter classes, while applyArgument and cleanUserRepoIfCountryWasChanged each
 * branch on the argument subtype: name, about-me or country, nested at the end.
 */
package com.pelbeza.android.settings.edituser;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditUserFieldsUseCase extends CompletableUseCase<EditUserFieldsUseCase.EditUserInteractionArgument> {
   private final PurchaseRepository purchaseRepository;
   /**
    * Package-private rather than private because the doOnNext consumer class reads it directly to
    * save the user.
    */
   final UserRepository userRepository;

   public EditUserFieldsUseCase(PostExecutionThread subscription, UserRepository userRepository, PurchaseRepository purchaseRepository) {
      super(subscription);
      // Each dependency is checked and a null one throws here, before the use case can build any
      // stream.
      Intrinsics.checkParameterIsNotNull(subscription, "subscription");
      Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
      Intrinsics.checkParameterIsNotNull(purchaseRepository, "purchaseRepository");
      this.userRepository = userRepository;
      this.purchaseRepository = purchaseRepository;
   }

   @Override
   public Completable buildUseCaseObservable(EditUserFieldsUseCase.EditUserInteractionArgument baseInteractionArgument) {
      Intrinsics.checkParameterIsNotNull(baseInteractionArgument, "baseInteractionArgument");
      // Every user emitted by loadLoggedUserObservable is edited and then saved before it goes on;
      // if the source emits twice, both users are edited, saved and uploaded.
      Observable updatedUser = this.userRepository.loadLoggedUserObservable().map((Function)(new EditUserFieldsUseCase$buildUseCaseObservable$1(this, baseInteractionArgument))).doOnNext((Consumer)(new EditUserFieldsUseCase$buildUseCaseObservable$2(this)));
      Function1 uploadUserFields = (Function1)(new EditUserFieldsUseCase$buildUseCaseObservable$3(this.userRepository));

      // andThen subscribes to the cleanup only after the source completes and every upload
      // finishes. An error in loading, saving or uploading ends the chain and skips the cleanup,
      // and a source that never completes never reaches it. cleanUserRepoIfCountryWasChanged is
      // called here while assembling, but its action runs only on subscription.
      Completable completable = updatedUser.flatMapCompletable((Function)(new EditUserFieldsUseCase$sam$io_reactivex_functions_Function$0(uploadUserFields))).andThen((CompletableSource)this.cleanUserRepoIfCountryWasChanged(baseInteractionArgument));
      Intrinsics.checkExpressionValueIsNotNull(completable, "userRepository.loadLogge…baseInteractionArgument))");
      return completable;
   }

   /**
    * Chooses the step after upload: for a country argument, a Completable that calls
    * clearSubscriptions when subscribed; for any other argument, one that completes at once.
    */
   private final Completable cleanUserRepoIfCountryWasChanged(EditUserFieldsUseCase.EditUserInteractionArgument argument) {
      Completable completable;
      if(argument instanceof EditUserFieldsUseCase.EditUserInteractionArgument.EditUserCountryArgument) {
         Function0 clearSubscriptions = (Function0)(new EditUserFieldsUseCase$cleanUserRepoIfCountryWasChanged$1(this.purchaseRepository));
         Action action = (Action)(new EditUserFieldsUseCase$sam$io_reactivex_functions_Action$0(clearSubscriptions));
         Completable fromAction = Completable.fromAction((Action)action);

         completable = fromAction;
         Intrinsics.checkExpressionValueIsNotNull(fromAction, "Completable.fromAction(p…tory::clearSubscriptions)");
      } else {
         completable = Completable.complete();
         Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.complete()");
      }

      return completable;
   }

   /**
    * Mutates and returns the same user: a name or about-me argument sets that one field, a country
    * argument sets both countryCode and country, and any other subtype returns the user unchanged.
    * Example: EditUserCountryArgument("Spain", "ES") leaves the user with country "Spain" and
    * countryCode "ES".
    */
   final User applyArgument(User user, EditUserFieldsUseCase.EditUserInteractionArgument argument) {
      if(argument instanceof EditUserFieldsUseCase.EditUserInteractionArgument.EditUserNameArgument) {
         user.setName(((EditUserFieldsUseCase.EditUserInteractionArgument.EditUserNameArgument)argument).getName());
      } else if(argument instanceof EditUserFieldsUseCase.EditUserInteractionArgument.EditUserAboutmeArgument) {
         user.setAboutMe(((EditUserFieldsUseCase.EditUserInteractionArgument.EditUserAboutmeArgument)argument).getAboutme());
      } else if(argument instanceof EditUserFieldsUseCase.EditUserInteractionArgument.EditUserCountryArgument) {
         EditUserFieldsUseCase.EditUserInteractionArgument.EditUserCountryArgument countryArgument = (EditUserFieldsUseCase.EditUserInteractionArgument.EditUserCountryArgument)argument;
         user.setCountryCode(countryArgument.getCountryCode());
         user.setCountry(countryArgument.getCountry());
      }

      return user;
   }

/**
 * Base of the edit arguments; subclasses reach the private no-argument constructor only through
 * the marker constructor below.
 */
public static abstract class EditUserInteractionArgument extends BaseInteractionArgument {
   private EditUserInteractionArgument() {
   }

   /**
    * The marker is ignored; the nested subclasses pass null.
    */
   public EditUserInteractionArgument(DefaultConstructorMarker marker) {
      this();
   }

public static final class EditUserNameArgument extends EditUserInteractionArgument {
   private final String name;

   public EditUserNameArgument(String name) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkParameterIsNotNull(name, "name");
      this.name = name;
   }

   public final String getName() {
      return this.name;
   }
}

public static final class EditUserAboutmeArgument extends EditUserInteractionArgument {
   private final String aboutme;

   public EditUserAboutmeArgument(String aboutme) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkParameterIsNotNull(aboutme, "aboutme");
      this.aboutme = aboutme;
   }

   public final String getAboutme() {
      return this.aboutme;
   }
}

public static final class EditUserCountryArgument extends EditUserInteractionArgument {
   private final String country;
   private final String countryCode;

   /**
    * Name and code travel together so applyArgument can set both fields in one edit; either being
    * null throws.
    */
   public EditUserCountryArgument(String country, String countryCode) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkParameterIsNotNull(country, "country");
      Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
      this.country = country;
      this.countryCode = countryCode;
   }

   public final String getCountry() {
      return this.country;
   }

   public final String getCountryCode() {
      return this.countryCode;
   }
}
}
}
