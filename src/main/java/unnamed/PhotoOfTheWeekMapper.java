package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;

public final class PhotoOfTheWeekMapper {
    public static final String COMPONENT_CLASS_ACTIVITY = "activity";
    public static final String COMPONENT_CLASS_EXERCISE = "exercise";
    public static final String COMPONENT_CLASS_MEDIA = "media";
    public static final String COMPONENT_CLASS_MIXED = "mixed";
    public static final String COMPONENT_ICON_TYPE = "conversation";
    public static final String GRADABLE_COMPONENR = "gradable";
    public static final String PHOTO_OF_WEEK_ID = "PHOTO_OF_WEEK_ID";

    /**
     * Each exercise is a premium "media" component with no parent and the "conversation" icon. The
     * photo's filename becomes its remote id. Its content holds a one-item image list with the
     * url, the shared instructions id, the word counter, the completion flag and a grade type
     * parsed from "gradable".
     */
    public static final ApiComponent createExerciseComponent(String photoUrl, String photoId, String photoTitleId, int wordCounter, Boolean completed) {
        ApiComponent exerciseComponent = new ApiComponent();
        exerciseComponent.setComponentClass(COMPONENT_CLASS_EXERCISE);
        exerciseComponent.setComponentType(COMPONENT_CLASS_MEDIA);
        exerciseComponent.setRemoteId(photoId);
        exerciseComponent.setRemoteParentId(null);
        exerciseComponent.setPremium(true);
        exerciseComponent.setIcon(COMPONENT_ICON_TYPE);
        ApiExerciseContent apiExerciseContent = new ApiExerciseContent();
        apiExerciseContent.setmInstructionsId(photoTitleId);
        apiExerciseContent.setImages(CollectionsJvmKt.listOf(photoUrl));
        apiExerciseContent.setWordCounter(wordCounter);
        // A null completion flag is stored as false.
        apiExerciseContent.setCompleted(completed != null ? completed.booleanValue() : false);
        apiExerciseContent.setGradeType(GradeTypeParser.gradeTypeFromString("gradable"));
        Unit unit = Unit.INSTANCE;
        exerciseComponent.setContent(apiExerciseContent);
        return exerciseComponent;
    }

    public static final Component getPhotoOfTheWeekExercises(ApiPhotoOfTheWeek apiPhotoOfTheWeek, ComponentTreeMapper componentTreeMapper) {
        Intrinsics.checkNotNullParameter(apiPhotoOfTheWeek, "apiPhotoOfTheWeek");
        Intrinsics.checkNotNullParameter(componentTreeMapper, "componentMapper");
        // The photo list must have at least four entries, or get throws. Photos past the fourth
        // are ignored. All four exercises share the content's instructions id.
        ApiPhotoOfWeekPictures apiPhotoOfWeekPictures = apiPhotoOfTheWeek.getContent().getPhotos().get(0);
        ApiPhotoOfWeekPictures apiPhotoOfWeekPictures2 = apiPhotoOfTheWeek.getContent().getPhotos().get(1);
        ApiPhotoOfWeekPictures apiPhotoOfWeekPictures3 = apiPhotoOfTheWeek.getContent().getPhotos().get(2);
        ApiPhotoOfWeekPictures apiPhotoOfWeekPictures4 = apiPhotoOfTheWeek.getContent().getPhotos().get(3);
        String instructionsId = apiPhotoOfTheWeek.getContent().getInstructionsId();
        ApiComponent createExerciseComponent = createExerciseComponent(apiPhotoOfWeekPictures.getUrl(), apiPhotoOfWeekPictures.getFilename(), instructionsId, apiPhotoOfWeekPictures.getWordCounter(), apiPhotoOfWeekPictures.getCompleted());
        ApiComponent createExerciseComponent2 = createExerciseComponent(apiPhotoOfWeekPictures2.getUrl(), apiPhotoOfWeekPictures2.getFilename(), instructionsId, apiPhotoOfWeekPictures2.getWordCounter(), apiPhotoOfWeekPictures2.getCompleted());
        ApiComponent createExerciseComponent3 = createExerciseComponent(apiPhotoOfWeekPictures3.getUrl(), apiPhotoOfWeekPictures3.getFilename(), instructionsId, apiPhotoOfWeekPictures3.getWordCounter(), apiPhotoOfWeekPictures3.getCompleted());
        ApiComponent createExerciseComponent4 = createExerciseComponent(apiPhotoOfWeekPictures4.getUrl(), apiPhotoOfWeekPictures4.getFilename(), instructionsId, apiPhotoOfWeekPictures4.getWordCounter(), apiPhotoOfWeekPictures4.getCompleted());
        ApiComponent apiComponent = new ApiComponent();
        apiComponent.setComponentClass(COMPONENT_CLASS_ACTIVITY);
        apiComponent.setComponentType(COMPONENT_CLASS_MIXED);
        apiComponent.setIcon("conversation");
        apiComponent.setTranslationMap(apiPhotoOfTheWeek.getTranslationMap());
        apiComponent.setEntityMap(null);
        apiComponent.setPremium(true);
        // Every mapped photo of the week gets the same remote id, equal to the PHOTO_OF_WEEK_ID
        // constant.
        apiComponent.setRemoteId("PHOTO_OF_WEEK_ID");
        apiComponent.setRemoteParentId(null);
        apiComponent.setStructure(CollectionsKt.listOf(new ApiComponent[]{createExerciseComponent, createExerciseComponent2, createExerciseComponent3, createExerciseComponent4}));
        Component lowerToUpperLayer = componentTreeMapper.lowerToUpperLayer(apiComponent);
        // Throws if the component mapper returns null.
        Intrinsics.checkNotNull(lowerToUpperLayer);
        // Access is allowed on the activity and on each direct child, although all were built as
        // premium.
        lowerToUpperLayer.setAccessAllowed(true);
        for (Component component : lowerToUpperLayer.getChildren()) {
            Intrinsics.checkNotNullExpressionValue(component, "it");
            component.setAccessAllowed(true);
        }
        return lowerToUpperLayer;
    }

    public static final PhotoOfWeek toDomain(ApiPhotoOfTheWeek $this$toDomain, ComponentTreeMapper componentTreeMapper, TranslationMapper translationMapper) {
        Intrinsics.checkNotNullParameter($this$toDomain, "$this$toDomain");
        Intrinsics.checkNotNullParameter(componentTreeMapper, "componentMapper");
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapApiDomainMapper");
        // The content is passed as the receiver, and the whole object is passed too, because the
        // content overload reads the translation map and instructions id from it.
        return new PhotoOfWeek(toDomain($this$toDomain.getContent(), componentTreeMapper, translationMapper, $this$toDomain));
    }

    public static final PhotoOfWeekContent toDomain(InstructionPhotos instructionPhotos, ComponentTreeMapper componentTreeMapper, TranslationMapper translationMapper, ApiPhotoOfTheWeek apiPhotoOfTheWeek) {
        Intrinsics.checkNotNullParameter(instructionPhotos, "$this$toDomain");
        Intrinsics.checkNotNullParameter(componentTreeMapper, "componentMapper");
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapApiDomainMapper");
        Intrinsics.checkNotNullParameter(apiPhotoOfTheWeek, "apiPhotoOfTheWeek");
        // The instructions id and translation map come from apiPhotoOfTheWeek, not from the
        // instructionPhotos argument.
        TranslationMap lowerToUpperLayer = translationMapper.lowerToUpperLayer(apiPhotoOfTheWeek.getContent().getInstructionsId(), apiPhotoOfTheWeek.getTranslationMap());
        Intrinsics.checkNotNullExpressionValue(lowerToUpperLayer, "translationMapApiDomainM\u2026Week.translationMap\n    )");
        return new PhotoOfWeekContent(lowerToUpperLayer, getPhotoOfTheWeekExercises(apiPhotoOfTheWeek, componentTreeMapper));
    }

    public static final PhotoOfWeekPicture toDomain(ApiPhotoOfWeekPictures apiPhotoOfWeekPictures) {
        Intrinsics.checkNotNullParameter(apiPhotoOfWeekPictures, "$this$toDomain");
        return new PhotoOfWeekPicture(apiPhotoOfWeekPictures.getFilename(), apiPhotoOfWeekPictures.getUrl());
    }
}
