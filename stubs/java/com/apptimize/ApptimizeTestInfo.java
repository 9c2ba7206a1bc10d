// Stand-in for the Apptimize SDK's test enrolment info (com.apptimize): see Apptimize.
package com.apptimize;

public final class ApptimizeTestInfo {
    private Long testId;
    private Long enrolledVariantId;

    public Long getTestId() {
        return testId;
    }

    public Long getEnrolledVariantId() {
        return enrolledVariantId;
    }
}
