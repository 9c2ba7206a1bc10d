package com.pelbeza.android.database.mapper;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.database.model.entities.CertificateEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps certificate results to and from their stored rows. Each stored row is tied to one course
 * language.
 */
public final class CertificateResultDbDomainMapper {
    public static final CertificateEntity toDb(CertificateResult $receiver, Language courseLanguage) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        // The row key joins the certificate id and the normalized course language with "_". The
        // same certificate stored under two course languages gives two distinct keys.
        return new CertificateEntity($receiver.getId() + "_" + courseLanguage.toNormalizedString(), $receiver.getId(), courseLanguage, $receiver.getScore(), $receiver.getMaxScore(), $receiver.isSuccess(), $receiver.getCertificateGrade(), $receiver.getNextAttemptDelay(), $receiver.isNextAttemptAllowed(), $receiver.getPdfLink());
    }

    /**
     * The composite key and course language are not carried back into the domain result.
     */
    public static final CertificateResult toDomain(CertificateEntity $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new CertificateResult($receiver.getTestId(), $receiver.getScore(), $receiver.getMaxScore(), $receiver.isSuccess(), $receiver.getCertificateGrade(), $receiver.getNextAttemptDelay(), $receiver.isNextAttemptAllowed(), $receiver.getPdfLink());
    }
}
