/*
 * Turns the API's per-language certificate results into a map keyed by Language. Each key goes
 * through the language mapper and each result through the certificate mapper, one by one. A
 * language the mapper gives null for is dropped along with all of its results.
 */
package com.pelbeza.android.api.progress;

import com.pelbeza.android.api.course.mapper.certificate.CertificateResultApiDomainMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiCertificateResult;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the certificate results of each course language; unknown languages are left out.
 */
public class CertificateResultListApiDomainMapper {
    private final CertificateResultApiDomainMapper certificateResultMapper;
    private final LanguageApiDomainMapper languageMapper;

    public CertificateResultListApiDomainMapper(CertificateResultApiDomainMapper certificateResultMapper, LanguageApiDomainMapper languageMapper) {
        this.certificateResultMapper = certificateResultMapper;
        this.languageMapper = languageMapper;
    }

    /**
     * A null map throws on entrySet. The result is a new HashMap, so its order follows no input
     * order.
     */
    public Map<Language, List<CertificateResult>> lowerToUpperLayer(Map<String, List<ApiCertificateResult>> apiResults) {
        Map<Language, List<CertificateResult>> results = new HashMap<>();
        for (Map.Entry<String, List<ApiCertificateResult>> language : apiResults.entrySet()) {
            Language domainLanguage = languageMapper.lowerToUpperLayer(language.getKey());
            // A key that maps to null is skipped, so the result can have fewer entries than the
            // input.
            if (domainLanguage != null) {
                List<CertificateResult> mapped = new ArrayList<>();
                // A null result list under a known language would throw here.
                for (ApiCertificateResult result : language.getValue()) {
                    mapped.add(certificateResultMapper.lowerToUpperLayer(result));
                }
                // If two API keys map to the same Language, the one iterated last replaces the
                // earlier, as HashMap.put does.
                results.put(domainLanguage, mapped);
            }
        }
        return results;
    }

    /**
     * Gives the language mapper's answer for a single key, which is null where the loop above
     * would drop the language.
     */
    public Language lowerToUpperLayer(String apiLanguage) {
        return languageMapper.lowerToUpperLayer(apiLanguage);
    }
}
