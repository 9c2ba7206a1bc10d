/*
 * Dependency-injection factory for ConversationExerciseAnswerDao. get resolves a PelbezaDatabase
 * from its provider and passes it, with the stored RoomModule, to
 * provideConversationExerciseAnswerDao. The database provider is called on every get, and the
 * module's result is checked for null before it is returned. create and the constructor only store
 * the two inputs.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.ConversationExerciseAnswerDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomModule_ProvideConversationExerciseAnswerDaoFactory implements Factory<ConversationExerciseAnswerDao> {
  private final RoomModule module;

  private final Provider<PelbezaDatabase> databaseProvider;

  public RoomModule_ProvideConversationExerciseAnswerDaoFactory(RoomModule module,
      Provider<PelbezaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationExerciseAnswerDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static ConversationExerciseAnswerDao provideInstance(RoomModule module,
      Provider<PelbezaDatabase> databaseProvider) {
    return proxyProvideConversationExerciseAnswerDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideConversationExerciseAnswerDaoFactory create(RoomModule module,
      Provider<PelbezaDatabase> databaseProvider) {
    return new RoomModule_ProvideConversationExerciseAnswerDaoFactory(module, databaseProvider);
  }

  public static ConversationExerciseAnswerDao proxyProvideConversationExerciseAnswerDao(
      RoomModule instance, PelbezaDatabase db) {
    // A null DAO from the module becomes a NullPointerException carrying this message, so a
    // missing DAO fails at injection time.
    return Preconditions.checkNotNull(instance.provideConversationExerciseAnswerDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
