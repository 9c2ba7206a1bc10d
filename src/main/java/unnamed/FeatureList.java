/*
 * Fixed lists of pairs of a drawable resource and a string resource, one subclass per purpose,
 * each exposed as a shared INSTANCE. Every list holds three pairs: the first uses the media
 * content icon and the second the study plan icon with education_reason_4. Education and work
 * lists end with the certificate pair, while travel, social fun and fun lists end with the
 * conversation pair and education_reason_5. SocialFunFeatures and FunFeatures build identical
 * lists.
 */
package unnamed;

import java.util.List;

public abstract class FeatureList {

    /**
     * In each pair the first value is a drawable id and the second a string id, as the subclasses
     * build them.
     */
    public final List<Pair3<Integer, Integer>> features;

    public FeatureList(List<Pair3<Integer, Integer>> features) {
        this.features = features;
    }

    public final List<Pair3<Integer, Integer>> getFeatures() {
        return this.features;
    }

    /**
     * Uses education_reason_2 first and the certificate pair last.
     */
    public static final class EducationFeatures extends FeatureList {

        /**
         * Built when the class loads; the public constructor still allows further instances with
         * equal content.
         */
        public static final EducationFeatures INSTANCE = new EducationFeatures();

        public EducationFeatures() {
            super(CollectionsKt.listOf(
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_media_content, StringResources2.education_reason_2),
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_study_plan, StringResources2.education_reason_4),
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_certificate, StringResources2.qualified_earn_mcgraw_certificate)
            ));
        }
    }

    /**
     * Differs from the education list only in its first text, work_reason_2.
     */
    public static final class WorkFeatures extends FeatureList {

        public static final WorkFeatures INSTANCE = new WorkFeatures();

        public WorkFeatures() {
            super(CollectionsKt.listOf(
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_media_content, StringResources2.work_reason_2),
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_study_plan, StringResources2.education_reason_4),
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_certificate, StringResources2.qualified_earn_mcgraw_certificate)
            ));
        }
    }

    /**
     * Starts with travel_reason_2 and ends with the conversation pair instead of the certificate.
     */
    public static final class TravelFeatures extends FeatureList {

        public static final TravelFeatures INSTANCE = new TravelFeatures();

        public TravelFeatures() {
            super(CollectionsKt.listOf(
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_media_content, StringResources2.travel_reason_2),
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_study_plan, StringResources2.education_reason_4),
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_conversation, StringResources2.education_reason_5)
            ));
        }
    }

    /**
     * Holds the same three pairs as FunFeatures.
     */
    public static final class SocialFunFeatures extends FeatureList {

        public static final SocialFunFeatures INSTANCE = new SocialFunFeatures();

        public SocialFunFeatures() {
            super(CollectionsKt.listOf(
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_media_content, StringResources2.fun_reason_2),
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_study_plan, StringResources2.education_reason_4),
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_conversation, StringResources2.education_reason_5)
            ));
        }
    }

    public static final class FunFeatures extends FeatureList {

        public static final FunFeatures INSTANCE = new FunFeatures();

        public FunFeatures() {
            super(CollectionsKt.listOf(
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_media_content, StringResources2.fun_reason_2),
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_study_plan, StringResources2.education_reason_4),
                    new Pair3<Integer, Integer>(DrawableResources2.ic_overlay_conversation, StringResources2.education_reason_5)
            ));
        }
    }

}
