/*
 * Gives access to the list of environments, which is fetched through the API source, and to the
 * environment choices kept in session preferences. Loading the list turns an ApiException into a
 * logged warning followed by CantLoadEnvironmentsException, so callers never handle the API error
 * type. The other three reads pass straight through to preferences.
 */
package com.pelbeza.android.repository.environment;

import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.environment.exception.CantLoadEnvironmentsException;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.environment.model.EnvironmentsHolder;
import com.pelbeza.android.repository.environment.data_source.EnvironmentApiDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import timber.log.Timber;

public class EnvironmentRepository {

    private final EnvironmentApiDataSource apiDataSource;
    private final SessionPreferencesDataSource sessionPreferences;

    public EnvironmentRepository(EnvironmentApiDataSource apiDataSource,
                                 SessionPreferencesDataSource sessionPreferences) {
        this.apiDataSource = apiDataSource;
        this.sessionPreferences = sessionPreferences;
    }

    /**
     * The success path returns from inside the try. The throw after the catch is reached only
     * after an ApiException was caught and logged, and other exceptions propagate unchanged.
     */
    public EnvironmentsHolder loadEnvironments() throws CantLoadEnvironmentsException {
        try {
            return apiDataSource.loadEnvironments();
        } catch (ApiException ex) {
            Timber.w(ex, "Cant load environments");
        }
        throw new CantLoadEnvironmentsException();
    }

    /**
     * Reads the flag straight from session preferences, with no caching here, so each call
     * reflects the stored value.
     */
    public boolean isCustomStagingEnabled() {
        return sessionPreferences.isCustomStagingEnabled();
    }

    public Environment loadSelectedEnvironment() {
        return sessionPreferences.getSelectedEnvironment();
    }

    public String loadSelectedBranch() {
        return sessionPreferences.getSelectedBranch();
    }
}
