/*
 * Screen contract for picking environments: it joins the environment, branch and app-rebuild
 * callbacks with loading, list and error display, and populateUI receives the current selection
 * and flag settings together.
 */
package unnamed;

import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.environment.model.EnvironmentsHolder;

public interface EnvironmentsView extends EnvironmentChangeListener, BranchChangeListener, AppUpdateView {
    void showLoading();

    void hideLoading();

    void showEnvironments();

    void hideEnvironments();

    void showErrorLoadingEnvironments();

    void populateUI(EnvironmentsHolder environmentsHolder, Environment environment, String branch, boolean customEnvironmentEnabled,
            boolean showNotReadyContent, boolean showAllGrammarItems);
}
