/*
 * Loads the environment list from the remote service and maps the response into the domain
 * EnvironmentsHolder, so any failure along the way reaches callers as an ApiException.
 */
package com.pelbeza.android.api.environment;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.environment.mapper.EnvironmentsHolderApiDomainMapper;
import com.pelbeza.android.api.environment.model.ApiEnvironmentsHolder;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.environment.model.EnvironmentsHolder;
import com.pelbeza.android.repository.environment.data_source.EnvironmentApiDataSource;

public class EnvironmentApiDataSourceImpl implements EnvironmentApiDataSource {
    private final PelbezaApiService apiService;
    private final EnvironmentsHolderApiDomainMapper environmentsHolderMapper;

    public EnvironmentApiDataSourceImpl(PelbezaApiService apiService, EnvironmentsHolderApiDomainMapper environmentsHolderApiDomainMapper) {
        this.apiService = apiService;
        environmentsHolderMapper = environmentsHolderApiDomainMapper;
    }

    @Override
    public EnvironmentsHolder loadEnvironments() throws ApiException {
        try {
            // The "environments" argument goes straight to the service method; execute() performs
            // the request and body() yields the parsed payload, which the mapper receives as is.
            ApiEnvironmentsHolder apiEnvironmentsHolder = apiService.loadEnvironments("environments")
                    .execute()
                    .body();
            return environmentsHolderMapper.lowerToUpperLayer(apiEnvironmentsHolder);
        } catch (Throwable throwable) {
            // Catching Throwable means request failures, a null body and mapper errors alike
            // surface as one ApiException wrapping the cause.
            throw new ApiException(throwable);
        }
    }
}
