/*
 * Backs the language and exercise-type filter: it reads and writes the saved selections in
 * SessionPreferencesDataSource and, on creation, loads the logged user for the view through
 * UserLoadedObserver. Languages pass straight through to the data source, while exercise types are
 * saved from two booleans and read back by matching type names against the stored text.
 */
package com.pelbeza.android.presentation.help_others.languagefilter;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import kotlin.text.StringsKt;

public final class SocialLanguageFilterPresenter extends BasePresenter {

    private final UserLoadedView view;
    private final LoadLoggedUserUseCase useCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public SocialLanguageFilterPresenter(
            PelbezaCompositeSubscription pelbezaCompositeSubscription,
            UserLoadedView view,
            LoadLoggedUserUseCase useCase,
            SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(pelbezaCompositeSubscription);
        this.view = view;
        this.useCase = useCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public final String getFilteredLanguagesSelection() {
        return this.sessionPreferencesDataSource.getFilteredLanguagesSelection();
    }

    /**
     * Builds the list by testing every ConversationType against the saved text as a case-sensitive
     * substring. For example, saved text that contains WRITTEN's toString text but not SPOKEN's
     * yields just WRITTEN, and null, empty or blank text yields an empty list. Results follow the
     * enum's declaration order.
     */
    public final List<ConversationType> getSavedFilteredConversationTypes() {
        List<ConversationType> selectedTypes = new ArrayList<>();
        String serializedTypes = this.sessionPreferencesDataSource.getFilteredExercisesTypeSelection();
        for (ConversationType type : ConversationType.values()) {
            if (StringUtils.isNotBlank(serializedTypes)) {
                String typeName = type.toString();
                // a type counts as selected when its name occurs in the saved selection
                if (StringsKt.contains(serializedTypes, typeName, false)) {
                    selectedTypes.add(type);
                }
            }
        }
        return selectedTypes;
    }

    public final void onCreated() {
        // Must run for the view to receive onUserLoaded; the subscription is tied to the base
        // presenter.
        addSubscription(this.useCase.execute(new UserLoadedObserver(this.view), new BaseInteractionArgument()));
    }

    public final void saveFilteredLanguagesSelection(List<? extends Language> selectedLanguages) {
        // The raw cast only widens the element type for the data source call.
        this.sessionPreferencesDataSource.saveFilteredLanguagesSelection((List) selectedLanguages);
    }

    public final void saveFilteredExercisesTypeSelection(boolean isWrittenSelected, boolean isSpokenSelected) {
        // If both flags are false, an empty list is saved.
        List<ConversationType> types = conversationTypesFor(isWrittenSelected, isSpokenSelected);
        this.sessionPreferencesDataSource.saveFilteredExercisesTypeSelection(types);
    }

    /**
     * The order is WRITTEN then SPOKEN; for example, (true, true) gives [WRITTEN, SPOKEN] and
     * (false, true) gives [SPOKEN].
     */
    private final List<ConversationType> conversationTypesFor(boolean isWrittenSelected, boolean isSpokenSelected) {
        List<ConversationType> types = new ArrayList<>();
        if (isWrittenSelected) {
            types.add(ConversationType.WRITTEN);
        }
        if (isSpokenSelected) {
            types.add(ConversationType.SPOKEN);
        }
        return types;
    }
}
