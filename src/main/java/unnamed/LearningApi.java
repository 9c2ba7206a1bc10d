/*
 * Learning-progress remote calls keyed by user id or language: progress stats, user progress and
 * certificates come back wrapped, while event and writing-exercise sends run directly and report
 * failure by throwing ApiException.
 */
package unnamed;

import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public interface LearningApi {

    jn8<ProgressStats> loadProgressStatsForLanguage(String userId, String timezone, String languages);

    wm8<UserProgress> loadUserProgress(Language language);

    void sendProgressEvents(String userId, List<? extends DomainUserEvent> events) throws ApiException;

    void sendUserEvents(String userId, List<? extends DomainUserEvent> events) throws ApiException;

    WrittenResult sendWritingExercise(String userId, ConversationAnswer conversationAnswer) throws ApiException;

    wm8<CertificateResult> loadCertificate(String id, Language language);
}
