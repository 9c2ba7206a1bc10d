/*
 * Fills the dependency fields of a grammar topic tip fragment from six providers held by the
 * injector. injectMembers asks each provider once per call and writes the result into the fragment
 * in a fixed order, the internal media data source first through MediaInjector and then the five
 * fields set by this class's own static helpers. The static inject methods each set one field, so
 * other code can reuse them for a single dependency; create is a factory with the same argument
 * order as the constructor.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;

public final class InternalMediaInjector implements MembersInjector<GrammarTopicTipFragment> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<Language> interfaceLanguage;
    public final Provider2<InternalMediaDataSource> internalMediaDataSource;
    public final Provider2<OfflineChecker> offlineChecker;
    public final Provider2<GrammarReviewPresenter> presenter;
    public final Provider2<KAudioPlayer> player;

    /**
     * Argument order matters: the constructor and create take the providers in the same order, and
     * several share a Provider2 shape that the compiler cannot tell apart.
     */
    public InternalMediaInjector(Provider2<InternalMediaDataSource> internalMediaDataSource, Provider2<Language> interfaceLanguage, Provider2<GrammarReviewPresenter> presenter, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<OfflineChecker> offlineChecker, Provider2<KAudioPlayer> player) {
        this.internalMediaDataSource = internalMediaDataSource;
        this.interfaceLanguage = interfaceLanguage;
        this.presenter = presenter;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.offlineChecker = offlineChecker;
        this.player = player;
    }

    public static MembersInjector<GrammarTopicTipFragment> create(Provider2<InternalMediaDataSource> internalMediaDataSource, Provider2<Language> interfaceLanguage, Provider2<GrammarReviewPresenter> presenter, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<OfflineChecker> offlineChecker, Provider2<KAudioPlayer> player) {
        return new InternalMediaInjector(internalMediaDataSource, interfaceLanguage, presenter, analyticsSenderProvider, offlineChecker, player);
    }

    public static void injectAnalyticsSender(GrammarTopicTipFragment grammarTopicTipFragment, AbstractAnalyticsTracker abstractAnalyticsTracker) {
        grammarTopicTipFragment.analyticsSender = abstractAnalyticsTracker;
    }

    public static void injectInterfaceLanguage(GrammarTopicTipFragment grammarTopicTipFragment, Language language) {
        grammarTopicTipFragment.interfaceLanguage = language;
    }

    public static void injectOfflineChecker(GrammarTopicTipFragment grammarTopicTipFragment, OfflineChecker offlineChecker) {
        grammarTopicTipFragment.offlineChecker = offlineChecker;
    }

    public static void injectPlayer(GrammarTopicTipFragment grammarTopicTipFragment, KAudioPlayer player) {
        grammarTopicTipFragment.player = player;
    }

    public static void injectPresenter(GrammarTopicTipFragment grammarTopicTipFragment, GrammarReviewPresenter presenter) {
        grammarTopicTipFragment.presenter = presenter;
    }

    /**
     * Every call asks each provider again, so injecting two fragments gives each whatever the
     * providers return at that moment.
     */
    public void injectMembers(GrammarTopicTipFragment grammarTopicTipFragment) {
        // The data source field is set through MediaInjector rather than a helper of this class,
        // and it is set before the other five fields.
        MediaInjector.injectMInternalMediaDataSource(grammarTopicTipFragment, this.internalMediaDataSource.get());
        injectInterfaceLanguage(grammarTopicTipFragment, this.interfaceLanguage.get());
        injectPresenter(grammarTopicTipFragment, this.presenter.get());
        injectAnalyticsSender(grammarTopicTipFragment, this.analyticsSenderProvider.get());
        injectOfflineChecker(grammarTopicTipFragment, this.offlineChecker.get());
        injectPlayer(grammarTopicTipFragment, this.player.get());
    }
}
