/*
 * Turns the API's progress reply into UserProgress, keyed by Language. Each of the three parts,
 * component progress, certificates and buckets, is read only when present; a missing part gives an
 * empty map. Language codes are resolved through certificateResultListMapper, and put drops any
 * code it can't resolve.
 */
package com.pelbeza.android.api.progress;

import com.pelbeza.android.api.progress.model.ApiProgress;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.domain_model.course.Language;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the user's progress reply: per course language, each component's progress, the lessons'
 * certificate results and the buckets. Unknown languages are left out.
 */
public class ProgressApiDomainMapper {
    private final CertificateResultListApiDomainMapper certificateResultListMapper;

    public ProgressApiDomainMapper(CertificateResultListApiDomainMapper certificateResultListMapper) {
        this.certificateResultListMapper = certificateResultListMapper;
    }

    public UserProgress lowerToUpperLayer(ApiProgress apiProgress) {
        Map<Language, Map<String, Progress>> components = new HashMap<>();
        // A reply without component progress gives an empty map rather than null.
        if (apiProgress.getComponentsProgress() != null) {
            for (Map.Entry<String, Map<String, Object>> language : apiProgress.getComponentsProgress().entrySet()) {
                Map<String, Progress> progress = new HashMap<>();
                for (Map.Entry<String, Object> component : language.getValue().entrySet()) {
                    progress.put(component.getKey(), mapProgress(component.getValue()));
                }
                // When two codes resolve to the same Language, the one iterated later overwrites
                // the earlier.
                put(components, language.getKey(), progress);
            }
        }
        // The certificate list mapper resolves the languages itself; a missing list gives an empty
        // map.
        Map<Language, List<CertificateResult>> certificates = apiProgress.getApiCertificateResults() == null
                ? new HashMap<>() : certificateResultListMapper.lowerToUpperLayer(apiProgress.getApiCertificateResults());
        Map<Language, List<Integer>> buckets = new HashMap<>();
        if (apiProgress.getApiBuckets() != null) {
            for (Map.Entry<String, List<Integer>> language : apiProgress.getApiBuckets().entrySet()) {
                put(buckets, language.getKey(), language.getValue());
            }
        }
        return new UserProgress(components, certificates, buckets);
    }

    /**
     * A number is the component's progress in percent; any other value marks it done.
     */
    private static Progress mapProgress(Object value) {
        if (value instanceof Number) {
            // Example: a JSON 42 read by Gson into an Object arrives as 42.0 and gives
            // Progress(42); 99.9 truncates to 99.
            return new Progress(((Number) value).intValue());
        }
        return new Progress(100);
    }

    private <T> void put(Map<Language, T> map, String apiLanguage, T value) {
        // An unknown code gives null, and the entry is left out.
        Language language = certificateResultListMapper.lowerToUpperLayer(apiLanguage);
        if (language != null) {
            map.put(language, value);
        }
    }
}
