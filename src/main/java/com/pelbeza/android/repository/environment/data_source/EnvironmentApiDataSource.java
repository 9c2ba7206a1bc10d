/*
 * Declares the single remote call that fetches all environments, failing with ApiException.
 */
package com.pelbeza.android.repository.environment.data_source;

import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.environment.model.EnvironmentsHolder;

public interface EnvironmentApiDataSource {

    public EnvironmentsHolder loadEnvironments() throws ApiException;

}
