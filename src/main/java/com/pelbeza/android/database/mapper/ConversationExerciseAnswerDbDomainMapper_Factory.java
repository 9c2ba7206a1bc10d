/*
 * Dagger factory for the answer mapper, which has no dependencies. One shared factory instance is
 * returned by create, while get, provideInstance and newConversationExerciseAnswerDbDomainMapper
 * each build a fresh mapper per call.
 */
package com.pelbeza.android.database.mapper;

import dagger.internal.Factory;

public final class ConversationExerciseAnswerDbDomainMapper_Factory implements Factory<ConversationExerciseAnswerDbDomainMapper> {
  private static final ConversationExerciseAnswerDbDomainMapper_Factory INSTANCE = new ConversationExerciseAnswerDbDomainMapper_Factory();

  @Override
  public ConversationExerciseAnswerDbDomainMapper get() {
    return provideInstance();
  }

  public static ConversationExerciseAnswerDbDomainMapper provideInstance() {
    return new ConversationExerciseAnswerDbDomainMapper();
  }

  public static ConversationExerciseAnswerDbDomainMapper_Factory create() {
    return INSTANCE;
  }

  public static ConversationExerciseAnswerDbDomainMapper newConversationExerciseAnswerDbDomainMapper(
      ) {
    return new ConversationExerciseAnswerDbDomainMapper();
  }
}
