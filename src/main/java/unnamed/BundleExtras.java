/*
 * Reads and writes screen arguments in an Android Bundle under fixed string keys, and each put
 * method has a get method on the same key. Most values are stored as Serializable objects. The
 * component type is the exception: it is stored as its API name string and rebuilt through
 * ComponentType.fromApiValue. Kotlin Intrinsics checks throw when a required argument is null.
 * getComponentType, getSourcePage and putConversationOrigin accept a null bundle instead.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.domain.reward.ConversationOrigin;

public final class BundleExtras {
   public static final String EXTRA_CONVERSATION_ORIGIN = "extra_conversation_origin";
   public static final String EXTRA_LEARNING_LEVEL = "extra_learning_level";
   /**
    * One shared stateless instance; every method works only on the bundle it is given.
    */
   public static final BundleExtras INSTANCE = new BundleExtras();

   /**
    * A null bundle and a missing key both pass null to fromApiValue, so the result in those cases
    * is whatever that method returns for null.
    */
   public final ComponentType getComponentType(Bundle bundle) {
      String apiValue;
      if(bundle != null) {
         apiValue = bundle.getString("extra_component_type");
      } else {
         apiValue = null;
      }

      return ComponentType.fromApiValue(apiValue);
   }

   public final ConversationOrigin getConversationOrigin(Bundle bundle) {
      // Throws on a null bundle; a missing key gives null, and the cast lets that through.
      Intrinsics.checkParameterIsNotNull(bundle, "$this$getConversationOrigin");
      return (ConversationOrigin)bundle.getSerializable("extra_conversation_origin");
   }

   public final SocialExerciseDetails getSocialExerciseDetails(Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(bundle, "$this$getSocialExerciseDetails");
      return (SocialExerciseDetails)bundle.getSerializable("extra_exercise_details");
   }

   public final SourcePage getSourcePage(Bundle bundle) {
      // Only a null bundle yields SourcePage.undefined; a bundle without this key still returns
      // null from getSerializable.
      return bundle != null?(SourcePage)bundle.getSerializable("key_source_page"):SourcePage.undefined;
   }

   public final StudyPlanLevel getStudyPlanLevel(Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(bundle, "$this$getStudyPlanLevel");
      return (StudyPlanLevel)bundle.getSerializable("extra_learning_level");
   }

   public final void putComponentType(Bundle bundle, ComponentType type) {
      Intrinsics.checkParameterIsNotNull(bundle, "$this$putComponentType");
      if(type != null) {
         // Stores the API name string rather than the enum, which is why getComponentType reads it
         // with getString; a null type leaves the key unset.
         bundle.putSerializable("extra_component_type", type.getApiName());
      }
   }

   public final void putConversationOrigin(Bundle bundle, ConversationOrigin conversationOrigin) {
      Intrinsics.checkParameterIsNotNull(conversationOrigin, "conversationOrigin");
      // A null bundle makes this call a no-op rather than an error, though the origin itself must
      // not be null.
      if(bundle != null) {
         bundle.putSerializable("extra_conversation_origin", conversationOrigin);
      }
   }

   public final void putSocialExerciseDetails(Bundle bundle, SocialExerciseDetails details) {
      Intrinsics.checkParameterIsNotNull(bundle, "$this$putSocialExerciseDetails");
      // The details may be null, which stores null under the key.
      bundle.putSerializable("extra_exercise_details", details);
   }

   public final void putSourcePage(Bundle bundle, SourcePage sourcePage) {
      Intrinsics.checkParameterIsNotNull(bundle, "$this$putSourcePage");
      Intrinsics.checkParameterIsNotNull(sourcePage, "sourcePage");
      bundle.putSerializable("key_source_page", sourcePage);
   }

   public final void putStudyPlanLevel(Bundle bundle, StudyPlanLevel level) {
      Intrinsics.checkParameterIsNotNull(bundle, "$this$putStudyPlanLevel");
      bundle.putSerializable("extra_learning_level", level);
   }
}
