/*
 * Converts the wire model of the environments response into the domain EnvironmentsHolder. Each
 * map in the server list becomes one Environment named by its key and carrying three URLs, and the
 * branch list is passed along beside the environments.
 */
package com.pelbeza.android.api.environment.mapper;

import com.pelbeza.android.api.environment.model.ApiDataEnvironmentsHolder;
import com.pelbeza.android.api.environment.model.ApiEnvironment;
import com.pelbeza.android.api.environment.model.ApiEnvironmentsHolder;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.environment.model.EnvironmentsHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EnvironmentsHolderApiDomainMapper {
    public EnvironmentsHolder lowerToUpperLayer(ApiEnvironmentsHolder apiEnvironmentsHolder) {
        ApiDataEnvironmentsHolder apiDataEnvironmentsHolder = apiEnvironmentsHolder.getApiDataEnvironmentsHolder();
        List<Map<String, ApiEnvironment>> environmentList = apiDataEnvironmentsHolder.getEnvironments();

        // Environments are appended in the order of the server list.
        List<Environment> environments = new ArrayList<>();

        for (Map<String, ApiEnvironment> environment : environmentList) {
            // Only one key is read, taken from the map's iterator, so a map with several entries
            // yields one Environment and an empty map throws NoSuchElementException; for example
            // {"dev": {...}} becomes Environment("dev", drupal url, api url, symfony url).
            String key = environment.keySet().iterator().next();
            ApiEnvironment apiEnvironment = environment.get(key);
            environments.add(new Environment(key, apiEnvironment.getDrupalApiEnvironmentUrl(), apiEnvironment.getApiEnvironmentUrl(),
                    apiEnvironment.getSymfonyApiEnvironmentUrl()));
        }

        return new EnvironmentsHolder(environments, apiDataEnvironmentsHolder.getBranches());
    }
}
