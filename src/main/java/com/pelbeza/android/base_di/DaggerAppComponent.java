/*
 * Builds and holds one application-wide object graph. The nested Builder collects the Context, the
 * Application and optional modules, and the constructor wires every provider in three ordered
 * initialize passes. Dependencies flow from the Context into shared preferences and session
 * preferences, then into the database and its DAOs, the HTTP stack that ends in PelbezaApiService,
 * the API-to-domain mappers, and finally the repositories, analytics senders, A/B tests and
 * feature flags built on them. Providers wrapped in DoubleCheck or SingleCheck keep the first
 * object they create, so getters that read them return shared instances; getters that call new or
 * a private helper build a fresh object on every call.
 */
package com.pelbeza.android.base_di;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.analytics.TrackerModule_ProvideAdjustSenderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideAnalyticsSenderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideAnswersFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideAppBoyConnectorFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideAppBoyDataManagerFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideAppBoySenderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideAppSeeRecorderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideAppseeSenderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideApptimizeSenderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideCrashlyticsCoreFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideCrashlyticsSenderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideFacebookSenderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideGoogleAnalyticsSenderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideIntercomAnalyticsSenderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideIntercomConnectorFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideSnowplowSenderFactory;
import com.pelbeza.android.analytics.TrackerModule_ProvideUserMetaDataRetrieverFactory;
import com.pelbeza.android.analytics.UserMetadataRetriever;
import com.pelbeza.android.analytics.adjust.AdjustSender;
import com.pelbeza.android.analytics.appboy.AppBoyConnector;
import com.pelbeza.android.analytics.appboy.AppBoyConnectorImpl_Factory;
import com.pelbeza.android.analytics.appboy.AppBoySender;
import com.pelbeza.android.analytics.appsee.AppSeeSender;
import com.pelbeza.android.analytics.apptimize.ApptimizeSender;
import com.pelbeza.android.analytics.crashlytics.CrashlyticsSender;
import com.pelbeza.android.analytics.facebook.FacebookSender;
import com.pelbeza.android.analytics.google.GoogleAnalyticsSender;
import com.pelbeza.android.analytics.intercom.IntercomAnalyticsSender;
import com.pelbeza.android.analytics.intercom.IntercomConnector;
import com.pelbeza.android.analytics.snow_plow.SnowplowSender;
import com.pelbeza.android.api.ApiModule_ClientFactory;
import com.pelbeza.android.api.ApiModule_ProvidePelbezaApiServiceFactory;
import com.pelbeza.android.api.ApiModule_ProvideEndpointFactory;
import com.pelbeza.android.api.ApiModule_ProvideErrorConverterFactory;
import com.pelbeza.android.api.ApiModule_ProvideGsonFactory;
import com.pelbeza.android.api.ApiModule_ProvideGsonFactoryFactory;
import com.pelbeza.android.api.ApiModule_ProvideLogInterceptorFactory;
import com.pelbeza.android.api.ApiModule_ProvideRequestInterceptorFactory;
import com.pelbeza.android.api.ApiModule_ProvideRestAdapterFactory;
import com.pelbeza.android.api.ApiModule_ProvideTokenInterceptorFactory;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.GsonParser_Factory;
import com.pelbeza.android.api.OfflineCheckerImpl;
import com.pelbeza.android.api.TokenInterceptor;
import com.pelbeza.android.api.course.data_source.ApiCourseDataSourceImpl;
import com.pelbeza.android.api.course.data_source.ApiCourseDataSourceImpl_Factory;
import com.pelbeza.android.api.course.mapper.UserEventCategoryApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.activity.DialoguePracticeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.activity.GrammarFormPracticeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.activity.GrammarMeaningPracticeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.activity.GrammarPracticePracticeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.activity.InteractivePracticeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.activity.PlacementTestPracticeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.activity.ReadingPracticeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.activity.ReviewPracticeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.activity.ReviewVocabularyPracticeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.activity.VocabularyPracticeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.certificate.CertificateGradeApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.certificate.CertificateResultApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.course.ActivityApiDomainMapper;
import com.pelbeza.android.api.course.mapper.course.ActivityApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper_Factory;
import com.pelbeza.android.api.course.mapper.course.ComponentApiDomainMapper;
import com.pelbeza.android.api.course.mapper.course.ComponentApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.course.EntityListApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.course.ExerciseApiDomainMapper;
import com.pelbeza.android.api.course.mapper.course.ExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.course.LessonApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.course.LevelApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.course.UnitApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.CommunityExerciseTranslationApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.ComprehensionTextExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.ConversationExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.MatchUpExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.MatchingExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.MatchupEntityExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.PhraseBuilderExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.ShowEntityExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.SingleEntityExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.SpeechRecognitionExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.dialogue.DialogueFillGapsExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.dialogue.DialogueListenExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.dialogue.DialogueQuizExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarGapsMultiTableExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarGapsSentenceApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarGapsTableApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarHighlighterApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarMCQApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarPhraseBuilderApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarTipApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarTipTableExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarTrueFalseExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.grammar.GrammarTypingExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.multiple_choice.MultipleChoiceFullExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.multiple_choice.MultipleChoiceMixedExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.multiple_choice.MultipleChoiceNoPicNoAudioExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.multiple_choice.MultipleChoiceNoTextExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.multiple_choice.MultipleChoiceQuestionExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.typing.TypingExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.typing.TypingMixedExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.exercises.typing.TypingPreFilledExerciseApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainListMapper_Factory;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.placement_test.PlacementTestApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.placement_test.PlacementTestProgressListApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.translations.TranslationApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.translations.TranslationListApiDomainMapper_Factory;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper_Factory;
import com.pelbeza.android.api.data_source.CorrectionApiDataSourceImpl;
import com.pelbeza.android.api.data_source.CorrectionApiDataSourceImpl_Factory;
import com.pelbeza.android.api.environment.EnvironmentApiDataSourceImpl;
import com.pelbeza.android.api.environment.EnvironmentApiDataSourceImpl_Factory;
import com.pelbeza.android.api.environment.mapper.EnvironmentsHolderApiDomainMapper_Factory;
import com.pelbeza.android.api.exceptions.ApiResponseErrorHandler_Factory;
import com.pelbeza.android.api.feedback.ZendeskFeedbackDataSource;
import com.pelbeza.android.api.feedback.ZendeskFeedbackDataSource_Factory;
import com.pelbeza.android.api.friends.data_source.FriendApiDataSourceImpl;
import com.pelbeza.android.api.friends.data_source.FriendApiDataSourceImpl_Factory;
import com.pelbeza.android.api.help_others.data_source.SocialApiDataSourceImpl_Factory;
import com.pelbeza.android.api.help_others.mapper.SocialCorrectionVoteResultApiDomainMapper_Factory;
import com.pelbeza.android.api.help_others.mapper.SocialExerciseCommentApiDomainMapper_Factory;
import com.pelbeza.android.api.help_others.mapper.SocialExerciseDetailsApiDomainMapper_Factory;
import com.pelbeza.android.api.help_others.mapper.SocialExerciseRatingApiDomainMapper_Factory;
import com.pelbeza.android.api.help_others.mapper.SocialExerciseReplyApiDomainMapper_Factory;
import com.pelbeza.android.api.help_others.mapper.SocialExerciseSummaryListApiDomainMapper_Factory;
import com.pelbeza.android.api.help_others.mapper.SocialExerciseVotesMapper_Factory;
import com.pelbeza.android.api.help_others.mapper.SocialSummaryApiDomainMapper_Factory;
import com.pelbeza.android.api.login.mapper.UserLoginApiDomainMapper_Factory;
import com.pelbeza.android.api.progress.CertificateResultListApiDomainMapper_Factory;
import com.pelbeza.android.api.progress.ProgressApiDataSourceImpl;
import com.pelbeza.android.api.progress.ProgressApiDataSourceImpl_Factory;
import com.pelbeza.android.api.progress.ProgressApiDomainMapper_Factory;
import com.pelbeza.android.api.progress.UserActionApiDomainMapper_Factory;
import com.pelbeza.android.api.progress.UserEventApiDomainMapper_Factory;
import com.pelbeza.android.api.progress.UserEventListApiDomainMapper_Factory;
import com.pelbeza.android.api.purchase.data_source.ApiPurchaseDataSourceImpl;
import com.pelbeza.android.api.purchase.data_source.ApiPurchaseDataSourceImpl_Factory;
import com.pelbeza.android.api.purchase.data_source.GooglePurchaseDataSourceImpl;
import com.pelbeza.android.api.purchase.data_source.GooglePurchaseDataSourceImpl_Factory;
import com.pelbeza.android.api.purchase.mapper.PurchaseListApiDomainMapper_Factory;
import com.pelbeza.android.api.purchase.mapper.StripeSubscriptionListApiDomainMapper_Factory;
import com.pelbeza.android.api.purchase.mapper.SubscriptionPeriodApiDomainMapper_Factory;
import com.pelbeza.android.api.studyplan.StudyPlanApiDataSourceImpl;
import com.pelbeza.android.api.user.NotificationApiDomainMapper_Factory;
import com.pelbeza.android.api.user.data_source.ApiUserDataSourceImpl;
import com.pelbeza.android.api.user.data_source.ApiUserDataSourceImpl_Factory;
import com.pelbeza.android.api.user.mapper.ApiVocabEntitiesMapper_Factory;
import com.pelbeza.android.api.user.mapper.AuthorApiDomainMapper_Factory;
import com.pelbeza.android.api.user.mapper.EditUserFieldsApiDomainMapper_Factory;
import com.pelbeza.android.api.user.mapper.FriendApiDomainMapper_Factory;
import com.pelbeza.android.api.user.mapper.InAppPurchaseApiDomainListMapper_Factory;
import com.pelbeza.android.api.user.mapper.InAppPurchaseApiDomainMapper_Factory;
import com.pelbeza.android.api.user.mapper.LanguageLevelApiDomainMapper_Factory;
import com.pelbeza.android.api.user.mapper.PlacementTestAvailableLanguagesApiDomainMapper_Factory;
import com.pelbeza.android.api.user.mapper.UserApiDomainMapper;
import com.pelbeza.android.api.user.mapper.UserApiDomainMapper_Factory;
import com.pelbeza.android.api.user.mapper.UserLanguagesMapper_Factory;
import com.pelbeza.android.api.vote.mapper.SocialVoiceAudioMapper_Factory;
import com.pelbeza.android.api.voucher.data_source.VoucherCodeApiDataSourceImpl;
import com.pelbeza.android.api.voucher.data_source.VoucherCodeApiDataSourceImpl_Factory;
import com.pelbeza.android.api.voucher.mapper.VoucherCodeApiDomainMapper_Factory;
import com.pelbeza.android.audio.AudioModule;
import com.pelbeza.android.audio.AudioModule_ProvideDropSoundAudioPlayerFactory;
import com.pelbeza.android.audio.AudioModule_ProvideRightWrongAudioPlayerFactory;
import com.pelbeza.android.audio.AudioModule_ProvideRxAudioRecorderFactory;
import com.pelbeza.android.audio.DropSoundAudioPlayer;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.KAudioPlayer_Factory;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.GooglePurchaseModule_GooglePurchaseFacadeFactory;
import com.pelbeza.android.data.PreferenceModule;
import com.pelbeza.android.data.PreferenceModule_ProvideAssetManagerFactory;
import com.pelbeza.android.data.PreferenceModule_ProvideComponentAccessResolverFactory;
import com.pelbeza.android.data.PreferenceModule_ProvideInterfaceLanguageFactory;
import com.pelbeza.android.data.PreferenceModule_SessionPreferencesDataSourceFactory;
import com.pelbeza.android.data.PreferenceModule_SharedPreferencesFactory;
import com.pelbeza.android.data.UserDbModule_UserDbDataSourceFactory;
import com.pelbeza.android.data.abtest.ApptimizeExperimentImpl;
import com.pelbeza.android.data.abtest.ApptimizeExperimentImpl_Factory;
import com.pelbeza.android.data.abtest.FeatureFlagExperimentImpl;
import com.pelbeza.android.data.abtest.FeatureFlagExperimentImpl_Factory;
import com.pelbeza.android.data.db.ApplicationDataSourceImpl;
import com.pelbeza.android.data.db.ApplicationDataSourceImpl_Factory;
import com.pelbeza.android.data.db.FriendDbDataSourceImpl;
import com.pelbeza.android.data.db.FriendDbDataSourceImpl_Factory;
import com.pelbeza.android.data.db.ProgressDataSourceImpl;
import com.pelbeza.android.data.db.ProgressDataSourceImpl_Factory;
import com.pelbeza.android.data.db.UserDbDataSourceImpl;
import com.pelbeza.android.data.db.UserDbDataSourceImpl_Factory;
import com.pelbeza.android.data.db.mapper.LanguageDbDomainMapper_Factory;
import com.pelbeza.android.data.feedback.ZendeskProviderImpl;
import com.pelbeza.android.data.feedback.ZendeskProviderImpl_Factory;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.data.locale.LocaleController_Factory;
import com.pelbeza.android.data.preferences.LocalPreferencesImpl;
import com.pelbeza.android.data.preferences.LocalPreferencesImpl_Factory;
import com.pelbeza.android.data.preferences.session.data_source.ChurnDataSourceImpl;
import com.pelbeza.android.data.preferences.session.data_source.PartnersDataSourceImpl;
import com.pelbeza.android.data.preferences.session.data_source.RatingPromptDataSourceImpl;
import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl;
import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl_Factory;
import com.pelbeza.android.data.preferences.session.data_source.StudyPlanDisclosureDataSourceImpl;
import com.pelbeza.android.data.preferences.session.data_source.StudyPlanDisclosureDataSourceImpl_Factory;
import com.pelbeza.android.data.preferences.session.data_source.StudyPlanRewardDataSourceImpl;
import com.pelbeza.android.data.purchase.PurchaseDbDomainMapper_Factory;
import com.pelbeza.android.data.purchase.SubscriptionHolder_Factory;
import com.pelbeza.android.data.purchase.google.GooglePlayClient;
import com.pelbeza.android.data.purchase.google.GooglePlayClient_Factory;
import com.pelbeza.android.data.purchase.google.GooglePurchaseFacadeImpl;
import com.pelbeza.android.data.purchase.google.GooglePurchaseFacadeImpl_Factory;
import com.pelbeza.android.data.purchase.mapper.GoogleSubscriptionListMapper_Factory;
import com.pelbeza.android.data.purchase.mapper.PurchaseMapper_Factory;
import com.pelbeza.android.data.storage.AssetsFolderStorageManagerImpl_Factory;
import com.pelbeza.android.data.storage.CourseImageDataSource;
import com.pelbeza.android.data.storage.CourseImageResourceDataSource;
import com.pelbeza.android.data.storage.ExternalStorageManagerImpl;
import com.pelbeza.android.data.storage.ExternalStorageManagerImpl_Factory;
import com.pelbeza.android.data.storage.FileSystemBasedResourceDataSource;
import com.pelbeza.android.data.storage.FileSystemBasedResourceDataSource_Factory;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.data.storage.StringResolverImpl;
import com.pelbeza.android.data.storage.data_source.AssetStorageDataSourceImpl_Factory;
import com.pelbeza.android.data.storage.data_source.ExternalStorageDataSourceImpl;
import com.pelbeza.android.data.storage.data_source.ExternalStorageDataSourceImpl_Factory;
import com.pelbeza.android.data.thread.UIThread;
import com.pelbeza.android.data.thread.UIThread_Factory;
import com.pelbeza.android.data.time.ClockImpl;
import com.pelbeza.android.data.time.ClockImpl_Factory;
import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.database.RoomModule_ProvideAppDatabaseFactory;
import com.pelbeza.android.database.RoomModule_ProvideConversationExerciseAnswerDaoFactory;
import com.pelbeza.android.database.RoomModule_ProvideCourseDaoFactory;
import com.pelbeza.android.database.RoomModule_ProvideCourseDbDataSourceFactory;
import com.pelbeza.android.database.RoomModule_ProvideCourseResourceDaoFactory;
import com.pelbeza.android.database.RoomModule_ProvideDbSubscriptionsDataSourceFactory;
import com.pelbeza.android.database.RoomModule_ProvideEntitiesRetrieverFactory;
import com.pelbeza.android.database.RoomModule_ProvideFriendsDaoFactory;
import com.pelbeza.android.database.RoomModule_ProvideNotificationDaoFactory;
import com.pelbeza.android.database.RoomModule_ProvideNotificationDbDomainMapperFactory;
import com.pelbeza.android.database.RoomModule_ProvidePlacementTestDaoFactory;
import com.pelbeza.android.database.RoomModule_ProvideProgressDaoFactory;
import com.pelbeza.android.database.RoomModule_ProvideSubscriptionDaoFactory;
import com.pelbeza.android.database.RoomModule_ProvideUserDaoFactory;
import com.pelbeza.android.database.RoomModule_ProvidesTranslationMapperFactory;
import com.pelbeza.android.database.dao.ConversationExerciseAnswerDao;
import com.pelbeza.android.database.dao.CourseDao;
import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.database.dao.FriendsDao;
import com.pelbeza.android.database.dao.NotificationDao;
import com.pelbeza.android.database.dao.PlacementTestDao;
import com.pelbeza.android.database.dao.ProgressDao;
import com.pelbeza.android.database.dao.SubscriptionDao;
import com.pelbeza.android.database.dao.UserDao;
import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.pelbeza.android.database.mapper.ConversationExerciseAnswerDbDomainMapper_Factory;
import com.pelbeza.android.database.mapper.DatabaseExerciseMapper_Factory;
import com.pelbeza.android.database.mapper.DbToCourseMapper_Factory;
import com.pelbeza.android.database.mapper.MatchupEntityExerciseDbDomainMapper_Factory;
import com.pelbeza.android.database.mapper.MultipleChoiceQuestionExerciseDbDomainMapper_Factory;
import com.pelbeza.android.database.mapper.NotificationDbDomainMapper;
import com.pelbeza.android.database.mapper.SubscriptionDbDomainMapper_Factory;
import com.pelbeza.android.database.mapper.TranslationMapper;
import com.pelbeza.android.database.offline.CourseOfflinePersisterImpl;
import com.pelbeza.android.database.offline.CourseOfflinePersisterImpl_Factory;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.IdlingResourceHolder_Factory;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.StringResolver;
import com.pelbeza.android.domain.assets.DownloadMediaUseCase;
import com.pelbeza.android.domain.assets.DownloadMediaUseCase_Factory;
import com.pelbeza.android.domain.course.LastActivityState;
import com.pelbeza.android.domain.course.LastActivityState_Factory;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver_Factory;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;
import com.pelbeza.android.domain.progress.LoadProgressUseCase_Factory;
import com.pelbeza.android.domain.studyplan.StudyPlanDisclosureResolver;
import com.pelbeza.android.domain.studyplan.StudyPlanDisclosureResolver_Factory;
import com.pelbeza.android.imageloader.CircleTransformation;
import com.pelbeza.android.imageloader.CircleTransformation_Factory;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.imageloader.ImageLoaderModule_ProvideGlideFactory;
import com.pelbeza.android.imageloader.ImageLoaderModule_ProvideImageLoaderFactory;
import com.pelbeza.android.imageloader.RoundedSquareTransformation;
import com.pelbeza.android.imageloader.RoundedSquareTransformation_Factory;
import com.pelbeza.android.repository.ab_test.AbTestExperiment;
import com.pelbeza.android.repository.ab_test.CreditCardAbTest;
import com.pelbeza.android.repository.ab_test.CreditCardAbTest_Factory;
import com.pelbeza.android.repository.ab_test.DayZero50DiscountAbTest;
import com.pelbeza.android.repository.ab_test.DayZero50DiscountAbTest_Factory;
import com.pelbeza.android.repository.ab_test.Discount20AbTest;
import com.pelbeza.android.repository.ab_test.Discount20AbTest_Factory;
import com.pelbeza.android.repository.ab_test.Discount30AbTest;
import com.pelbeza.android.repository.ab_test.Discount30AbTest_Factory;
import com.pelbeza.android.repository.ab_test.Discount50AbTest;
import com.pelbeza.android.repository.ab_test.Discount50AbTest_Factory;
import com.pelbeza.android.repository.ab_test.Discount50D2AnnualAbTest;
import com.pelbeza.android.repository.ab_test.Discount50D2AnnualAbTest_Factory;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.DiscountAbTest_Factory;
import com.pelbeza.android.repository.ab_test.DiscountOnlyFor12MonthsAbTest;
import com.pelbeza.android.repository.ab_test.DiscountOnlyFor12MonthsAbTest_Factory;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialFirstUserExperienceAbTest_Factory;
import com.pelbeza.android.repository.ab_test.FreeTrialPaymentMethodsAbTest;
import com.pelbeza.android.repository.ab_test.FreeTrialPaymentMethodsAbTest_Factory;
import com.pelbeza.android.repository.ab_test.GDPROptInFlowAbTest;
import com.pelbeza.android.repository.ab_test.GDPROptInFlowAbTest_Factory;
import com.pelbeza.android.repository.ab_test.LeadPricesAbtest;
import com.pelbeza.android.repository.ab_test.LeadPricesAbtest_Factory;
import com.pelbeza.android.repository.ab_test.NewNavigationLayoutExperiment;
import com.pelbeza.android.repository.ab_test.NewNavigationLayoutExperiment_Factory;
import com.pelbeza.android.repository.ab_test.PriceTestingAbTest;
import com.pelbeza.android.repository.ab_test.PriceTestingAbTest_Factory;
import com.pelbeza.android.repository.ab_test.StudyPlanInterstitialAbTest;
import com.pelbeza.android.repository.ab_test.StudyPlanInterstitialAbTest_Factory;
import com.pelbeza.android.repository.correction.CorrectionRepository;
import com.pelbeza.android.repository.correction.CorrectionRepositoryImpl;
import com.pelbeza.android.repository.correction.CorrectionRepositoryImpl_Factory;
import com.pelbeza.android.repository.course.CourseOfflinePersister;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.course.CourseRepository_Factory;
import com.pelbeza.android.repository.course.data_source.CourseApiDataSource;
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.environment.EnvironmentRepository;
import com.pelbeza.android.repository.environment.EnvironmentRepository_Factory;
import com.pelbeza.android.repository.environment.data_source.EnvironmentApiDataSource;
import com.pelbeza.android.repository.feature_flag.DayZeroFeatureFlag;
import com.pelbeza.android.repository.feature_flag.DayZeroFeatureFlag_Factory;
import com.pelbeza.android.repository.feature_flag.FeatureFlagExperiment;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag;
import com.pelbeza.android.repository.feature_flag.GDPRFeatureFlag_Factory;
import com.pelbeza.android.repository.feature_flag.HowPelbezaWorksFeatureFlag;
import com.pelbeza.android.repository.feature_flag.HowPelbezaWorksFeatureFlag_Factory;
import com.pelbeza.android.repository.feature_flag.PaymentFeatureFlag;
import com.pelbeza.android.repository.feature_flag.PaymentFeatureFlag_Factory;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag_Factory;
import com.pelbeza.android.repository.feedback.FeedbackApiDataSource;
import com.pelbeza.android.repository.feedback.FeedbackRepository;
import com.pelbeza.android.repository.feedback.FeedbackRepository_Factory;
import com.pelbeza.android.repository.friends.FriendRepository;
import com.pelbeza.android.repository.friends.FriendRepositoryImpl;
import com.pelbeza.android.repository.friends.FriendRepositoryImpl_Factory;
import com.pelbeza.android.repository.help_others.SocialRepository;
import com.pelbeza.android.repository.help_others.SocialRepositoryImpl;
import com.pelbeza.android.repository.help_others.SocialRepositoryImpl_Factory;
import com.pelbeza.android.repository.notification.NotificationRepository;
import com.pelbeza.android.repository.notification.NotificationRepositoryImpl;
import com.pelbeza.android.repository.notification.NotificationRepositoryImpl_Factory;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.UserRepositoryImpl;
import com.pelbeza.android.repository.profile.UserRepositoryImpl_Factory;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;
import com.pelbeza.android.repository.profile.data_source.RatingPromptDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.profile.data_source.UserApiDataSource;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.repository.progress.ProgressRepository_Factory;
import com.pelbeza.android.repository.purchase.PurchaseRepository;
import com.pelbeza.android.repository.purchase.PurchaseRepositoryImpl;
import com.pelbeza.android.repository.purchase.data_source.DbSubscriptionsDataSource;
import com.pelbeza.android.repository.studyplan.StudyPlanDisclosureDataSource;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;
import com.pelbeza.android.repository.studyplan.StudyPlanRewardDataSource;
import com.pelbeza.android.repository.studyplan.data_source.StudyPlanApiDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppBoyDataManager;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.repository.vocab.VocabRepository;
import com.pelbeza.android.repository.vocab.VocabRepositoryImpl;
import com.pelbeza.android.repository.vocab.VocabRepositoryImpl_Factory;
import com.pelbeza.android.repository.voucher.VoucherCodeRepository;
import com.pelbeza.android.repository.voucher.VoucherCodeRepositoryImpl;
import com.pelbeza.android.repository.voucher.VoucherCodeRepositoryImpl_Factory;
import com.pelbeza.android.studyplandisclosure.StudyPlanRepositoryImpl;
import com.google.gson.Gson;

import com.crashlytics.android.answers.Answers;
import com.github.piasy.rxandroidaudio.AudioRecorder;
import com.crashlytics.android.core.CrashlyticsCore;
import okhttp3.OkHttpClient;
import com.bumptech.glide.RequestManager;
import dagger.internal.InstanceFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import com.pelbeza.android.analytics.TrackerModule;
import com.pelbeza.android.api.ApiModule;
import com.pelbeza.android.data.GooglePurchaseModule;
import com.pelbeza.android.data.UserDbModule;
import com.pelbeza.android.database.RoomModule;
import com.pelbeza.android.imageloader.ImageLoaderModule;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;

/**
 * Dagger injection component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned only in initialize3, the last pass, like the four fields after it. Until that pass
   * runs they are null, so no provider built in initialize or initialize2 can take any of them as
   * a dependency.
   */
  private Provider<CorrectionApiDataSourceImpl> correctionApiDataSourceImplProvider;
  private Provider<CorrectionRepositoryImpl> provideCorrectionRepositoryProvider;
  private Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
  private Provider<StudyPlanInterstitialAbTest> studyPlanInterstitialAbTestProvider;
  private Provider<FreeTrialPaymentMethodsAbTest> freeTrialPaymentMethodsAbTestProvider;
  /**
   * Unscoped factory over the Application provider: each get() builds a new
   * FileSystemBasedResourceDataSource. Only KAudioPlayer is built from it. getResourceDataSource
   * makes a separate instance through getFileSystemBasedResourceDataSource and never reads this
   * field.
   */
  private FileSystemBasedResourceDataSource_Factory fileSystemBasedResourceDataSourceFactory;
  /**
   * Memoized with DoubleCheck, so getKaudioplayer, getRightWrongAudioPlayer and
   * getDropSoundAudioPlayer all start from the same KAudioPlayer for the lifetime of the
   * component.
   */
  private Provider<KAudioPlayer> kAudioPlayerProvider;
  private Provider<DownloadMediaUseCase> provideDownloadMediaUseCaseProvider;
  private Provider<IdlingResourceHolder> provideIdlingResourceProvider;
  /**
   * Each plain discount test is memoized and is also passed into provideDiscountAbTestProvider.
   * getDiscount20AbTest, getDiscount30AbTest and getDiscount50AbTest therefore return the same
   * objects that the combined DiscountAbTest is built from.
   */
  private Provider<Discount20AbTest> discount20AbTestProvider;
  private Provider<Discount30AbTest> discount30AbTestProvider;
  private Provider<Discount50AbTest> discount50AbTestProvider;
  private Provider<DayZeroFeatureFlag> dayZeroFeatureFlagProvider;
  private Provider<DayZero50DiscountAbTest> dayZero50DiscountAbTestProvider;
  private Provider<DiscountOnlyFor12MonthsAbTest> discountOnlyFor12MonthsAbTestProvider;
  /**
   * Assembled from eight inputs: the three plain discount tests, the day-zero and day-two annual
   * tests, the twelve-month test, the session-preferences wrapper and the application data source.
   * Every one of those fields has to be assigned before it in initialize2.
   */
  private Provider<DiscountAbTest> provideDiscountAbTestProvider;
  private Provider<CreditCardAbTest> provideCreditCardAbTestProvider;
  private Provider<GDPROptInFlowAbTest> gDPROptInFlowAbTestProvider;
  private Provider<LeadPricesAbtest> leadPricesAbtestProvider;
  private Provider<NewNavigationLayoutExperiment> newNavigationLayoutExperimentProvider;
  private Provider<PriceTestingAbTest> priceTestingAbTestProvider;
  private Provider<GDPRFeatureFlag> getGdprFeatureFlagProvider;
  private Provider<HowPelbezaWorksFeatureFlag> howPelbezaWorksFeatureFlagProvider;
  private Provider<PaymentFeatureFlag> paymentFeatureFlagProvider;
  private Provider<ReferralProgrammeFeatureFlag> referralProgrammeFeatureFlagProvider;
  /**
   * Its factory takes no dependencies, but DoubleCheck still makes it one per component, so every
   * getLastActivityState call returns the same LastActivityState.
   */
  private Provider<LastActivityState> lastActivityStateProvider;
  private Provider<ZendeskProviderImpl> zendeskProviderImplProvider;
  /**
   * Unscoped factory around the memoized ZendeskProviderImpl. The FeedbackRepository built from it
   * is memoized, but this data source is not. getFeedbackDataSource builds yet another one through
   * getZendeskFeedbackDataSource, and every such source shares the one provider object.
   */
  private ZendeskFeedbackDataSource_Factory zendeskFeedbackDataSourceFactory;
  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;
  private Provider<VoucherCodeApiDataSourceImpl> voucherCodeApiDataSourceImplProvider;
  private Provider<VoucherCodeRepositoryImpl> voucherCodeRepositoryImplProvider;
  /**
   * One OkHttpClient per component, built from the request, log and token interceptors. Every call
   * made through PelbezaApiService shares it via the rest adapter.
   */
  private Provider<OkHttpClient> clientProvider;
  /**
   * Cached by SingleCheck rather than DoubleCheck. Lesson, unit, exercise and activity mapping all
   * go through this one mapper once built, and both the placement-test mapper and the course API
   * source take this same provider.
   */
  private Provider<ComponentApiDomainMapper> componentApiDomainMapperProvider;
  /**
   * The four fields from here on keep builder values for getters that call module methods or
   * constructors directly, not through a provider. They are written in initialize2, so the private
   * helpers that read context or application work only once the constructor has returned.
   */
  private PreferenceModule preferenceModule;
  private Context context;
  private Application application;
  private AudioModule audioModule;
  /**
   * The first field assigned. It wraps the bound Context and feeds the preferences, database,
   * request-interceptor, tracker, Google Play client, storage and image-loader providers, so it
   * must exist before any of them.
   */
  private Provider<Context> contextProvider;
  /**
   * Unscoped: each get() re-runs the PreferenceModule method that yields shared preferences for
   * the Context. It is read only by the memoized LocalPreferencesImpl provider.
   */
  private PreferenceModule_SharedPreferencesFactory sharedPreferencesFactory;
  /**
   * The single LocalPreferencesImpl behind session preferences and behind the study-plan,
   * rating-prompt, churn and partners sources. The private helpers build new wrappers on every
   * call, but all of them read this one object.
   */
  private Provider<LocalPreferencesImpl> localPreferencesProvider;
  /**
   * Holds the one SessionPreferencesDataSourceImpl. Most consumers receive it through
   * sessionPreferencesDataSourceFactory, which passes it through the PreferenceModule method on
   * each get(). getSessionPreferencesDataSource does the same through the proxy call.
   */
  private Provider<SessionPreferencesDataSourceImpl> sessionPreferencesDataSourceImplProvider;
  private PreferenceModule_SessionPreferencesDataSourceFactory sessionPreferencesDataSourceFactory;
  /**
   * One ApplicationDataSourceImpl per component, built from the Context and the
   * session-preferences wrapper. The user repository, metadata retriever, subscription holder,
   * purchase repository and several A/B tests all read this same object.
   */
  private Provider<ApplicationDataSourceImpl> applicationDataSourceImplProvider;
  private InAppPurchaseApiDomainMapper_Factory inAppPurchaseApiDomainMapperFactory;
  private PurchaseDbDomainMapper_Factory purchaseDbDomainMapperFactory;
  /**
   * Memoized database handle. getPelbezaDatabase returns exactly this instance, so code using it
   * directly works on the same database as every DAO.
   */
  private Provider<PelbezaDatabase> providePelbezaDatabaseProvider;
  private Provider<UserDao> provideUserDaoProvider;
  private Provider<NotificationDao> provideNotificationDaoProvider;
  private Provider<SubscriptionDao> provideSubscriptionDaoProvider;
  /**
   * These unscoped DB mapping factories build new mappers on each get(). Each mapper is built over
   * the memoized translation mapper, the entities source and Gson.
   */
  private MatchupEntityExerciseDbDomainMapper_Factory matchupEntityExerciseDbDomainMapperFactory;
  private DatabaseExerciseMapper_Factory databaseExerciseMapperFactory;
  private DbToCourseMapper_Factory dbToCourseMapperFactory;
  /**
   * Typed as the CourseDbDataSource interface because the RoomModule method returns that type. The
   * user, vocab and course repositories and getCourseDbDataSource all share this one instance.
   */
  private Provider<CourseDbDataSource> courseDbDataSourceProvider;
  private Provider<UserRepositoryImpl> userRepositoryProvider;
  private PreferenceModule_ProvideInterfaceLanguageFactory provideInterfaceLanguageFactory;
  private Provider<UserMetadataRetriever> provideUserMetaDataRetrieverProvider;
  private Provider<GoogleAnalyticsSender> googleAnalyticsSenderProvider;
  private Provider<AdjustSender> provideAdjustSenderProvider;
  private Provider<CrashlyticsCore> providesCrashlyticsCoreProvider;
  private Provider<CrashlyticsSender> providesCrashlyticsSenderProvider;
  private Provider<ApptimizeSender> providesApptimizeSenderProvider;
  private Provider<IntercomConnector> providesIntercomConnectorProvider;
  private Provider<IntercomAnalyticsSender> intercomAnalyticsSenderProvider;
  private AppBoyConnectorImpl_Factory appBoyConnectorImplFactory;
  private Provider<AppBoyConnector> providesAppBoyConnectorProvider;
  private Provider<AppBoySender> providesAppBoySenderProvider;
  private Provider<AppSeeSender> providesAppseeSenderProvider;
  private Provider<SnowplowSender> snowplowSenderProvider;
  private Provider<FacebookSender> provideFacebookSenderProvider;
  private Provider<AnalyticsSender> provideAnalyticsSenderProvider;
  private Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
  private Provider<ConversationExerciseAnswerDao> providesConversationExerciseAnswerDaoProvider;
  private Provider<ProgressDao> provideProgressDaoProvider;
  private Provider<ProgressDataSourceImpl> progressDataSourceImplProvider;
  private CertificateResultApiDomainMapper_Factory certificateResultApiDomainMapperFactory;
  private Provider<NotificationDbDomainMapper> notificationDbDomainMapperProvider;
  private Provider<CourseResourceDao> provideCourseResourceDaoProvider;
  private Provider<TranslationMapper> translationMapperProvider;
  private Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider;
  private Provider<PlacementTestDao> providePlacementTestDaoProvider;
  private Provider<UserDbDataSourceImpl> userDbDataSourceImplProvider;
  private UserDbModule_UserDbDataSourceFactory userDbDataSourceFactory;
  private ApiModule_ProvideEndpointFactory provideEndpointFactory;
  private Provider<Gson> provideGsonProvider;
  private Provider<GsonConverterFactory> provideGsonFactoryProvider;
  private ApiModule_ProvideRequestInterceptorFactory provideRequestInterceptorFactory;
  private ApiModule_ProvideLogInterceptorFactory provideLogInterceptorFactory;
  private Provider<TokenInterceptor> provideTokenInterceptorProvider;
  private Provider<Retrofit> provideRestAdapterProvider;
  private Provider<PelbezaApiService> providePelbezaApiServiceProvider;
  private UserLanguagesMapper_Factory userLanguagesMapperFactory;
  private InAppPurchaseApiDomainListMapper_Factory inAppPurchaseApiDomainListMapperFactory;
  private Provider<UserApiDomainMapper> userApiDomainMapperProvider;
  private TranslationMapApiDomainMapper_Factory translationMapApiDomainMapperFactory;
  private ApiEntitiesMapper_Factory apiEntitiesMapperFactory;
  private ApiVocabEntitiesMapper_Factory apiVocabEntitiesMapperFactory;
  private ApiModule_ProvideErrorConverterFactory provideErrorConverterFactory;
  private ApiResponseErrorHandler_Factory apiResponseErrorHandlerFactory;
  private Provider<ApiUserDataSourceImpl> apiUserDataSourceProvider;
  private Provider<CourseDao> provideCourseDaoProvider;
  private MultipleChoiceQuestionExerciseDbDomainMapper_Factory multipleChoiceQuestionExerciseDbDomainMapperFactory;
  private DialogueListenExerciseApiDomainMapper_Factory dialogueListenExerciseApiDomainMapperFactory;
  private DialogueQuizExerciseApiDomainMapper_Factory dialogueQuizExerciseApiDomainMapperFactory;
  private GrammarGapsTableApiDomainMapper_Factory grammarGapsTableApiDomainMapperFactory;
  private GrammarTrueFalseExerciseApiDomainMapper_Factory grammarTrueFalseExerciseApiDomainMapperFactory;
  private GrammarTypingExerciseApiDomainMapper_Factory grammarTypingExerciseApiDomainMapperFactory;
  private GrammarGapsMultiTableExerciseApiDomainMapper_Factory grammarGapsMultiTableExerciseApiDomainMapperFactory;
  private GrammarTipApiDomainMapper_Factory grammarTipApiDomainMapperFactory;
  private GrammarMCQApiDomainMapper_Factory grammarMCQApiDomainMapperFactory;
  private GrammarGapsSentenceApiDomainMapper_Factory grammarGapsSentenceApiDomainMapperFactory;
  private GrammarPhraseBuilderApiDomainMapper_Factory grammarPhraseBuilderApiDomainMapperFactory;
  private GrammarTipTableExerciseApiDomainMapper_Factory grammarTipTableExerciseApiDomainMapperFactory;
  private GrammarHighlighterApiDomainMapper_Factory grammarHighlighterApiDomainMapperFactory;
  private MultipleChoiceMixedExerciseApiDomainMapper_Factory multipleChoiceMixedExerciseApiDomainMapperFactory;
  private MatchUpExerciseApiDomainMapper_Factory matchUpExerciseApiDomainMapperFactory;
  private SingleEntityExerciseApiDomainMapper_Factory singleEntityExerciseApiDomainMapperFactory;
  private TypingMixedExerciseApiDomainMapper_Factory typingMixedExerciseApiDomainMapperFactory;
  private SpeechRecognitionExerciseApiDomainMapper_Factory speechRecognitionExerciseApiDomainMapperFactory;
  private MultipleChoiceQuestionExerciseApiDomainMapper_Factory multipleChoiceQuestionExerciseApiDomainMapperFactory;
  private MatchupEntityExerciseApiDomainMapper_Factory matchupEntityExerciseApiDomainMapperFactory;
  private ComprehensionTextExerciseApiDomainMapper_Factory comprehensionTextExerciseApiDomainMapperFactory;
  private Provider<ExerciseApiDomainMapper> exerciseApiDomainMapperProvider;
  private VocabularyPracticeApiDomainMapper_Factory vocabularyPracticeApiDomainMapperFactory;
  private DialoguePracticeApiDomainMapper_Factory dialoguePracticeApiDomainMapperFactory;
  private ReviewPracticeApiDomainMapper_Factory reviewPracticeApiDomainMapperFactory;
  private PlacementTestPracticeApiDomainMapper_Factory placementTestPracticeApiDomainMapperFactory;
  private ReviewVocabularyPracticeApiDomainMapper_Factory reviewVocabularyPracticeApiDomainMapperFactory;
  private CertificateResultListApiDomainMapper_Factory certificateResultListApiDomainMapperFactory;
  private ProgressApiDomainMapper_Factory progressApiDomainMapperFactory;
  private UserEventApiDomainMapper_Factory userEventApiDomainMapperFactory;
  private UserEventListApiDomainMapper_Factory userEventListApiDomainMapperFactory;
  private Provider<ProgressApiDataSourceImpl> progressApiDataSourceImplProvider;
  private Provider<ProgressRepository> provideProgressRepositoryProvider;
  private Provider<NotificationRepositoryImpl> provideNotificationRepositoryProvider;
  private FriendApiDomainMapper_Factory friendApiDomainMapperFactory;
  private Provider<FriendApiDataSourceImpl> friendApiDataSourceProvider;
  private Provider<FriendsDao> provideFriendsDaoProvider;
  private Provider<FriendDbDataSourceImpl> friendDbDataSourceImplProvider;
  private Provider<FriendRepositoryImpl> provideFriendRepositoryProvider;
  private LevelApiDomainMapper_Factory levelApiDomainMapperFactory;
  private GsonParser_Factory gsonParserFactory;
  private LessonApiDomainMapper_Factory lessonApiDomainMapperFactory;
  private UnitApiDomainMapper_Factory unitApiDomainMapperFactory;
  private ConversationExerciseApiDomainMapper_Factory conversationExerciseApiDomainMapperFactory;
  private ShowEntityExerciseApiDomainMapper_Factory showEntityExerciseApiDomainMapperFactory;
  private MultipleChoiceFullExerciseApiDomainMapper_Factory multipleChoiceFullExerciseApiDomainMapperFactory;
  private MultipleChoiceNoTextExerciseApiDomainMapper_Factory multipleChoiceNoTextExerciseApiDomainMapperFactory;
  private MultipleChoiceNoPicNoAudioExerciseApiDomainMapper_Factory multipleChoiceNoPicNoAudioExerciseApiDomainMapperFactory;
  private MatchingExerciseApiDomainMapper_Factory matchingExerciseApiDomainMapperFactory;
  private TypingPreFilledExerciseApiDomainMapper_Factory typingPreFilledExerciseApiDomainMapperFactory;
  private TypingExerciseApiDomainMapper_Factory typingExerciseApiDomainMapperFactory;
  private PhraseBuilderExerciseApiDomainMapper_Factory phraseBuilderExerciseApiDomainMapperFactory;
  private DialogueFillGapsExerciseApiDomainMapper_Factory dialogueFillGapsExerciseApiDomainMapperFactory;
  private Provider<AppBoyDataManager> appBoyDataManagerProvider;
  private Provider<LocaleController> localeControllerProvider;
  private Provider<VocabRepositoryImpl> provideVocabRepositoryProvider;
  private Provider<EnvironmentApiDataSourceImpl> provideEnvironmentApiDataSourceProvider;
  private Provider<EnvironmentRepository> bindEnvironmentRepositoryProvider;
  private Provider<LoadProgressUseCase> provideLoadProgressUseCaseProvider;
  private Provider<ComponentAccessResolver> provideComponentAccessResolverProvider;
  /**
   * The one ApptimizeExperimentImpl. The A/B tests built in initialize2 and initialize3 receive
   * this instance, and getAbTestExperiment returns it too.
   */
  private Provider<ApptimizeExperimentImpl> apptimizeExperimentImplProvider;
  private Provider<Discount50D2AnnualAbTest> provideDiscount50d2YearlyAbTestProvider;
  private Provider<FreeTrialFirstUserExperienceAbTest> freeTrialFirstUserExperienceAbTestProvider;
  private StudyPlanDisclosureDataSourceImpl_Factory studyPlanDisclosureDataSourceImplFactory;
  private Provider<StudyPlanDisclosureResolver> provideStudyPlanDisclosureResolverProvider;
  private Provider<GooglePlayClient> googlePlayClientProvider;
  private SubscriptionHolder_Factory subscriptionHolderFactory;
  private Provider<GooglePurchaseFacadeImpl> googlePurchaseFacadeImplProvider;
  private GooglePurchaseModule_GooglePurchaseFacadeFactory googlePurchaseFacadeFactory;
  private Provider<GooglePurchaseDataSourceImpl> googlePurchaseDataSourceImplProvider;
  private StripeSubscriptionListApiDomainMapper_Factory stripeSubscriptionListApiDomainMapperFactory;
  private Provider<ApiPurchaseDataSourceImpl> apiPurchaseDataSourceImplProvider;
  private Provider<DbSubscriptionsDataSource> dbSubscriptionsDataSourceProvider;
  /**
   * The one FeatureFlagExperimentImpl. The day-zero, GDPR, how-it-works, payment and referral
   * flags are all created from it.
   */
  private Provider<FeatureFlagExperimentImpl> provideFeatureFlagExperimentProvider;
  private Provider<RequestManager> provideGlideProvider;
  private Provider<CircleTransformation> circleTransformationProvider;
  private Provider<RoundedSquareTransformation> roundedSquareTransformationProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<Answers> provideAnswersProvider;
  private GrammarMeaningPracticeApiDomainMapper_Factory grammarMeaningPracticeApiDomainMapperFactory;
  private GrammarFormPracticeApiDomainMapper_Factory grammarFormPracticeApiDomainMapperFactory;
  private GrammarPracticePracticeApiDomainMapper_Factory grammarPracticePracticeApiDomainMapperFactory;
  private ReadingPracticeApiDomainMapper_Factory readingPracticeApiDomainMapperFactory;
  private InteractivePracticeApiDomainMapper_Factory interactivePracticeApiDomainMapperFactory;
  private Provider<ActivityApiDomainMapper> activityApiDomainMapperProvider;
  private TranslationListApiDomainMapper_Factory translationListApiDomainMapperFactory;
  private PlacementTestApiDomainMapper_Factory placementTestApiDomainMapperFactory;
  private EntityListApiDomainMapper_Factory entityListApiDomainMapperFactory;
  /**
   * Course API source, memoized. The course repository and getCourseApiDataSource share it, along
   * with its cached component mapper.
   */
  private Provider<ApiCourseDataSourceImpl> courseApiDataSourceImplProvider;
  private Provider<AssetManager> provideAssetManagerProvider;
  private AssetsFolderStorageManagerImpl_Factory assetsFolderStorageManagerImplFactory;
  private AssetStorageDataSourceImpl_Factory assetStorageDataSourceImplFactory;
  private ExternalStorageManagerImpl_Factory externalStorageManagerImplFactory;
  private ExternalStorageDataSourceImpl_Factory externalStorageDataSourceImplFactory;
  private Provider<CourseOfflinePersisterImpl> courseOfflinePersisterImplProvider;
  private Provider<CourseRepository> provideCourseRepositoryProvider;
  private AuthorApiDomainMapper_Factory authorApiDomainMapperFactory;
  private SocialExerciseReplyApiDomainMapper_Factory socialExerciseReplyApiDomainMapperFactory;
  private SocialExerciseCommentApiDomainMapper_Factory socialExerciseCommentApiDomainMapperFactory;
  private SocialExerciseDetailsApiDomainMapper_Factory socialExerciseDetailsApiDomainMapperFactory;
  private SocialSummaryApiDomainMapper_Factory socialSummaryApiDomainMapperFactory;
  private SocialExerciseSummaryListApiDomainMapper_Factory socialExerciseSummaryListApiDomainMapperFactory;
  private SocialApiDataSourceImpl_Factory socialApiDataSourceImplFactory;
  private Provider<SocialRepositoryImpl> provideSocialRepositoryProvider;
  /**
   * Wraps the bound Application. It is assigned in initialize2 before the AppBoy data manager, the
   * file-system resource factory and KAudioPlayer, which all read it.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * The three initialize steps must run in this order. initialize2 reads fields that initialize
   * assigns, such as gsonParserFactory, apiEntitiesMapperFactory,
   * translationMapApiDomainMapperFactory, sessionPreferencesDataSourceFactory and
   * providePelbezaApiServiceProvider. initialize3 reads apptimizeExperimentImplProvider and
   * provideDiscount50d2YearlyAbTestProvider from initialize2, and apiResponseErrorHandlerFactory
   * from initialize. If a step ran early, those fields would still be null. The null would be
   * passed into a create call and kept inside the new factory, so nothing fails here; the failure
   * comes later, when that factory's dependency is first used.
   */
  DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Create a builder for this component.
   */
  public static AppComponent.Builder builder() {
    // Returns a fresh Builder each time. Two components built this way share no memoized objects,
    // so each would hold its own PelbezaDatabase, OkHttpClient and repositories.
    return new Builder();
  }

  /**
   * Builds a new StudyPlanApiDataSourceImpl on each call; only the PelbezaApiService it wraps is
   * shared.
   */
  private StudyPlanApiDataSourceImpl getStudyPlanApiDataSourceImpl() {
    return new StudyPlanApiDataSourceImpl(providePelbezaApiServiceProvider.get());
  }

  /**
   * New wrapper per call over the shared LocalPreferencesImpl. It is distinct from the sources
   * that studyPlanDisclosureDataSourceImplFactory feeds to the memoized disclosure resolver, but
   * both read the same preferences object.
   */
  private StudyPlanDisclosureDataSourceImpl getStudyPlanDisclosureDataSourceImpl() {
    return new StudyPlanDisclosureDataSourceImpl(localPreferencesProvider.get());
  }

  /**
   * Same pattern as the disclosure source: a fresh reward source on each call, backed by the one
   * LocalPreferencesImpl.
   */
  private StudyPlanRewardDataSourceImpl getStudyPlanRewardDataSourceImpl() {
    return new StudyPlanRewardDataSourceImpl(localPreferencesProvider.get());
  }

  /**
   * Reads the context field, which initialize2 assigns, so this helper is only usable after
   * construction. Each call makes a new manager.
   */
  private ExternalStorageManagerImpl getExternalStorageManagerImpl() {
    return new ExternalStorageManagerImpl(context);
  }

  /**
   * Returns a new storage data source with its own new manager on each call. The course repository
   * does not use this path; it gets its copies from externalStorageDataSourceImplFactory.
   */
  private ExternalStorageDataSourceImpl getExternalStorageDataSourceImpl() {
    return new ExternalStorageDataSourceImpl(getExternalStorageManagerImpl());
  }

  /**
   * A new PurchaseRepositoryImpl on each call, but its four sources are memoized providers.
   * Repositories from separate calls therefore work on the same application data, purchase sources
   * and DB subscriptions.
   */
  private PurchaseRepositoryImpl getPurchaseRepositoryImpl() {
    return new PurchaseRepositoryImpl(applicationDataSourceImplProvider.get(), googlePurchaseDataSourceImplProvider.get(), apiPurchaseDataSourceImplProvider.get(), dbSubscriptionsDataSourceProvider.get());
  }

  /**
   * Each call pairs the shared preferences with a brand-new ClockImpl, so no clock instance is
   * shared between rating-prompt sources.
   */
  private RatingPromptDataSourceImpl getRatingPromptDataSourceImpl() {
    return new RatingPromptDataSourceImpl(localPreferencesProvider.get(), new ClockImpl());
  }

  /**
   * Uses the application field, not provideApplicationProvider. Both hold the same bound
   * Application, but the object returned here is separate from the one KAudioPlayer was given.
   */
  private FileSystemBasedResourceDataSource getFileSystemBasedResourceDataSource() {
    return new FileSystemBasedResourceDataSource(application);
  }

  /**
   * New churn source per call; any state it keeps between calls must live in the shared
   * LocalPreferencesImpl it wraps.
   */
  private ChurnDataSourceImpl getChurnDataSourceImpl() {
    return new ChurnDataSourceImpl(localPreferencesProvider.get());
  }

  /**
   * Builds a new OfflineCheckerImpl over the bound Application on every call; the component caches
   * none.
   */
  private OfflineCheckerImpl getOfflineCheckerImpl() {
    return new OfflineCheckerImpl(application);
  }

  /**
   * Like the churn source, a new wrapper per call around the one LocalPreferencesImpl.
   */
  private PartnersDataSourceImpl getPartnersDataSourceImpl() {
    return new PartnersDataSourceImpl(localPreferencesProvider.get());
  }

  private StudyPlanRepositoryImpl getStudyPlanRepositoryImpl() {
    // A new repository is built on every call, together with a new API source, disclosure source,
    // reward source and ClockImpl. Only the PelbezaApiService and LocalPreferencesImpl underneath
    // come from providers.
    return new StudyPlanRepositoryImpl(getStudyPlanApiDataSourceImpl(), getStudyPlanDisclosureDataSourceImpl(), getStudyPlanRewardDataSourceImpl(), new ClockImpl());
  }

  /**
   * The image loader is memoized. The session preferences come through
   * getSessionPreferencesDataSource, which re-runs the PreferenceModule method on the shared impl
   * on each call, and the Application comes from the field set in initialize2.
   */
  private CourseImageResourceDataSource getCourseImageResourceDataSource() {
    return new CourseImageResourceDataSource(provideImageLoaderProvider.get(), getSessionPreferencesDataSource(), application);
  }

  /**
   * Builds a feedback source around the shared ZendeskProviderImpl. It is a different instance
   * from any made by zendeskFeedbackDataSourceFactory, though all of them wrap the same provider
   * object.
   */
  private ZendeskFeedbackDataSource getZendeskFeedbackDataSource() {
    return new ZendeskFeedbackDataSource(zendeskProviderImplProvider.get());
  }

  /**
   * A new resolver on each call, built over the context field, so it uses whatever Context was
   * bound in the builder.
   */
  private StringResolverImpl getStringResolverImpl() {
    return new StringResolverImpl(context);
  }

  /**
   * First pass. It sets up the context, preferences, database and DAO providers, the HTTP and API
   * service stack, the user, progress, notification and friend repositories, the analytics senders
   * and the first group of exercise mappers. Each statement reads only fields assigned above it,
   * so a line can move down but never above a field it reads.
   */
  private void initialize(Builder builder) {
    // InstanceFactory hands back the same bound Context on every get(). Builder.build has already
    // rejected a null appContext.
    contextProvider = InstanceFactory.create(builder.appContext);
    sharedPreferencesFactory = PreferenceModule_SharedPreferencesFactory.create(builder.preferenceModule, contextProvider);
    // DoubleCheck makes LocalPreferencesImpl one per component and guards its first creation
    // across threads, so every preferences reader goes through one object.
    localPreferencesProvider = DoubleCheck.provider(LocalPreferencesImpl_Factory.create(sharedPreferencesFactory));
    // The raw Provider casts only bridge generic mismatches between implementation and interface
    // types, and erasure means they do nothing at runtime. ClockImpl_Factory is unscoped, so each
    // get() on it returns a new ClockImpl.
    sessionPreferencesDataSourceImplProvider = DoubleCheck.provider(SessionPreferencesDataSourceImpl_Factory.create((Provider) localPreferencesProvider, (Provider) ClockImpl_Factory.create()));
    // Unscoped wrapper around the memoized impl. The token interceptor, the repositories, the A/B
    // tests and the social comment mapper take this wrapper rather than the impl provider, and all
    // of them end up at the same SessionPreferencesDataSourceImpl.
    sessionPreferencesDataSourceFactory = PreferenceModule_SessionPreferencesDataSourceFactory.create(builder.preferenceModule, sessionPreferencesDataSourceImplProvider);
    // Needs both the Context and the session-preferences wrapper, so it comes after the wrapper.
    // Many later providers take this memoized object.
    applicationDataSourceImplProvider = DoubleCheck.provider(ApplicationDataSourceImpl_Factory.create(contextProvider, sessionPreferencesDataSourceFactory));
    // Neither the in-app purchase mapper nor its language mapper is cached. This same factory is
    // reused for the purchase DB mapper and the in-app purchase list mapper, so those share a
    // factory, not a mapper instance.
    inAppPurchaseApiDomainMapperFactory = InAppPurchaseApiDomainMapper_Factory.create(LanguageApiDomainMapper_Factory.create());
    purchaseDbDomainMapperFactory = PurchaseDbDomainMapper_Factory.create(inAppPurchaseApiDomainMapperFactory, LanguageDbDomainMapper_Factory.create());
    // Every DAO provider below is created from this database provider. The database provider must
    // therefore be assigned first, and all DAOs come from the same PelbezaDatabase.
    providePelbezaDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideAppDatabaseFactory.create(builder.roomModule, contextProvider));
    // This user DAO feeds both the user DB source and the progress DB source built later in this
    // pass.
    provideUserDaoProvider = DoubleCheck.provider(RoomModule_ProvideUserDaoFactory.create(builder.roomModule, providePelbezaDatabaseProvider));
    provideNotificationDaoProvider = DoubleCheck.provider(RoomModule_ProvideNotificationDaoFactory.create(builder.roomModule, providePelbezaDatabaseProvider));
    provideSubscriptionDaoProvider = DoubleCheck.provider(RoomModule_ProvideSubscriptionDaoFactory.create(builder.roomModule, providePelbezaDatabaseProvider));
    // Needs no database: the notification DB-domain mapper is built from the RoomModule alone, yet
    // DoubleCheck still keeps a single instance.
    notificationDbDomainMapperProvider = DoubleCheck.provider(RoomModule_ProvideNotificationDbDomainMapperFactory.create(builder.roomModule));
    provideCourseResourceDaoProvider = DoubleCheck.provider(RoomModule_ProvideCourseResourceDaoFactory.create(builder.roomModule, providePelbezaDatabaseProvider));
    // The translation mapper reads the course-resource DAO, so that DAO must be assigned first.
    // The mapper is then shared by the entities source and every DB exercise mapper.
    translationMapperProvider = DoubleCheck.provider(RoomModule_ProvidesTranslationMapperFactory.create(builder.roomModule, provideCourseResourceDaoProvider));
    // Built from both the translation mapper and the course-resource DAO. It is the shared entity
    // lookup read by the user DB source and the DB exercise mappers.
    dbEntitiesDataSourceProvider = DoubleCheck.provider(RoomModule_ProvideEntitiesRetrieverFactory.create(builder.roomModule, translationMapperProvider, provideCourseResourceDaoProvider));
    providePlacementTestDaoProvider = DoubleCheck.provider(RoomModule_ProvidePlacementTestDaoFactory.create(builder.roomModule, providePelbezaDatabaseProvider));
    // Combines seven dependencies: the purchase DB mapper, the user, notification, subscription
    // and placement-test DAOs, the notification mapper and the entities source. All of them must
    // be assigned above this line.
    userDbDataSourceImplProvider = DoubleCheck.provider(UserDbDataSourceImpl_Factory.create(purchaseDbDomainMapperFactory, provideUserDaoProvider, provideNotificationDaoProvider, provideSubscriptionDaoProvider, notificationDbDomainMapperProvider, dbEntitiesDataSourceProvider, providePlacementTestDaoProvider));
    // The user, notification and vocab repositories take this unscoped UserDbModule wrapper rather
    // than the impl provider. Each get() hands the one memoized UserDbDataSourceImpl through the
    // module method.
    userDbDataSourceFactory = UserDbModule_UserDbDataSourceFactory.create(builder.userDbModule, userDbDataSourceImplProvider);
    // Unscoped: the ApiModule endpoint method runs again on each get(). Only the memoized rest
    // adapter reads it.
    provideEndpointFactory = ApiModule_ProvideEndpointFactory.create(builder.apiModule);
    // The single Gson instance. The converter factory, GsonParser, the DB exercise mappers, the
    // offline persister and getGson all use this object, so configuring it here affects every one
    // of them.
    provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
    provideGsonFactoryProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactoryFactory.create(builder.apiModule, provideGsonProvider));
    // Unscoped: each get() re-runs the ApiModule request-interceptor method with the bound
    // Context.
    provideRequestInterceptorFactory = ApiModule_ProvideRequestInterceptorFactory.create(builder.apiModule, contextProvider);
    provideLogInterceptorFactory = ApiModule_ProvideLogInterceptorFactory.create(builder.apiModule);
    // Memoized and built from the session-preferences wrapper, so the one OkHttpClient carries an
    // interceptor that has access to the session data.
    provideTokenInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideTokenInterceptorFactory.create(builder.apiModule, sessionPreferencesDataSourceFactory));
    clientProvider = DoubleCheck.provider(ApiModule_ClientFactory.create(builder.apiModule, provideRequestInterceptorFactory, provideLogInterceptorFactory, provideTokenInterceptorProvider));
    // The rest adapter combines the endpoint, the Gson converter (710) and the client (714). Every
    // API data source reaches the network through providePelbezaApiServiceProvider, which is built
    // on this adapter.
    provideRestAdapterProvider = DoubleCheck.provider(ApiModule_ProvideRestAdapterFactory.create(builder.apiModule, provideEndpointFactory, provideGsonFactoryProvider, clientProvider));
    // Every step from endpoint to service takes builder.apiModule. Replacing the ApiModule through
    // the builder therefore swaps the whole chain that ends in this service.
    providePelbezaApiServiceProvider = DoubleCheck.provider(ApiModule_ProvidePelbezaApiServiceFactory.create(builder.apiModule, provideRestAdapterProvider));
    // The user-languages mapper pairs a language mapper with a level mapper. The user, friend and
    // author mappers later reuse this same factory.
    userLanguagesMapperFactory = UserLanguagesMapper_Factory.create(LanguageApiDomainMapper_Factory.create(),
        LanguageLevelApiDomainMapper_Factory.create());
    inAppPurchaseApiDomainListMapperFactory = InAppPurchaseApiDomainListMapper_Factory.create(inAppPurchaseApiDomainMapperFactory);
    // SingleCheck caches the user mapper after its first get(). Unlike DoubleCheck it takes no
    // lock, so under a concurrent first call more than one mapper may be built, and any one of
    // them may end up stored.
    userApiDomainMapperProvider = SingleCheck.provider(UserApiDomainMapper_Factory.create(userLanguagesMapperFactory, inAppPurchaseApiDomainListMapperFactory,
        PlacementTestAvailableLanguagesApiDomainMapper_Factory.create()));
    // Base mapper for translated text. The level, lesson, unit and entity-list mappers and most
    // exercise mappers take this factory.
    translationMapApiDomainMapperFactory = TranslationMapApiDomainMapper_Factory.create(LanguageApiDomainMapper_Factory.create(),
        TranslationApiDomainMapper_Factory.create());
    apiEntitiesMapperFactory = ApiEntitiesMapper_Factory.create(translationMapApiDomainMapperFactory);
    // Chain example: the vocab entities mapper is built on the entities mapper, which is built on
    // the translation-map mapper. Each layer is unscoped, so one get() builds all three anew.
    apiVocabEntitiesMapperFactory = ApiVocabEntitiesMapper_Factory.create(apiEntitiesMapperFactory);
    // The error converter comes from the same memoized Retrofit instance that backs
    // PelbezaApiService.
    provideErrorConverterFactory = ApiModule_ProvideErrorConverterFactory.create(builder.apiModule, provideRestAdapterProvider);
    // The error handler built here is shared by factory with the user, friend and correction API
    // sources.
    apiResponseErrorHandlerFactory = ApiResponseErrorHandler_Factory.create(provideErrorConverterFactory);
    // Ten inputs: the API service, the user and edit-fields mappers, the vocab entities mapper,
    // two language mappers, the login and notification mappers, the error handler and an unscoped
    // clock.
    apiUserDataSourceProvider = DoubleCheck.provider(ApiUserDataSourceImpl_Factory.create(providePelbezaApiServiceProvider, userApiDomainMapperProvider, EditUserFieldsApiDomainMapper_Factory.create(), apiVocabEntitiesMapperFactory,
        LanguageApiDomainMapper_Factory.create(), LanguageApiDomainListMapper_Factory.create(),
        UserLoginApiDomainMapper_Factory.create(), NotificationApiDomainMapper_Factory.create(), apiResponseErrorHandlerFactory,
        (Provider) ClockImpl_Factory.create()));
    // The course DAO serves both the course DB source and the offline persister built in
    // initialize2.
    provideCourseDaoProvider = DoubleCheck.provider(RoomModule_ProvideCourseDaoFactory.create(builder.roomModule, providePelbezaDatabaseProvider));
    // The multiple-choice-question and match-up DB mappers both read Gson, the entities source and
    // the translation mapper. DatabaseExerciseMapper takes both of them, so these two lines must
    // come before it.
    multipleChoiceQuestionExerciseDbDomainMapperFactory = MultipleChoiceQuestionExerciseDbDomainMapper_Factory.create(translationMapperProvider, dbEntitiesDataSourceProvider, provideGsonProvider);
    matchupEntityExerciseDbDomainMapperFactory = MatchupEntityExerciseDbDomainMapper_Factory.create(provideGsonProvider, dbEntitiesDataSourceProvider, translationMapperProvider);
    databaseExerciseMapperFactory = DatabaseExerciseMapper_Factory.create(translationMapperProvider, dbEntitiesDataSourceProvider, multipleChoiceQuestionExerciseDbDomainMapperFactory, matchupEntityExerciseDbDomainMapperFactory, provideGsonProvider);
    // The course mapper combines the translation mapper with the exercise mapper assembled just
    // above.
    dbToCourseMapperFactory = DbToCourseMapper_Factory.create(translationMapperProvider, databaseExerciseMapperFactory);
    // Reads the course DAO, the course-resource DAO and the course mapper. The result is memoized
    // and shared by every repository that takes it.
    courseDbDataSourceProvider = DoubleCheck.provider(RoomModule_ProvideCourseDbDataSourceFactory.create(builder.roomModule, provideCourseDaoProvider, provideCourseResourceDaoProvider, dbToCourseMapperFactory));
    // Memoized user repository. The interface-language factory, the metadata retriever, the
    // notification, vocab and load-progress providers and the locale controller all depend on it,
    // so it is built before them.
    userRepositoryProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(userDbDataSourceFactory, (Provider) apiUserDataSourceProvider, sessionPreferencesDataSourceFactory, (Provider) applicationDataSourceImplProvider, courseDbDataSourceProvider));
    // Unscoped: the interface Language is recomputed from the Context and the user repository on
    // each get(). The metadata retriever receives this factory, not a fixed value.
    provideInterfaceLanguageFactory = PreferenceModule_ProvideInterfaceLanguageFactory.create(builder.preferenceModule, contextProvider, (Provider) userRepositoryProvider);
    // One metadata retriever per component. It is built from the Context, the application data,
    // the user repository, the interface-language factory and the session preferences, and most
    // senders below read it.
    provideUserMetaDataRetrieverProvider = DoubleCheck.provider(TrackerModule_ProvideUserMetaDataRetrieverFactory.create(builder.trackerModule, contextProvider, (Provider) applicationDataSourceImplProvider, (Provider) userRepositoryProvider,
        provideInterfaceLanguageFactory, sessionPreferencesDataSourceFactory));
    // Most senders from here on read the one metadata retriever. provideFacebookSenderProvider
    // takes only the Context, and the crash core and Intercom connector take nothing.
    googleAnalyticsSenderProvider = DoubleCheck.provider(TrackerModule_ProvideGoogleAnalyticsSenderFactory.create(builder.trackerModule, contextProvider, provideUserMetaDataRetrieverProvider));
    provideAdjustSenderProvider = DoubleCheck.provider(TrackerModule_ProvideAdjustSenderFactory.create(builder.trackerModule, provideUserMetaDataRetrieverProvider));
    // The crash core is memoized, so the crash sender and getCrashlyticsCore hand out the same
    // CrashlyticsCore.
    providesCrashlyticsCoreProvider = DoubleCheck.provider(TrackerModule_ProvideCrashlyticsCoreFactory.create(builder.trackerModule));
    providesCrashlyticsSenderProvider = DoubleCheck.provider(TrackerModule_ProvideCrashlyticsSenderFactory.create(builder.trackerModule, providesCrashlyticsCoreProvider, provideUserMetaDataRetrieverProvider));
    providesApptimizeSenderProvider = DoubleCheck.provider(TrackerModule_ProvideApptimizeSenderFactory.create(builder.trackerModule, provideUserMetaDataRetrieverProvider));
    // One connector per component, shared by the Intercom analytics sender and
    // getIntercomConnector.
    providesIntercomConnectorProvider = DoubleCheck.provider(TrackerModule_ProvideIntercomConnectorFactory.create(builder.trackerModule));
    intercomAnalyticsSenderProvider = DoubleCheck.provider(TrackerModule_ProvideIntercomAnalyticsSenderFactory.create(builder.trackerModule, providesIntercomConnectorProvider, provideUserMetaDataRetrieverProvider));
    // The connector impl factory is unscoped, but it is only read through the memoized module
    // provider on the next line, which fixes a single AppBoyConnector.
    appBoyConnectorImplFactory = AppBoyConnectorImpl_Factory.create(contextProvider);
    providesAppBoyConnectorProvider = DoubleCheck.provider(TrackerModule_ProvideAppBoyConnectorFactory.create(builder.trackerModule, appBoyConnectorImplFactory));
    providesAppBoySenderProvider = DoubleCheck.provider(TrackerModule_ProvideAppBoySenderFactory.create(builder.trackerModule, providesAppBoyConnectorProvider, provideUserMetaDataRetrieverProvider));
    providesAppseeSenderProvider = DoubleCheck.provider(TrackerModule_ProvideAppseeSenderFactory.create(builder.trackerModule, provideUserMetaDataRetrieverProvider));
    snowplowSenderProvider = DoubleCheck.provider(TrackerModule_ProvideSnowplowSenderFactory.create(builder.trackerModule, provideUserMetaDataRetrieverProvider));
    provideFacebookSenderProvider = DoubleCheck.provider(TrackerModule_ProvideFacebookSenderFactory.create(builder.trackerModule, contextProvider));
    // One aggregate sender built from the nine memoized senders. getAnalyticsSender returns this
    // object, and each sender inside it is the same instance any other consumer of its provider
    // gets.
    provideAnalyticsSenderProvider = DoubleCheck.provider(TrackerModule_ProvideAnalyticsSenderFactory.create(builder.trackerModule, googleAnalyticsSenderProvider, provideAdjustSenderProvider, providesCrashlyticsSenderProvider, providesApptimizeSenderProvider, intercomAnalyticsSenderProvider, providesAppBoySenderProvider, providesAppseeSenderProvider,
        snowplowSenderProvider, provideFacebookSenderProvider));
    // The screen recorder depends only on the session-preferences wrapper, not on the metadata
    // retriever.
    appSeeScreenRecorderProvider = DoubleCheck.provider(TrackerModule_ProvideAppSeeRecorderFactory.create(builder.trackerModule, sessionPreferencesDataSourceFactory));
    providesConversationExerciseAnswerDaoProvider = DoubleCheck.provider(RoomModule_ProvideConversationExerciseAnswerDaoFactory.create(builder.roomModule, providePelbezaDatabaseProvider));
    provideProgressDaoProvider = DoubleCheck.provider(RoomModule_ProvideProgressDaoFactory.create(builder.roomModule, providePelbezaDatabaseProvider));
    // The progress DB source reads three DAOs from the shared database plus an unscoped
    // conversation-answer mapper. The offline persister takes this same memoized source.
    progressDataSourceImplProvider = DoubleCheck.provider(ProgressDataSourceImpl_Factory.create(providesConversationExerciseAnswerDaoProvider, provideUserDaoProvider, provideProgressDaoProvider,
        ConversationExerciseAnswerDbDomainMapper_Factory.create()));
    // The certificate-result factory is used twice: inside the list mapper on the next line and
    // again by the progress API source.
    certificateResultApiDomainMapperFactory = CertificateResultApiDomainMapper_Factory.create(CertificateGradeApiDomainMapper_Factory.create());
    certificateResultListApiDomainMapperFactory = CertificateResultListApiDomainMapper_Factory.create(certificateResultApiDomainMapperFactory, LanguageApiDomainMapper_Factory.create());
    progressApiDomainMapperFactory = ProgressApiDomainMapper_Factory.create(certificateResultListApiDomainMapperFactory);
    // The event mapper combines action, language and category mappers. The list mapper then wraps
    // it.
    userEventApiDomainMapperFactory = UserEventApiDomainMapper_Factory.create(UserActionApiDomainMapper_Factory.create(),
        LanguageApiDomainMapper_Factory.create(), UserEventCategoryApiDomainMapper_Factory.create());
    userEventListApiDomainMapperFactory = UserEventListApiDomainMapper_Factory.create(userEventApiDomainMapperFactory);
    // The progress API source uses the API service, the progress and event-list mappers, the
    // certificate-result mapper and a language mapper.
    progressApiDataSourceImplProvider = DoubleCheck.provider(ProgressApiDataSourceImpl_Factory.create(providePelbezaApiServiceProvider, progressApiDomainMapperFactory, userEventListApiDomainMapperFactory, certificateResultApiDomainMapperFactory,
        LanguageApiDomainMapper_Factory.create()));
    // The progress repository pairs the DB and API progress sources with the session preferences.
    // The load-progress use case later reads this same instance.
    provideProgressRepositoryProvider = DoubleCheck.provider(ProgressRepository_Factory.create((Provider) progressDataSourceImplProvider, (Provider) progressApiDataSourceImplProvider, sessionPreferencesDataSourceFactory));
    // Takes the same user DB wrapper, user API source, session preferences and user repository
    // that the rest of the graph shares.
    provideNotificationRepositoryProvider = DoubleCheck.provider(NotificationRepositoryImpl_Factory.create(userDbDataSourceFactory, (Provider) apiUserDataSourceProvider, sessionPreferencesDataSourceFactory, (Provider) userRepositoryProvider));
    friendApiDomainMapperFactory = FriendApiDomainMapper_Factory.create(userLanguagesMapperFactory);
    // The friend API source shares the error handler with the user API source and reuses the
    // user-languages mapper through the friend mapper.
    friendApiDataSourceProvider = DoubleCheck.provider(FriendApiDataSourceImpl_Factory.create(providePelbezaApiServiceProvider, LanguageApiDomainMapper_Factory.create(), friendApiDomainMapperFactory, apiResponseErrorHandlerFactory));
    provideFriendsDaoProvider = DoubleCheck.provider(RoomModule_ProvideFriendsDaoFactory.create(builder.roomModule, providePelbezaDatabaseProvider));
    friendDbDataSourceImplProvider = DoubleCheck.provider(FriendDbDataSourceImpl_Factory.create(provideFriendsDaoProvider));
    // Memoized repository over the friend API and DB sources, so getFriendRepository always
    // returns this one object.
    provideFriendRepositoryProvider = DoubleCheck.provider(FriendRepositoryImpl_Factory.create((Provider) friendApiDataSourceProvider, (Provider) friendDbDataSourceImplProvider, sessionPreferencesDataSourceFactory));
    levelApiDomainMapperFactory = LevelApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory);
    // The parser wraps the single Gson, so lesson, unit, exercise and practice mappers all parse
    // with the same configuration.
    gsonParserFactory = GsonParser_Factory.create(provideGsonProvider);
    // Lesson and unit mappers need both the translation-map mapper and the parser;
    // gsonParserFactory must be assigned on the line above.
    lessonApiDomainMapperFactory = LessonApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory, gsonParserFactory);
    unitApiDomainMapperFactory = UnitApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory, gsonParserFactory);
    conversationExerciseApiDomainMapperFactory = ConversationExerciseApiDomainMapper_Factory.create(gsonParserFactory, translationMapApiDomainMapperFactory);
    showEntityExerciseApiDomainMapperFactory = ShowEntityExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    multipleChoiceFullExerciseApiDomainMapperFactory = MultipleChoiceFullExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    multipleChoiceNoTextExerciseApiDomainMapperFactory = MultipleChoiceNoTextExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    multipleChoiceNoPicNoAudioExerciseApiDomainMapperFactory = MultipleChoiceNoPicNoAudioExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    matchingExerciseApiDomainMapperFactory = MatchingExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    typingPreFilledExerciseApiDomainMapperFactory = TypingPreFilledExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    // Among the exercise mappers in this pass, the plain typing mapper is the only one that takes
    // no translation-map mapper directly.
    typingExerciseApiDomainMapperFactory = TypingExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory);
    phraseBuilderExerciseApiDomainMapperFactory = PhraseBuilderExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    dialogueFillGapsExerciseApiDomainMapperFactory = DialogueFillGapsExerciseApiDomainMapper_Factory.create(gsonParserFactory, translationMapApiDomainMapperFactory);
    dialogueListenExerciseApiDomainMapperFactory = DialogueListenExerciseApiDomainMapper_Factory.create(gsonParserFactory, translationMapApiDomainMapperFactory);
    dialogueQuizExerciseApiDomainMapperFactory = DialogueQuizExerciseApiDomainMapper_Factory.create(gsonParserFactory, translationMapApiDomainMapperFactory);
    grammarGapsTableApiDomainMapperFactory = GrammarGapsTableApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory, apiEntitiesMapperFactory, gsonParserFactory);
    grammarTrueFalseExerciseApiDomainMapperFactory = GrammarTrueFalseExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, translationMapApiDomainMapperFactory, gsonParserFactory);
    grammarTypingExerciseApiDomainMapperFactory = GrammarTypingExerciseApiDomainMapper_Factory.create(gsonParserFactory, translationMapApiDomainMapperFactory);
    grammarGapsMultiTableExerciseApiDomainMapperFactory = GrammarGapsMultiTableExerciseApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory, apiEntitiesMapperFactory, gsonParserFactory);
    grammarTipApiDomainMapperFactory = GrammarTipApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory, gsonParserFactory);
    grammarMCQApiDomainMapperFactory = GrammarMCQApiDomainMapper_Factory.create(apiEntitiesMapperFactory, translationMapApiDomainMapperFactory, gsonParserFactory);
    grammarGapsSentenceApiDomainMapperFactory = GrammarGapsSentenceApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
  }

  /**
   * Second pass. It finishes the exercise and activity mappers, builds the course, social, vocab,
   * environment, purchase, image, audio, A/B-test and feature-flag providers, and copies the
   * builder values that the direct getters read.
   */
  private void initialize2(Builder builder) {
    grammarPhraseBuilderApiDomainMapperFactory = GrammarPhraseBuilderApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    grammarTipTableExerciseApiDomainMapperFactory = GrammarTipTableExerciseApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory, gsonParserFactory);
    grammarHighlighterApiDomainMapperFactory = GrammarHighlighterApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory, gsonParserFactory);
    multipleChoiceMixedExerciseApiDomainMapperFactory = MultipleChoiceMixedExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    // The match-up mapper takes no entities mapper, unlike the match-up-entity mapper built a few
    // lines below.
    matchUpExerciseApiDomainMapperFactory = MatchUpExerciseApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory, gsonParserFactory);
    singleEntityExerciseApiDomainMapperFactory = SingleEntityExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    typingMixedExerciseApiDomainMapperFactory = TypingMixedExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    speechRecognitionExerciseApiDomainMapperFactory = SpeechRecognitionExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    multipleChoiceQuestionExerciseApiDomainMapperFactory = MultipleChoiceQuestionExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    matchupEntityExerciseApiDomainMapperFactory = MatchupEntityExerciseApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory, apiEntitiesMapperFactory, gsonParserFactory);
    comprehensionTextExerciseApiDomainMapperFactory = ComprehensionTextExerciseApiDomainMapper_Factory.create(apiEntitiesMapperFactory, gsonParserFactory, translationMapApiDomainMapperFactory);
    // Combines all thirty exercise mapper factories from both passes. Every one of them must be
    // assigned before this line, and SingleCheck then caches the combined mapper.
    exerciseApiDomainMapperProvider = SingleCheck.provider(ExerciseApiDomainMapper_Factory.create(conversationExerciseApiDomainMapperFactory, showEntityExerciseApiDomainMapperFactory, multipleChoiceFullExerciseApiDomainMapperFactory, multipleChoiceNoTextExerciseApiDomainMapperFactory, multipleChoiceNoPicNoAudioExerciseApiDomainMapperFactory, matchingExerciseApiDomainMapperFactory, typingPreFilledExerciseApiDomainMapperFactory, typingExerciseApiDomainMapperFactory, phraseBuilderExerciseApiDomainMapperFactory, dialogueFillGapsExerciseApiDomainMapperFactory, dialogueListenExerciseApiDomainMapperFactory, dialogueQuizExerciseApiDomainMapperFactory,
        grammarGapsTableApiDomainMapperFactory, grammarTrueFalseExerciseApiDomainMapperFactory, grammarTypingExerciseApiDomainMapperFactory, grammarGapsMultiTableExerciseApiDomainMapperFactory, grammarTipApiDomainMapperFactory, grammarMCQApiDomainMapperFactory, grammarGapsSentenceApiDomainMapperFactory, grammarPhraseBuilderApiDomainMapperFactory, grammarTipTableExerciseApiDomainMapperFactory, grammarHighlighterApiDomainMapperFactory, multipleChoiceMixedExerciseApiDomainMapperFactory, matchUpExerciseApiDomainMapperFactory, singleEntityExerciseApiDomainMapperFactory, typingMixedExerciseApiDomainMapperFactory, speechRecognitionExerciseApiDomainMapperFactory, multipleChoiceQuestionExerciseApiDomainMapperFactory, matchupEntityExerciseApiDomainMapperFactory, comprehensionTextExerciseApiDomainMapperFactory));
    // Each practice mapper from here to the activity mapper depends only on the shared parser.
    vocabularyPracticeApiDomainMapperFactory = VocabularyPracticeApiDomainMapper_Factory.create(gsonParserFactory);
    dialoguePracticeApiDomainMapperFactory = DialoguePracticeApiDomainMapper_Factory.create(gsonParserFactory);
    reviewPracticeApiDomainMapperFactory = ReviewPracticeApiDomainMapper_Factory.create(gsonParserFactory);
    placementTestPracticeApiDomainMapperFactory = PlacementTestPracticeApiDomainMapper_Factory.create(gsonParserFactory);
    reviewVocabularyPracticeApiDomainMapperFactory = ReviewVocabularyPracticeApiDomainMapper_Factory.create(gsonParserFactory);
    grammarMeaningPracticeApiDomainMapperFactory = GrammarMeaningPracticeApiDomainMapper_Factory.create(gsonParserFactory);
    grammarFormPracticeApiDomainMapperFactory = GrammarFormPracticeApiDomainMapper_Factory.create(gsonParserFactory);
    grammarPracticePracticeApiDomainMapperFactory = GrammarPracticePracticeApiDomainMapper_Factory.create(gsonParserFactory);
    readingPracticeApiDomainMapperFactory = ReadingPracticeApiDomainMapper_Factory.create(gsonParserFactory);
    interactivePracticeApiDomainMapperFactory = InteractivePracticeApiDomainMapper_Factory.create(gsonParserFactory);
    // The activity mapper combines the ten practice mappers and is cached by SingleCheck. The
    // component mapper needs it, so it must be built first.
    activityApiDomainMapperProvider = SingleCheck.provider(ActivityApiDomainMapper_Factory.create(vocabularyPracticeApiDomainMapperFactory, dialoguePracticeApiDomainMapperFactory, reviewPracticeApiDomainMapperFactory, placementTestPracticeApiDomainMapperFactory, reviewVocabularyPracticeApiDomainMapperFactory, grammarMeaningPracticeApiDomainMapperFactory, grammarFormPracticeApiDomainMapperFactory, grammarPracticePracticeApiDomainMapperFactory, readingPracticeApiDomainMapperFactory, interactivePracticeApiDomainMapperFactory));
    // The component mapper needs both the cached exercise and activity providers, so it must
    // follow both.
    componentApiDomainMapperProvider = SingleCheck.provider(ComponentApiDomainMapper_Factory.create(lessonApiDomainMapperFactory, unitApiDomainMapperFactory, exerciseApiDomainMapperProvider, activityApiDomainMapperProvider));
    translationListApiDomainMapperFactory = TranslationListApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory);
    // The placement-test mapper reuses the cached component mapper rather than building its own.
    placementTestApiDomainMapperFactory = PlacementTestApiDomainMapper_Factory.create(componentApiDomainMapperProvider);
    entityListApiDomainMapperFactory = EntityListApiDomainMapper_Factory.create(translationMapApiDomainMapperFactory);
    // Course API source with nine inputs, including the API service, the cached component mapper
    // and the translation-list, placement-test and entity-list mappers.
    courseApiDataSourceImplProvider = DoubleCheck.provider(ApiCourseDataSourceImpl_Factory.create(providePelbezaApiServiceProvider, LanguageApiDomainMapper_Factory.create(),
        LanguageApiDomainListMapper_Factory.create(), levelApiDomainMapperFactory, componentApiDomainMapperProvider, translationListApiDomainMapperFactory, placementTestApiDomainMapperFactory,
        PlacementTestProgressListApiDomainMapper_Factory.create(), entityListApiDomainMapperFactory));
    // One AssetManager per component, taken from the PreferenceModule with the bound Context.
    provideAssetManagerProvider = DoubleCheck.provider(PreferenceModule_ProvideAssetManagerFactory.create(builder.preferenceModule, contextProvider));
    // The asset and external storage factories are unscoped, so each get() builds a new manager
    // and data source. The course repository receives these factories.
    assetsFolderStorageManagerImplFactory = AssetsFolderStorageManagerImpl_Factory.create(provideAssetManagerProvider);
    assetStorageDataSourceImplFactory = AssetStorageDataSourceImpl_Factory.create((Provider) assetsFolderStorageManagerImplFactory);
    externalStorageManagerImplFactory = ExternalStorageManagerImpl_Factory.create(contextProvider);
    externalStorageDataSourceImplFactory = ExternalStorageDataSourceImpl_Factory.create((Provider) externalStorageManagerImplFactory);
    // The offline persister writes through the course and course-resource DAOs. It uses the
    // progress DB source and the single Gson.
    courseOfflinePersisterImplProvider = DoubleCheck.provider(CourseOfflinePersisterImpl_Factory.create(contextProvider, provideCourseDaoProvider, provideCourseResourceDaoProvider, (Provider) progressDataSourceImplProvider, provideGsonProvider));
    // The course repository combines the API and DB sources, the asset and external storage
    // factories, the session preferences and the offline persister. getDownloadMediaUseCase and
    // getCourseRepository reach this same instance.
    provideCourseRepositoryProvider = DoubleCheck.provider(CourseRepository_Factory.create((Provider) courseApiDataSourceImplProvider, courseDbDataSourceProvider, (Provider) assetStorageDataSourceImplFactory, (Provider) externalStorageDataSourceImplFactory, sessionPreferencesDataSourceFactory, (Provider) courseOfflinePersisterImplProvider));
    // The author mapper reuses the user-languages mapper factory. The reply, comment, details and
    // summary mappers below all build on it.
    authorApiDomainMapperFactory = AuthorApiDomainMapper_Factory.create(userLanguagesMapperFactory);
    socialExerciseReplyApiDomainMapperFactory = SocialExerciseReplyApiDomainMapper_Factory.create(authorApiDomainMapperFactory, SocialExerciseVotesMapper_Factory.create(),
        SocialVoiceAudioMapper_Factory.create());
    // The comment mapper is the only social mapper here that reads the session-preferences
    // wrapper.
    socialExerciseCommentApiDomainMapperFactory = SocialExerciseCommentApiDomainMapper_Factory.create(authorApiDomainMapperFactory, socialExerciseReplyApiDomainMapperFactory, SocialExerciseVotesMapper_Factory.create(),
        sessionPreferencesDataSourceFactory, SocialVoiceAudioMapper_Factory.create());
    socialExerciseDetailsApiDomainMapperFactory = SocialExerciseDetailsApiDomainMapper_Factory.create(CommunityExerciseTranslationApiDomainMapper_Factory.create(),
        authorApiDomainMapperFactory, socialExerciseCommentApiDomainMapperFactory, LanguageApiDomainMapper_Factory.create(),
        SocialExerciseRatingApiDomainMapper_Factory.create(), SocialVoiceAudioMapper_Factory.create());
    socialSummaryApiDomainMapperFactory = SocialSummaryApiDomainMapper_Factory.create(authorApiDomainMapperFactory, LanguageApiDomainMapper_Factory.create(),
        SocialExerciseRatingApiDomainMapper_Factory.create(), SocialVoiceAudioMapper_Factory.create());
    socialExerciseSummaryListApiDomainMapperFactory = SocialExerciseSummaryListApiDomainMapper_Factory.create(socialSummaryApiDomainMapperFactory);
    // Unscoped social API source. It is only reached through the memoized SocialRepositoryImpl on
    // the next line.
    socialApiDataSourceImplFactory = SocialApiDataSourceImpl_Factory.create(providePelbezaApiServiceProvider, socialExerciseDetailsApiDomainMapperFactory, LanguageApiDomainListMapper_Factory.create(), socialExerciseSummaryListApiDomainMapperFactory);
    provideSocialRepositoryProvider = DoubleCheck.provider(SocialRepositoryImpl_Factory.create((Provider) socialApiDataSourceImplFactory));
    // Values copied from the builder for the direct getters. preferenceModule and context are used
    // by getSessionPreferencesDataSource, getInterfaceLanguage and the helpers that take a
    // Context.
    preferenceModule = builder.preferenceModule;
    context = builder.appContext;
    provideApplicationProvider = InstanceFactory.create(builder.application);
    // Cached by SingleCheck over the Application provider assigned on the line above.
    appBoyDataManagerProvider = SingleCheck.provider(TrackerModule_ProvideAppBoyDataManagerFactory.create(builder.trackerModule, provideApplicationProvider));
    // The locale controller depends on the memoized user repository only.
    localeControllerProvider = DoubleCheck.provider(LocaleController_Factory.create((Provider) userRepositoryProvider));
    // The vocab repository shares the user DB wrapper, user API source, course DB source, user
    // repository and session preferences with the other repositories.
    provideVocabRepositoryProvider = DoubleCheck.provider(VocabRepositoryImpl_Factory.create(userDbDataSourceFactory, (Provider) apiUserDataSourceProvider, courseDbDataSourceProvider, (Provider) userRepositoryProvider, sessionPreferencesDataSourceFactory));
    provideEnvironmentApiDataSourceProvider = DoubleCheck.provider(EnvironmentApiDataSourceImpl_Factory.create(providePelbezaApiServiceProvider, EnvironmentsHolderApiDomainMapper_Factory.create()));
    // The environment repository pairs the memoized environment API source with the session
    // preferences.
    bindEnvironmentRepositoryProvider = DoubleCheck.provider(EnvironmentRepository_Factory.create((Provider) provideEnvironmentApiDataSourceProvider, sessionPreferencesDataSourceFactory));
    // The use case gets a UIThread from an unscoped factory, an object separate from the one
    // getPostExecutionThread returns, plus the memoized progress and user repositories.
    provideLoadProgressUseCaseProvider = DoubleCheck.provider(LoadProgressUseCase_Factory.create((Provider) UIThread_Factory.create(), provideProgressRepositoryProvider, (Provider) userRepositoryProvider));
    // Built from the PreferenceModule alone, with no other dependency, and kept as one resolver.
    provideComponentAccessResolverProvider = DoubleCheck.provider(PreferenceModule_ProvideComponentAccessResolverFactory.create(builder.preferenceModule));
    // Has no dependencies, and DoubleCheck keeps one instance. Every A/B test after this line is
    // created from it, so it has to come first.
    apptimizeExperimentImplProvider = DoubleCheck.provider(ApptimizeExperimentImpl_Factory.create());
    // Receives its own unscoped ClockImpl along with the session preferences and the application
    // data source. Day2StreakDiscountResolver and DiscountAbTest both take this provider, so they
    // share the same test object with getDiscount50D2AnnualAbTest.
    provideDiscount50d2YearlyAbTestProvider = DoubleCheck.provider(Discount50D2AnnualAbTest_Factory.create((Provider) apptimizeExperimentImplProvider, sessionPreferencesDataSourceFactory, (Provider) ClockImpl_Factory.create(), (Provider) applicationDataSourceImplProvider));
    freeTrialFirstUserExperienceAbTestProvider = DoubleCheck.provider(FreeTrialFirstUserExperienceAbTest_Factory.create((Provider) apptimizeExperimentImplProvider, (Provider) applicationDataSourceImplProvider));
    // An unscoped disclosure source over the shared preferences, read only by the memoized
    // resolver on the next line.
    studyPlanDisclosureDataSourceImplFactory = StudyPlanDisclosureDataSourceImpl_Factory.create((Provider) localPreferencesProvider);
    provideStudyPlanDisclosureResolverProvider = DoubleCheck.provider(StudyPlanDisclosureResolver_Factory.create((Provider) studyPlanDisclosureDataSourceImplFactory));
    // One GooglePlayClient per component, shared by the purchase facade and getGooglePlayClient.
    googlePlayClientProvider = DoubleCheck.provider(GooglePlayClient_Factory.create(contextProvider));
    // Unscoped: each get() builds a new subscription holder from the application data source and
    // the API service.
    subscriptionHolderFactory = SubscriptionHolder_Factory.create((Provider) applicationDataSourceImplProvider, providePelbezaApiServiceProvider);
    // SingleCheck caches the facade impl. googlePurchaseFacadeFactory then passes that impl
    // through the GooglePurchaseModule method on every get().
    googlePurchaseFacadeImplProvider = SingleCheck.provider(GooglePurchaseFacadeImpl_Factory.create(googlePlayClientProvider, subscriptionHolderFactory, GoogleSubscriptionListMapper_Factory.create(),
        PurchaseMapper_Factory.create()));
    googlePurchaseFacadeFactory = GooglePurchaseModule_GooglePurchaseFacadeFactory.create(builder.googlePurchaseModule, googlePurchaseFacadeImplProvider);
    // The purchase data source combines the facade wrapper, the API service and an unscoped
    // purchase-list mapper.
    googlePurchaseDataSourceImplProvider = DoubleCheck.provider(GooglePurchaseDataSourceImpl_Factory.create(googlePurchaseFacadeFactory, providePelbezaApiServiceProvider, PurchaseListApiDomainMapper_Factory.create()));
    stripeSubscriptionListApiDomainMapperFactory = StripeSubscriptionListApiDomainMapper_Factory.create(SubscriptionPeriodApiDomainMapper_Factory.create());
    apiPurchaseDataSourceImplProvider = DoubleCheck.provider(ApiPurchaseDataSourceImpl_Factory.create(stripeSubscriptionListApiDomainMapperFactory, providePelbezaApiServiceProvider));
    // Uses the same memoized subscription DAO as the user DB source, so the purchase repository
    // and user data read subscriptions through one DAO.
    dbSubscriptionsDataSourceProvider = DoubleCheck.provider(RoomModule_ProvideDbSubscriptionsDataSourceFactory.create(builder.roomModule, provideSubscriptionDaoProvider,
        SubscriptionDbDomainMapper_Factory.create()));
    provideFeatureFlagExperimentProvider = DoubleCheck.provider(FeatureFlagExperimentImpl_Factory.create());
    // The application field is set here, so the helpers that build resource, offline-checker and
    // course-image sources read the bound Application.
    application = builder.application;
    // The request manager is created with the bound Context. The image loader below combines it
    // with the circle and rounded-square transformations.
    provideGlideProvider = DoubleCheck.provider(ImageLoaderModule_ProvideGlideFactory.create(builder.imageLoaderModule, contextProvider));
    circleTransformationProvider = DoubleCheck.provider(CircleTransformation_Factory.create(contextProvider));
    roundedSquareTransformationProvider = DoubleCheck.provider(RoundedSquareTransformation_Factory.create(contextProvider));
    provideImageLoaderProvider = DoubleCheck.provider(ImageLoaderModule_ProvideImageLoaderFactory.create(builder.imageLoaderModule, provideGlideProvider, circleTransformationProvider, roundedSquareTransformationProvider));
    provideAnswersProvider = DoubleCheck.provider(TrackerModule_ProvideAnswersFactory.create(builder.trackerModule));
    fileSystemBasedResourceDataSourceFactory = FileSystemBasedResourceDataSource_Factory.create(provideApplicationProvider);
    // KAudioPlayer is built from the Application provider and the unscoped file-system resource
    // factory.
    kAudioPlayerProvider = DoubleCheck.provider(KAudioPlayer_Factory.create(provideApplicationProvider, (Provider) fileSystemBasedResourceDataSourceFactory));
    // Memoized. Its data dependency is the memoized course repository, and it gets a UIThread from
    // its own unscoped factory.
    provideDownloadMediaUseCaseProvider = DoubleCheck.provider(DownloadMediaUseCase_Factory.create((Provider) UIThread_Factory.create(), provideCourseRepositoryProvider));
    // An idling resource holder with no dependencies, kept once per component for
    // getIdlingResource.
    provideIdlingResourceProvider = DoubleCheck.provider(IdlingResourceHolder_Factory.create());
    discount20AbTestProvider = DoubleCheck.provider(Discount20AbTest_Factory.create((Provider) apptimizeExperimentImplProvider));
    discount30AbTestProvider = DoubleCheck.provider(Discount30AbTest_Factory.create((Provider) apptimizeExperimentImplProvider));
    discount50AbTestProvider = DoubleCheck.provider(Discount50AbTest_Factory.create((Provider) apptimizeExperimentImplProvider));
    // The day-zero flag must be assigned here, before the day-zero discount test that takes it as
    // its last argument.
    dayZeroFeatureFlagProvider = DoubleCheck.provider(DayZeroFeatureFlag_Factory.create((Provider) provideFeatureFlagExperimentProvider));
    // Takes the experiment, the session preferences, its own unscoped ClockImpl, the application
    // data source and the day-zero flag.
    dayZero50DiscountAbTestProvider = DoubleCheck.provider(DayZero50DiscountAbTest_Factory.create((Provider) apptimizeExperimentImplProvider, sessionPreferencesDataSourceFactory, (Provider) ClockImpl_Factory.create(), (Provider) applicationDataSourceImplProvider,
        dayZeroFeatureFlagProvider));
    // The twelve-month test reads the application data source and the shared experiment.
    // DiscountAbTest needs it, so it comes before that line.
    discountOnlyFor12MonthsAbTestProvider = DoubleCheck.provider(DiscountOnlyFor12MonthsAbTest_Factory.create((Provider) applicationDataSourceImplProvider, (Provider) apptimizeExperimentImplProvider));
    // All eight providers passed here are memoized or are the session wrapper, so DiscountAbTest
    // sees the same test instances as the individual getters.
    provideDiscountAbTestProvider = DoubleCheck.provider(DiscountAbTest_Factory.create(discount20AbTestProvider, discount30AbTestProvider, discount50AbTestProvider, dayZero50DiscountAbTestProvider, provideDiscount50d2YearlyAbTestProvider, sessionPreferencesDataSourceFactory, (Provider) applicationDataSourceImplProvider, discountOnlyFor12MonthsAbTestProvider));
    provideCreditCardAbTestProvider = DoubleCheck.provider(CreditCardAbTest_Factory.create((Provider) apptimizeExperimentImplProvider));
    gDPROptInFlowAbTestProvider = DoubleCheck.provider(GDPROptInFlowAbTest_Factory.create((Provider) apptimizeExperimentImplProvider));
    leadPricesAbtestProvider = DoubleCheck.provider(LeadPricesAbtest_Factory.create((Provider) apptimizeExperimentImplProvider));
    newNavigationLayoutExperimentProvider = DoubleCheck.provider(NewNavigationLayoutExperiment_Factory.create((Provider) apptimizeExperimentImplProvider));
    priceTestingAbTestProvider = DoubleCheck.provider(PriceTestingAbTest_Factory.create((Provider) apptimizeExperimentImplProvider));
    getGdprFeatureFlagProvider = DoubleCheck.provider(GDPRFeatureFlag_Factory.create((Provider) provideFeatureFlagExperimentProvider));
    howPelbezaWorksFeatureFlagProvider = DoubleCheck.provider(HowPelbezaWorksFeatureFlag_Factory.create((Provider) provideFeatureFlagExperimentProvider));
    paymentFeatureFlagProvider = DoubleCheck.provider(PaymentFeatureFlag_Factory.create((Provider) provideFeatureFlagExperimentProvider));
    // The only feature flag that also reads the session-preferences wrapper; the others depend on
    // the experiment alone.
    referralProgrammeFeatureFlagProvider = DoubleCheck.provider(ReferralProgrammeFeatureFlag_Factory.create((Provider) provideFeatureFlagExperimentProvider, sessionPreferencesDataSourceFactory));
    lastActivityStateProvider = DoubleCheck.provider(LastActivityState_Factory.create());
    // One ZendeskProviderImpl per component. The feedback source factory and
    // getZendeskFeedbackDataSource both wrap this instance.
    zendeskProviderImplProvider = DoubleCheck.provider(ZendeskProviderImpl_Factory.create());
    zendeskFeedbackDataSourceFactory = ZendeskFeedbackDataSource_Factory.create((Provider) zendeskProviderImplProvider);
    provideFeedbackRepositoryProvider = DoubleCheck.provider(FeedbackRepository_Factory.create((Provider) zendeskFeedbackDataSourceFactory));
    // Assigned so the audio getters can call the AudioModule proxies. It comes last among the
    // copied builder values.
    audioModule = builder.audioModule;
    // The voucher API source uses the API service and an unscoped voucher mapper; the memoized
    // voucher repository wraps it.
    voucherCodeApiDataSourceImplProvider = DoubleCheck.provider(VoucherCodeApiDataSourceImpl_Factory.create(providePelbezaApiServiceProvider, VoucherCodeApiDomainMapper_Factory.create()));
    voucherCodeRepositoryImplProvider = DoubleCheck.provider(VoucherCodeRepositoryImpl_Factory.create((Provider) voucherCodeApiDataSourceImplProvider));
  }

  /**
   * Third pass. It adds the correction providers, the day-two streak resolver and two further A/B
   * tests, all built from fields assigned in the earlier passes.
   */
  private void initialize3(Builder builder) {
    // The correction API source shares the error handler and API service with the user and friend
    // sources.
    correctionApiDataSourceImplProvider = DoubleCheck.provider(CorrectionApiDataSourceImpl_Factory.create(providePelbezaApiServiceProvider,
        SocialCorrectionVoteResultApiDomainMapper_Factory.create(), apiResponseErrorHandlerFactory));
    provideCorrectionRepositoryProvider = DoubleCheck.provider(CorrectionRepositoryImpl_Factory.create((Provider) correctionApiDataSourceImplProvider));
    // SingleCheck caches the resolver, which reads the session wrapper and the memoized day-two
    // annual test.
    day2StreakDiscountResolverProvider = SingleCheck.provider(Day2StreakDiscountResolver_Factory.create(sessionPreferencesDataSourceFactory, provideDiscount50d2YearlyAbTestProvider));
    // Both tests here use the same shared experiment as every other A/B test.
    studyPlanInterstitialAbTestProvider = DoubleCheck.provider(StudyPlanInterstitialAbTest_Factory.create((Provider) apptimizeExperimentImplProvider));
    freeTrialPaymentMethodsAbTestProvider = DoubleCheck.provider(FreeTrialPaymentMethodsAbTest_Factory.create((Provider) apptimizeExperimentImplProvider));
  }

  /**
   * Returns a new ClockImpl on every call. It is not the clock held by session preferences, the
   * rating-prompt source or the discount tests, so callers get no shared clock object.
   */
  @Override
  public Clock getClock() {
    return new ClockImpl();
  }

  /**
   * Returns the memoized aggregate sender, so every caller reports through the same set of nine
   * senders.
   */
  @Override
  public AnalyticsSender getAnalyticsSender() {
    return provideAnalyticsSenderProvider.get();
  }

  @Override
  public UserRepository getUserRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public AppSeeScreenRecorder getAppseeScreenRecorder() {
    return appSeeScreenRecorderProvider.get();
  }

  @Override
  public ProgressRepository getProgressRepository() {
    return provideProgressRepositoryProvider.get();
  }

  @Override
  public NotificationRepository getNotificationRepository() {
    return provideNotificationRepositoryProvider.get();
  }

  @Override
  public FriendRepository getFriendRepository() {
    return provideFriendRepositoryProvider.get();
  }

  @Override
  public CourseRepository getCourseRepository() {
    return provideCourseRepositoryProvider.get();
  }

  @Override
  public SocialRepository getSocialRepository() {
    return provideSocialRepositoryProvider.get();
  }

  /**
   * Delegates to getStudyPlanApiDataSourceImpl, so callers never share the returned object.
   */
  @Override
  public StudyPlanApiDataSource getStudyPlanApiDataSource() {
    return getStudyPlanApiDataSourceImpl();
  }

  /**
   * Runs the PreferenceModule proxy with the one memoized impl on each call. It bypasses
   * sessionPreferencesDataSourceFactory but reaches the same impl the repositories use.
   */
  @Override
  public SessionPreferencesDataSource getSessionPreferencesDataSource() {
    return PreferenceModule_SessionPreferencesDataSourceFactory.proxySessionPreferencesDataSource(preferenceModule, sessionPreferencesDataSourceImplProvider.get());
  }

  @Override
  public StudyPlanDisclosureDataSource getStudyPlanDisclosureDataSource() {
    return getStudyPlanDisclosureDataSourceImpl();
  }

  @Override
  public StudyPlanRewardDataSource getStudyPlanRewardDataSource() {
    return getStudyPlanRewardDataSourceImpl();
  }

  /**
   * Returns a new UIThread on each call. Use cases built in initialize2 get theirs from
   * UIThread_Factory instead.
   */
  @Override
  public PostExecutionThread getPostExecutionThread() {
    return new UIThread();
  }

  /**
   * Exposed as the interface type, but it builds a fresh ExternalStorageDataSourceImpl that is not
   * the instance inside the course repository.
   */
  @Override
  public ExternalMediaDataSource getExternalMediaDataSource() {
    return getExternalStorageDataSourceImpl();
  }

  @Override
  public AppBoyDataManager getAppBoyDataManager() {
    return appBoyDataManagerProvider.get();
  }

  @Override
  public LocaleController getLocaleController() {
    return localeControllerProvider.get();
  }

  @Override
  public VocabRepository getVocabRepository() {
    return provideVocabRepositoryProvider.get();
  }

  @Override
  public EnvironmentRepository getEnvironmentRepository() {
    return bindEnvironmentRepositoryProvider.get();
  }

  @Override
  public CourseApiDataSource getCourseApiDataSource() {
    return courseApiDataSourceImplProvider.get();
  }

  @Override
  public CourseDbDataSource getCourseDbDataSource() {
    return courseDbDataSourceProvider.get();
  }

  @Override
  public LoadProgressUseCase getLoadProgressUseCase() {
    return provideLoadProgressUseCaseProvider.get();
  }

  @Override
  public ComponentAccessResolver getComponentAccessResolver() {
    return provideComponentAccessResolverProvider.get();
  }

  /**
   * Returns the shared ApptimizeExperimentImpl typed as AbTestExperiment. The same object backs
   * every A/B test provider.
   */
  @Override
  public AbTestExperiment getAbTestExperiment() {
    return apptimizeExperimentImplProvider.get();
  }

  @Override
  public ApplicationDataSource getApplicationDataSource() {
    return applicationDataSourceImplProvider.get();
  }

  @Override
  public Discount50D2AnnualAbTest getDiscount50D2AnnualAbTest() {
    return provideDiscount50d2YearlyAbTestProvider.get();
  }

  @Override
  public FreeTrialFirstUserExperienceAbTest getFreeTrialFirstUserExperienceAbTest() {
    return freeTrialFirstUserExperienceAbTestProvider.get();
  }

  @Override
  public StudyPlanDisclosureResolver getStudyPlanDisclosureResolver() {
    return provideStudyPlanDisclosureResolverProvider.get();
  }

  /**
   * Not memoized: each call builds a PurchaseRepositoryImpl, although the sources underneath are
   * shared.
   */
  @Override
  public PurchaseRepository getPurchaseRepository() {
    return getPurchaseRepositoryImpl();
  }

  /**
   * Each call gives a new rating-prompt source with its own clock, over the shared preferences.
   */
  @Override
  public RatingPromptDataSource getRatingPromptDataSource() {
    return getRatingPromptDataSourceImpl();
  }

  @Override
  public FeatureFlagExperiment getFeatureFlagExperiment() {
    return provideFeatureFlagExperimentProvider.get();
  }

  /**
   * A new FileSystemBasedResourceDataSource per call, separate from the one held by KAudioPlayer.
   */
  @Override
  public ResourceDataSource getResourceDataSource() {
    return getFileSystemBasedResourceDataSource();
  }

  @Override
  public ChurnDataSource getChurnDataSource() {
    return getChurnDataSourceImpl();
  }

  @Override
  public OfflineChecker getOfflineChecker() {
    return getOfflineCheckerImpl();
  }

  @Override
  public ImageLoader getImageLoader() {
    return provideImageLoaderProvider.get();
  }

  /**
   * Computed on every call, not cached. The PreferenceModule proxy derives the Language from the
   * context field and the memoized user repository, so the result follows the repository at the
   * moment of the call.
   */
  @Override
  public Language getInterfaceLanguage() {
    return PreferenceModule_ProvideInterfaceLanguageFactory.proxyProvideInterfaceLanguage(preferenceModule, context, userRepositoryProvider.get());
  }

  @Override
  public EnvironmentApiDataSource getEnvironmentApiDataSource() {
    return provideEnvironmentApiDataSourceProvider.get();
  }

  @Override
  public CrashlyticsCore getCrashlyticsCore() {
    return providesCrashlyticsCoreProvider.get();
  }

  @Override
  public PartnersDataSource getPartnersDataSource() {
    return getPartnersDataSourceImpl();
  }

  @Override
  public Answers getAnswers() {
    return provideAnswersProvider.get();
  }

  @Override
  public AdjustSender getAdjustSender() {
    return provideAdjustSenderProvider.get();
  }

  @Override
  public CourseOfflinePersister getCourseOfflinePersister() {
    return courseOfflinePersisterImplProvider.get();
  }

  @Override
  public KAudioPlayer getKaudioplayer() {
    return kAudioPlayerProvider.get();
  }

  /**
   * Returns the Application stored in initialize2. Builder.build guarantees it is non-null.
   */
  @Override
  public Application getApplication() {
    return application;
  }

  @Override
  public DownloadMediaUseCase getDownloadMediaUseCase() {
    return provideDownloadMediaUseCaseProvider.get();
  }

  @Override
  public IdlingResourceHolder getIdlingResource() {
    return provideIdlingResourceProvider.get();
  }

  @Override
  public DiscountAbTest getDiscountAbTest() {
    return provideDiscountAbTestProvider.get();
  }

  @Override
  public CreditCardAbTest getCreditCardAbTest() {
    return provideCreditCardAbTestProvider.get();
  }

  @Override
  public DayZero50DiscountAbTest getDayZero50DiscountAbTest() {
    return dayZero50DiscountAbTestProvider.get();
  }

  @Override
  public Discount20AbTest getDiscount20AbTest() {
    return discount20AbTestProvider.get();
  }

  @Override
  public Discount30AbTest getDiscount30AbTest() {
    return discount30AbTestProvider.get();
  }

  @Override
  public Discount50AbTest getDiscount50AbTest() {
    return discount50AbTestProvider.get();
  }

  @Override
  public DiscountOnlyFor12MonthsAbTest getDiscountOnlyFor12MonthsAbTest() {
    return discountOnlyFor12MonthsAbTestProvider.get();
  }

  @Override
  public GDPROptInFlowAbTest getGdprOptInFlowAbTest() {
    return gDPROptInFlowAbTestProvider.get();
  }

  @Override
  public LeadPricesAbtest getLeadPricesAbtest() {
    return leadPricesAbtestProvider.get();
  }

  @Override
  public NewNavigationLayoutExperiment getNewNavigationLayoutExperiment() {
    return newNavigationLayoutExperimentProvider.get();
  }

  @Override
  public PriceTestingAbTest getPriceTestingAbTest() {
    return priceTestingAbTestProvider.get();
  }

  @Override
  public DayZeroFeatureFlag getDayZeroFeatureFlag() {
    return dayZeroFeatureFlagProvider.get();
  }

  @Override
  public GDPRFeatureFlag getGdprFeatureFlag() {
    return getGdprFeatureFlagProvider.get();
  }

  @Override
  public HowPelbezaWorksFeatureFlag getHowPelbezaWorksFeatureFlag() {
    return howPelbezaWorksFeatureFlagProvider.get();
  }

  @Override
  public PaymentFeatureFlag getPaymentFeatureFlag() {
    return paymentFeatureFlagProvider.get();
  }

  @Override
  public ReferralProgrammeFeatureFlag getReferralProgrammeFeatureFlag() {
    return referralProgrammeFeatureFlagProvider.get();
  }

  /**
   * Returns the bound Context kept in initialize2, the same object contextProvider wraps.
   */
  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public UserApiDataSource getUserApiDataSource() {
    return apiUserDataSourceProvider.get();
  }

  @Override
  public LastActivityState getLastActivityState() {
    return lastActivityStateProvider.get();
  }

  /**
   * Each call yields a new repository, so state held inside a StudyPlanRepositoryImpl instance is
   * not carried over between calls.
   */
  @Override
  public StudyPlanRepository getStudyPlanRepository() {
    return getStudyPlanRepositoryImpl();
  }

  /**
   * A fresh course-image source on each call, over the memoized image loader.
   */
  @Override
  public CourseImageDataSource getCourseImageDataSource() {
    return getCourseImageResourceDataSource();
  }

  /**
   * Not the memoized repository's source: a new feedback data source is built per call.
   */
  @Override
  public FeedbackApiDataSource getFeedbackDataSource() {
    return getZendeskFeedbackDataSource();
  }

  @Override
  public FeedbackRepository getFeedbackRepository() {
    return provideFeedbackRepositoryProvider.get();
  }

  @Override
  public GooglePlayClient getGooglePlayClient() {
    return googlePlayClientProvider.get();
  }

  @Override
  public IntercomConnector getIntercomConnector() {
    return providesIntercomConnectorProvider.get();
  }

  /**
   * A new StringResolverImpl per call over the bound Context.
   */
  @Override
  public StringResolver getStringResolver() {
    return getStringResolverImpl();
  }

  /**
   * The KAudioPlayer is memoized, but the AudioModule proxy runs on every call. Whether callers
   * share a RightWrongAudioPlayer depends on that module method.
   */
  @Override
  public RightWrongAudioPlayer getRightWrongAudioPlayer() {
    return AudioModule_ProvideRightWrongAudioPlayerFactory.proxyProvideRightWrongAudioPlayer(audioModule, kAudioPlayerProvider.get());
  }

  /**
   * Same as the right/wrong player: a shared KAudioPlayer, with the module method re-run on every
   * call.
   */
  @Override
  public DropSoundAudioPlayer getDropSoundAudioPlayer() {
    return AudioModule_ProvideDropSoundAudioPlayerFactory.proxyProvideDropSoundAudioPlayer(audioModule, kAudioPlayerProvider.get());
  }

  /**
   * Calls the AudioModule method with no other dependency on each call; the component keeps no
   * recorder of its own.
   */
  @Override
  public AudioRecorder getAudioRecorder() {
    return AudioModule_ProvideRxAudioRecorderFactory.proxyProvideRxAudioRecorder(audioModule);
  }

  /**
   * The same memoized database every DAO provider was built from.
   */
  @Override
  public PelbezaDatabase getPelbezaDatabase() {
    return providePelbezaDatabaseProvider.get();
  }

  @Override
  public VoucherCodeRepository getVoucherCodeRepository() {
    return voucherCodeRepositoryImplProvider.get();
  }

  @Override
  public CorrectionRepository getCorrectionRepository() {
    return provideCorrectionRepositoryProvider.get();
  }

  /**
   * SingleCheck caches the resolver after the first call, and its inner day-two test is the
   * memoized one.
   */
  @Override
  public Day2StreakDiscountResolver getDay2StreakDiscountResolver() {
    return day2StreakDiscountResolverProvider.get();
  }

  @Override
  public StudyPlanInterstitialAbTest getStudyPlanInterstitialAbTest() {
    return studyPlanInterstitialAbTestProvider.get();
  }

  /**
   * The single Gson instance shared with the converter, parser and DB mappers.
   */
  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public FreeTrialPaymentMethodsAbTest getFreeTrialPaymentMethodsAbTest() {
    return freeTrialPaymentMethodsAbTestProvider.get();
  }

  /**
   * Collects the modules and the two required bindings. build() fills in defaults and constructs
   * the component, whose initialize passes read these fields.
   */
  static final class Builder implements AppComponent.Builder {
     /**
      * Package-private module fields. Among the modules only apiModule has a setter below, and any
      * module still null at build() is replaced with a new instance.
      */
     TrackerModule trackerModule;
     PreferenceModule preferenceModule;
     UserDbModule userDbModule;
     RoomModule roomModule;
     ApiModule apiModule;
     GooglePurchaseModule googlePurchaseModule;
     ImageLoaderModule imageLoaderModule;
     AudioModule audioModule;
     /**
      * Required: build() throws if either this or application is still null.
      */
     Context appContext;
     Application application;

     @Override
     public AppComponent build() {
        // Default modules come from no-argument constructors. This runs before the
        // required-binding checks, so a build() that fails still leaves these module fields filled
        // on the builder.
        if(this.trackerModule == null) {
           this.trackerModule = new TrackerModule();
        }

        if(this.preferenceModule == null) {
           this.preferenceModule = new PreferenceModule();
        }

        if(this.userDbModule == null) {
           this.userDbModule = new UserDbModule();
        }

        if(this.roomModule == null) {
           this.roomModule = new RoomModule();
        }

        if(this.apiModule == null) {
           this.apiModule = new ApiModule();
        }

        if(this.googlePurchaseModule == null) {
           this.googlePurchaseModule = new GooglePurchaseModule();
        }

        if(this.imageLoaderModule == null) {
           this.imageLoaderModule = new ImageLoaderModule();
        }

        if(this.audioModule == null) {
           this.audioModule = new AudioModule();
        }

        // Context is checked first. If neither binding was set, the message names Context; only
        // after bindContext does a missing Application get reported.
        if(this.appContext == null) {
           throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else if(this.application == null) {
           throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
        } else {
           // Both required bindings are present here, so the constructor's InstanceFactory calls
           // receive non-null values.
           return new DaggerAppComponent(this);
        }
     }

     /**
      * checkNotNull throws NullPointerException at bind time, so a null Context never reaches
      * build(). Binding twice keeps the later Context.
      */
     @Override
     public Builder bindContext(Context context) {
        this.appContext = Preconditions.checkNotNull(context);
        return this;
     }

     /**
      * Same rule as bindContext: a null Application fails immediately, and a second call replaces
      * the first value.
      */
     @Override
     public Builder bindApplication(Application application) {
        this.application = Preconditions.checkNotNull(application);
        return this;
     }

     /**
      * Replaces the ApiModule that supplies the endpoint, Gson, interceptors, client, rest
      * adapter, API service and error converter. A null argument throws at once.
      */
     @Override
     public Builder apiModule(ApiModule apiModule) {
        this.apiModule = Preconditions.checkNotNull(apiModule);
        return this;
     }

  }
}
