/*
 * A lesson component whose type, translated title and description, icon url and bucket id are all
 * fixed at construction. It reports the objective component class and works out review and
 * certificate status from its stored type.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;

public class Lesson extends Component {
    private final ComponentType componentType;
    private final TranslationMap title;
    private final TranslationMap description;
    private final String iconUrl;
    private final int bucketId;

    public Lesson(String remoteParentId, String remoteId, TranslationMap title,
                  TranslationMap description, String iconUrl, ComponentType componentType,
                  int bucketId) {
        super(remoteParentId, remoteId);
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.componentType = componentType;
        this.bucketId = bucketId;
    }

    public TranslationMap getTitle() {
        return title;
    }

    public TranslationMap getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public ComponentClass getComponentClass() {
        return ComponentClass.objective;
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

    /**
     * Calling equals on the constant means a null type, as in EmptyLesson, gives false instead of
     * throwing.
     */
    public boolean isReview() {
        return ComponentType.review.equals(componentType);
    }

    /**
     * Runs in this order: inherited checks, title translations in every Language,
     * validateHasChildren, then the icon. A null or empty icon url fails only for
     * non-certificates: a certificate lesson with icon "" passes, while a review lesson with the
     * same icon throws "Icon field is empty".
     */
    @Override
    public void validate(Language currentCourseLanguage) throws ComponentNotValidException {
        super.validate(currentCourseLanguage);
        validateTranslations(title, Arrays.asList(Language.values()));
        validateHasChildren();
        if ((iconUrl == null || iconUrl.isEmpty()) && !isCertificate()) {
            throw new ComponentNotValidException(getRemoteId(), "Icon field is empty");
        }
    }

    public int getBucketId() {
        return bucketId;
    }

    public boolean isCertificate() {
        return componentType == ComponentType.certificate;
    }
}
