package com.pelbeza.android.database.mapper;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.database.model.entities.CertificateEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateResultDbDomainMapper {
    public static final CertificateEntity toDb(CertificateResult certificateResult, Language courseLanguage) {
        Intrinsics.checkNotNullParameter(certificateResult, "$receiver");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        // The row key is the test id, an underscore and the normalized language, so one test taken
        // in two course languages gets two distinct keys.
        return new CertificateEntity(certificateResult.getId() + "_" + courseLanguage.toNormalizedString(), certificateResult.getId(), courseLanguage, certificateResult.getScore(), certificateResult.getMaxScore(), certificateResult.isSuccess(), certificateResult.getCertificateGrade(), certificateResult.getNextAttemptDelay(), certificateResult.isNextAttemptAllowed(), certificateResult.getPdfLink());
    }

    public static final CertificateResult toDomain(CertificateEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "$receiver");
        // The domain id is read from the test id column, not from the composite key.
        return new CertificateResult(entity.getTestId(), entity.getScore(), entity.getMaxScore(), entity.isSuccess(), entity.getCertificateGrade(), entity.getNextAttemptDelay(), entity.isNextAttemptAllowed(), entity.getPdfLink());
    }
}
