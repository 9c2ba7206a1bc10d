package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class TestResultMappersKt {
    public static final CertificateEntity toDb(CertificateResult certificateResult, Language courseLanguage) {
        // Kotlin intrinsic checks reject a null for either argument before any mapping.
        Intrinsics.checkParameterIsNotNull(certificateResult, "$this$toDb");
        Intrinsics.checkParameterIsNotNull(courseLanguage, "courseLanguage");
        String testId = certificateResult.getId();
        // Key example: id "A1" with a normalized language "xx" gives "A1_xx", so the same test
        // under two languages gets two distinct keys.
        StringBuilder sb = new StringBuilder();
        sb.append(testId);
        sb.append('_');
        sb.append(courseLanguage.toNormalizedString());
        return new CertificateEntity(sb.toString(), certificateResult.getId(), courseLanguage, certificateResult.getScore(), certificateResult.getMaxScore(), certificateResult.isSuccess(), certificateResult.getCertificateGrade(), certificateResult.getNextAttemptDelay(), certificateResult.isNextAttemptAllowed(), certificateResult.getPdfLink());
    }

    public static final CertificateResult toDomain(CertificateEntity certificateEntity) {
        Intrinsics.checkParameterIsNotNull(certificateEntity, "$this$toDomain");
        return new CertificateResult(certificateEntity.getTestId(), certificateEntity.getScore(), certificateEntity.getMaxScore(), certificateEntity.isSuccess(), certificateEntity.getCertificateGrade(), certificateEntity.getNextAttemptDelay(), certificateEntity.isNextAttemptAllowed(), certificateEntity.getPdfLink());
    }
}
