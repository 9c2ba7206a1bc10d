/*
 * Holds three maps keyed by course language, each stored and returned as given: progress by
 * component id, certificate results, and bucket numbers. The per-language lookups turn a missing
 * language, or a missing component, into a default (a new Progress, an empty list or an empty
 * map), so they do not return null. getComponentsProgress and getCertificateResultsMapForLanguage
 * build new maps. The other getters hand out the stored collections themselves.
 */
package com.pelbeza.android.common.progress.model;

import java.util.HashMap;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.CertificateResult;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The user's progress, by course language: each component's progress, the certificate results and
 * the lesson buckets reached.
 */
public class UserProgress {
    private final Map<Language, Map<String, Progress>> componentCompletedMap;
    private final Map<Language, List<CertificateResult>> certificateResults;
    private final Map<Language, List<Integer>> languagesBuckets;

    public UserProgress(Map<Language, Map<String, Progress>> componentCompletedMap,
                        Map<Language, List<CertificateResult>> certificateResults,
                        Map<Language, List<Integer>> languagesBuckets) {
        this.componentCompletedMap = componentCompletedMap;
        this.certificateResults = certificateResults;
        this.languagesBuckets = languagesBuckets;
    }

    public Map<Language, Map<String, Progress>> getComponentCompletedMap() {
        return componentCompletedMap;
    }

    public Map<Language, List<CertificateResult>> getCertificateResults() {
        return certificateResults;
    }

    public Map<Language, List<Integer>> getLanguagesBuckets() {
        return languagesBuckets;
    }

    /**
     * A component with no recorded progress has not been started.
     */
    public Progress getComponentProgress(Language language, String componentId) {
        // A missing language and a missing component both end in a fresh Progress, so each call
        // for an unknown component gets its own new object.
        Map<String, Progress> progressMap = componentCompletedMap.get(language);
        Progress progress = progressMap == null ? null : progressMap.get(componentId);
        return progress == null ? new Progress() : progress;
    }

    public List<Integer> getBucketForLanguage(Language language) {
        List<Integer> buckets = languagesBuckets.get(language);
        // Collections.emptyList() is immutable, so adding to the result for a language with no
        // buckets throws. A stored list is returned as is.
        return buckets == null ? Collections.emptyList() : buckets;
    }

    /**
     * A copy of the language's progress by component id, which callers may change.
     */
    public Map<String, Progress> getComponentsProgress(Language language) {
        Map<String, Progress> progressMap = componentCompletedMap.get(language);
        // The copy is shallow: its Progress values are the same objects this class holds.
        return progressMap == null ? new HashMap<>() : new HashMap<>(progressMap);
    }

    public List<CertificateResult> getCertificateResultsForLanguage(Language language) {
        List<CertificateResult> results = certificateResults.get(language);
        return results == null ? Collections.emptyList() : results;
    }

    /**
     * Indexes the language's results by id. If two results share an id, the later one in the list
     * wins, and an unknown language gives an empty map.
     */
    public HashMap<String, CertificateResult> getCertificateResultsMapForLanguage(Language language) {
        HashMap<String, CertificateResult> results = new HashMap<>();
        for (CertificateResult result : getCertificateResultsForLanguage(language)) {
            results.put(result.getId(), result);
        }
        return results;
    }
}
