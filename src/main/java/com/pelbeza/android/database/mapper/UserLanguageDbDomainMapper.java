/*
 * Converts a user's learning and spoken languages between the shared UserLanguage model and their
 * two entity types, copying only the language and its level in each direction. Both entity kinds
 * map to the same domain type, so whether a language is stored as learning or spoken depends on
 * whether the caller uses toLearningLanguage or toSpokenLanguage.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.database.model.entities.LearningLanguageEntity;
import com.pelbeza.android.database.model.entities.SpokenLanguageEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserLanguageDbDomainMapper
{
  public static final UserLanguage toDomain(LearningLanguageEntity learningLanguage)
  {
    // Each converter throws through the Kotlin intrinsic when given a null receiver.
    Intrinsics.checkNotNullParameter(learningLanguage, "$receiver");
    return new UserLanguage(learningLanguage.getLanguage(), learningLanguage.getLanguageLevel());
  }
  
  public static final LearningLanguageEntity toLearningLanguage(UserLanguage userLanguage)
  {
    Intrinsics.checkNotNullParameter(userLanguage, "$receiver");
    return new LearningLanguageEntity(userLanguage.getLanguage(), userLanguage.getLanguageLevel());
  }
  
  public static final UserLanguage toDomain(SpokenLanguageEntity spokenLanguage)
  {
    Intrinsics.checkNotNullParameter(spokenLanguage, "$receiver");
    return new UserLanguage(spokenLanguage.getLanguage(), spokenLanguage.getLanguageLevel());
  }
  
  public static final SpokenLanguageEntity toSpokenLanguage(UserLanguage userLanguage)
  {
    Intrinsics.checkNotNullParameter(userLanguage, "$receiver");
    return new SpokenLanguageEntity(userLanguage.getLanguage(), userLanguage.getLanguageLevel());
  }
}
