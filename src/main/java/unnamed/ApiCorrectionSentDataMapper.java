package unnamed;

import com.pelbeza.android.api.help_others.model.ApiCorrectionSentData;

public final class ApiCorrectionSentDataMapper implements ho8 {
    public static final ApiCorrectionSentDataMapper INSTANCE = new ApiCorrectionSentDataMapper();

    private ApiCorrectionSentDataMapper() {
    }

    @Override
    public final Object apply(Object apiCorrectionSentData) {
        // An argument of any other type throws ClassCastException.
        return HelpOthersApiMapperKt.toDomain((ApiCorrectionSentData) apiCorrectionSentData);
    }
}
