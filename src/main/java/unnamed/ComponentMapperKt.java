package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComponentMapperKt {
    /**
     * This content type value selects photo-of-the-week handling. It is compared with equals, so
     * case matters.
     */
    public static final String PHOTO_TYPE = "pow";

    /**
     * Returns null for any type other than PHOTO_TYPE. The picture list is built before that
     * check, so challenges must be non-null even then. Example: two challenges give a two-entry
     * picture list, which is wrapped with instructionsId and the translation map and then handed
     * to PhotoOfTheWeekMapper.
     */
    public static final PhotoOfTheWeek toPhotoDomain(String instructionsId, List<ApiWeeklyChallenges> challenges,
            String type, TranslationMapper translationMapper,
            Map<String, ? extends Map<String, ? extends TranslationDto>> map,
            ComponentTreeMapper componentTreeMapper) {
        ArrayList<ApiPhotoOfWeekPictures> pictures = new ArrayList<>(ow8.s(challenges, 10));
        Iterator<ApiWeeklyChallenges> iterator = challenges.iterator();
        while (iterator.hasNext()) {
            pictures.add(toMediaDomain(iterator.next()));
        }
        // Only the photo-of-the-week content type carries a photo payload
        if (!type.equals(PHOTO_TYPE)) {
            return null;
        }
        return PhotoOfTheWeekMapper.toDomain(new ApiPhotoOfTheWeek(new InstructionPhotos(instructionsId, pictures), map),
                componentTreeMapper, translationMapper);
    }

    /**
     * Example: a challenge with only a url set yields ("", url, 0, completed).
     */
    public static final ApiPhotoOfWeekPictures toMediaDomain(ApiWeeklyChallenges apiWeeklyChallenges) {
        String filename = apiWeeklyChallenges.getFilename();
        String url = apiWeeklyChallenges.getUrl();
        Integer wordCounter = apiWeeklyChallenges.getWordCounter();
        return new ApiPhotoOfWeekPictures(filename == null ? "" : filename, url != null ? url : "",
                wordCounter != null ? wordCounter.intValue() : 0, apiWeeklyChallenges.getCompleted());
    }

    /**
     * A null title is replaced by the empty string before lowerToUpperLayer translates it. The
     * component id and the completed flag are copied across unchanged.
     */
    public static final WeeklyChallenge toDomain(ApiWeeklyChallenges apiWeeklyChallenges, TranslationMapper translationMapper, Map<String, ? extends Map<String, ? extends TranslationDto>> map) {
        wz8.e(apiWeeklyChallenges, "$this$toDomain");
        wz8.e(translationMapper, "translationMapApiDomainMapper");
        wz8.e(map, "translationMap");
        String title = apiWeeklyChallenges.getTitle();
        if (title == null) {
            title = "";
        }
        return new WeeklyChallenge(apiWeeklyChallenges.getComponentId(), translationMapper.lowerToUpperLayer(title, (Map) map), apiWeeklyChallenges.getCompleted(), null, 8, null);
    }

    /**
     * Builds one ContentItem. The type is copied as it is, every challenge becomes a
     * WeeklyChallenge, and photoOfTheWeek stays null unless the type equals PHOTO_TYPE.
     */
    public static final ContentItem toDomain(ApiWeeklyChallengesContent apiWeeklyChallengesContent, Map<String, ? extends Map<String, ? extends TranslationDto>> map, TranslationMapper translationMapper, ComponentTreeMapper componentTreeMapper) {
        wz8.e(apiWeeklyChallengesContent, "$this$toDomain");
        wz8.e(map, "translationMap");
        wz8.e(translationMapper, "translationMapApiDomainMapper");
        wz8.e(componentTreeMapper, "componentMapper");
        String str;
        String type = apiWeeklyChallengesContent.getType();
        String subType = apiWeeklyChallengesContent.getSubType();
        if (subType == null) {
            subType = "";
        }
        int completed = apiWeeklyChallengesContent.getCompleted();
        Iterable<ApiWeeklyChallenges> challenges = apiWeeklyChallengesContent.getChallenges();
        ArrayList<WeeklyChallenge> list = new ArrayList<>(ow8.s(challenges, 10));
        for (ApiWeeklyChallenges apiWeeklyChallenges : challenges) {
            list.add(toDomain(apiWeeklyChallenges, translationMapper, map));
        }
        PhotoOfTheWeek photoOfTheWeek = null;
        // equals is called on getType directly, so a content entry with a null type throws here.
        if (apiWeeklyChallengesContent.getType().equals(PHOTO_TYPE)) {
            String instructionsId = apiWeeklyChallengesContent.getInstructionsId();
            if (instructionsId == null) {
                str = "";
            } else {
                str = instructionsId;
            }
            // Passes the entry's own type, so the type check inside toPhotoDomain passes on this
            // path.
            photoOfTheWeek = toPhotoDomain(str, apiWeeklyChallengesContent.getChallenges(), apiWeeklyChallengesContent.getType(), translationMapper, map, componentTreeMapper);
        }
        return new ContentItem(type, subType, completed, list, photoOfTheWeek);
    }

    /**
     * Keeps the length and order of the input content list, producing one ContentItem per entry.
     */
    public static final ContentResponse toDomain(WeeklyChallengesRequestData weeklyChallengesRequestData, TranslationMapper translationMapper, ComponentTreeMapper componentTreeMapper) {
        wz8.e(weeklyChallengesRequestData, "$this$toDomain");
        wz8.e(translationMapper, "translationMapApiDomainMapper");
        wz8.e(componentTreeMapper, "componentMapper");
        Iterable<ApiWeeklyChallengesContent> content = weeklyChallengesRequestData.getContent();
        ArrayList<ContentItem> arrayList = new ArrayList<>(ow8.s(content, 10));
        for (ApiWeeklyChallengesContent apiWeeklyChallengesContent : content) {
            arrayList.add(toDomain(apiWeeklyChallengesContent, weeklyChallengesRequestData.getTranslationMap(), translationMapper, componentTreeMapper));
        }
        return new ContentResponse(arrayList);
    }
}
