/*
 * Course unit with a translated title, medium and big image URLs, a type given at construction and
 * a time estimate. Validation runs the base checks, requires title translations for every Language
 * value, not only the interface language, and then requires children.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.util.Arrays;

public class Unit extends Component {

    private final TranslationMap title;
    private final String mediumImageUrl;
    private final String bigImageUrl;
    private final ComponentType componentType;

    public Unit(String parentId, String remoteId, TranslationMap title, ComponentType componentType,
            String mediumImageUrl, String bigImageUrl, long timeEstimateSecs) {
        super(parentId, remoteId);
        this.title = title;
        this.componentType = componentType;
        this.mediumImageUrl = mediumImageUrl;
        this.bigImageUrl = bigImageUrl;
        // The time estimate is stored through the parent's setter, since this class has no field
        // of its own for it.
        setTimeEstimateSecs(timeEstimateSecs);
    }

    public TranslationMap getTitle() {
        return title;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    @Override
    public ComponentClass getComponentClass() {
        return ComponentClass.unit;
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

    @Override
    public void validate(Language interfaceLanguage) throws ComponentNotValidException {
        super.validate(interfaceLanguage);
        // Checked against every Language value, unlike most exercises, which check only the
        // interface language.
        validateTranslations(title, Arrays.asList(Language.values()));
        validateHasChildren();
    }
}
