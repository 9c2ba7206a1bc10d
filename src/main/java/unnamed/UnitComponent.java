/*
 * Lesson-unit component that carries a translated title, a component type, medium and big image
 * URLs and a topic id, and reports its class as unit. The time estimate is not kept in a field of
 * its own here; the constructor passes it on through setTimeEstimateSecs. Validation runs the base
 * checks first, then the title translations, then the required fields, and any step can throw
 * ComponentNotValidException.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Arrays;

/**
 * Unit lesson definition
 */
public class UnitComponent extends Component {

    public final TranslationMap title;
    public final ComponentType componentType;
    public final String mediumImageUrl;
    public final String bigImageUrl;
    public final String topicId;

    public UnitComponent(String str, String remoteId, TranslationMap translationMap,
                         ComponentType componentType, String mediumImageUrl, String bigImageUrl,
                         long timeEstimateSecs, String topicId) {
        // The first two arguments are passed unchanged to the base component.
        super(str, remoteId);
        this.title = translationMap;
        this.componentType = componentType;
        this.mediumImageUrl = mediumImageUrl;
        this.bigImageUrl = bigImageUrl;
        this.topicId = topicId;
        setTimeEstimateSecs(timeEstimateSecs);
    }

    public String getBigImageUrl() {
        return this.bigImageUrl;
    }

    @Override
    public ComponentClass getComponentClass() {
        // The class is fixed as unit whatever componentType was given.
        return ComponentClass.unit;
    }

    @Override
    public ComponentType getComponentType() {
        return this.componentType;
    }

    public String getMediumImageUrl() {
        return this.mediumImageUrl;
    }

    public TranslationMap getTitle() {
        return this.title;
    }

    public String getTopicId() {
        return this.topicId;
    }

    @Override
    public void validate(Language language) throws ComponentNotValidException {
        super.validate(language);
        // The title is checked against every value of Language, not only the language passed to
        // validate.
        validateTranslations(this.title, Arrays.asList(Language.values()));
        validateRequiredFields();
    }
}
