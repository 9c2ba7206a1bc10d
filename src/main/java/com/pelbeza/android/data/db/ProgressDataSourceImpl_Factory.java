/*
 * Dagger factory that builds ProgressDataSourceImpl from four providers: the answer DAO, the user
 * DAO, the progress DAO and the answer mapper. The factory holds the providers, and each get()
 * asks all four for fresh values and constructs a new data source from them. The static create()
 * builds a factory from providers, while newProgressDataSourceImpl builds directly from ready
 * instances.
 */
package com.pelbeza.android.data.db;

import com.pelbeza.android.database.dao.ConversationExerciseAnswerDao;
import com.pelbeza.android.database.dao.ProgressDao;
import com.pelbeza.android.database.dao.UserDao;
import com.pelbeza.android.database.mapper.ConversationExerciseAnswerDbDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressDataSourceImpl_Factory implements Factory<ProgressDataSourceImpl> {
    private final Provider<ConversationExerciseAnswerDao> answerDaoProvider;
    private final Provider<ConversationExerciseAnswerDbDomainMapper> answerMapperProvider;
    private final Provider<ProgressDao> progressDaoProvider;
    private final Provider<UserDao> userDaoProvider;

    /**
     * The parameters arrive in answer DAO, user DAO, progress DAO, mapper order. This order must
     * match the data source constructor, because the two DAO providers are only told apart by
     * their types.
     */
    public ProgressDataSourceImpl_Factory(Provider<ConversationExerciseAnswerDao> provider, Provider<UserDao> provider2, Provider<ProgressDao> provider3, Provider<ConversationExerciseAnswerDbDomainMapper> provider4) {
        this.answerDaoProvider = provider;
        this.userDaoProvider = provider2;
        this.progressDaoProvider = provider3;
        this.answerMapperProvider = provider4;
    }

    @Override
    public final ProgressDataSourceImpl get() {
        return provideInstance(this.answerDaoProvider, this.userDaoProvider, this.progressDaoProvider, this.answerMapperProvider);
    }

    public static ProgressDataSourceImpl provideInstance(Provider<ConversationExerciseAnswerDao> provider, Provider<UserDao> provider2, Provider<ProgressDao> provider3, Provider<ConversationExerciseAnswerDbDomainMapper> provider4) {
        // The provider values are passed in the same order that the ProgressDataSourceImpl
        // constructor declares its parameters.
        return new ProgressDataSourceImpl(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    public static ProgressDataSourceImpl_Factory create(Provider<ConversationExerciseAnswerDao> provider, Provider<UserDao> provider2, Provider<ProgressDao> provider3, Provider<ConversationExerciseAnswerDbDomainMapper> provider4) {
        return new ProgressDataSourceImpl_Factory(provider, provider2, provider3, provider4);
    }

    public static ProgressDataSourceImpl newProgressDataSourceImpl(ConversationExerciseAnswerDao answerDao, UserDao userDao, ProgressDao progressDao, ConversationExerciseAnswerDbDomainMapper answerMapper) {
        return new ProgressDataSourceImpl(answerDao, userDao, progressDao, answerMapper);
    }
}
