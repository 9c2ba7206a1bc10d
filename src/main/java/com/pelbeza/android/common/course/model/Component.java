/*
 * Abstract node of the course tree, with identity based on its remote id. Each node carries
 * optional children, entities, translations, an icon, premium and access flags, and time values,
 * all filled through setters after construction. Subclasses supply class and type, and typically
 * extend validate by calling super.validate first and then the protected helpers, which throw
 * ComponentNotValidException on the first problem found.
 */
package com.pelbeza.android.common.course.model;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class Component implements Serializable {
    /**
     * May stay null; getChildren substitutes an empty list and validateHasChildren treats null as
     * no children.
     */
    private List<Component> mChildren;
    /**
     * validate requires it non-null, though an empty string passes.
     */
    private String mContentOriginalJson;
    /**
     * Read and written through isAccessAllowed and setAccessAllowed.
     */
    private boolean mEnabled;
    /**
     * Null until setEntities runs; setEntities always stores a private copy.
     */
    private ArrayList<Entity> mEntities;
    private boolean mIsPremium;
    private ComponentIcon mIcon;
    private long mTimeEstimateSecs;
    private long mTimeLimitSecs;
    private String mParentRemoteId;
    /**
     * Must be an ArrayList, because setTranslationsToBeSaved casts to it; any other List type
     * throws ClassCastException.
     */
    private ArrayList<TranslationMap> mTranslationsToBeSaved;
    /**
     * Sole basis of equals and hashCode, fixed at construction.
     */
    private final String mRemoteId;

    public abstract ComponentClass getComponentClass();

    public abstract ComponentType getComponentType();

    protected Component(String parentRemoteId, String remoteId) {
        this.mParentRemoteId = parentRemoteId;
        this.mRemoteId = remoteId;
    }

    /**
     * Null becomes "" here, but equals and hashCode use the raw field.
     */
    public String getRemoteId() {
        if (this.mRemoteId == null) {
            return "";
        }
        return this.mRemoteId;
    }

    public boolean isPremium() {
        return this.mIsPremium;
    }

    public void setPremium(boolean premium) {
        this.mIsPremium = premium;
    }

    /**
     * When unset, returns a fresh empty list that is not stored, so adding to it attaches nothing;
     * use setChildren. When set, the stored list itself is returned and edits write through.
     */
    public List<Component> getChildren() {
        if (this.mChildren == null) {
            return new ArrayList();
        }
        return this.mChildren;
    }

    public void setChildren(List<Component> children) {
        this.mChildren = children;
    }

    /**
     * May return null before setEntities; getEntitiesForVocabCount guards against that.
     */
    public List<Entity> getEntities() {
        return this.mEntities;
    }

    /**
     * Copies the list, so later changes to the caller's list are not seen; a null argument throws
     * NullPointerException from the ArrayList constructor.
     */
    public void setEntities(List<Entity> list) {
        this.mEntities = new ArrayList(list);
    }

    public String getParentRemoteId() {
        if (this.mParentRemoteId == null) {
            return "";
        }
        return this.mParentRemoteId;
    }

    public void setParentRemoteId(String parentRemoteId) {
        this.mParentRemoteId = parentRemoteId;
    }

    public String getContentOriginalJson() {
        return this.mContentOriginalJson;
    }

    public void setContentOriginalJson(String contentOriginalJson) {
        this.mContentOriginalJson = contentOriginalJson;
    }

    public ComponentIcon getIcon() {
        return this.mIcon;
    }

    public void setIcon(ComponentIcon componentIcon) {
        this.mIcon = componentIcon;
    }

    /**
     * Requires the same concrete class, so two subclasses sharing a remote id are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.mRemoteId.equals(((Component) obj).mRemoteId);
    }

    public int hashCode() {
        return this.mRemoteId.hashCode();
    }

    public void setTranslationsToBeSaved(List<TranslationMap> list) {
        this.mTranslationsToBeSaved = (ArrayList) list;
    }

    public List<TranslationMap> getTranslations() {
        return this.mTranslationsToBeSaved;
    }

    public boolean isAccessAllowed() {
        return this.mEnabled;
    }

    public void setAccessAllowed(boolean accessAllowed) {
        this.mEnabled = accessAllowed;
    }

    public long getTimeLimitSecs() {
        return this.mTimeLimitSecs;
    }

    public void setTimeLimitSecs(long timeLimitSecs) {
        this.mTimeLimitSecs = timeLimitSecs;
    }

    public long getTimeEstimateSecs() {
        return this.mTimeEstimateSecs;
    }

    public void setTimeEstimateSecs(long timeEstimateSecs) {
        this.mTimeEstimateSecs = timeEstimateSecs;
    }

    /**
     * Checks run in order id, parent id, then content, and only the first failure is thrown. For
     * example, id "x" with parent "" fails with "No parent id" for "x".
     */
    public void validate(Language language) throws ComponentNotValidException {
        if (StringUtils.isEmpty(this.mRemoteId)) {
            throw new ComponentNotValidException("", "Found a component without an ID");
        } else if (StringUtils.isEmpty(this.mParentRemoteId)) {
            throw new ComponentNotValidException(this.mRemoteId, "No parent id");
        } else if (this.mContentOriginalJson == null) {
            throw new ComponentNotValidException(this.mRemoteId, "No content");
        }
    }

    /**
     * Fails on the first language in list order whose text is null or "", so the order of the list
     * decides which gap is reported.
     */
    protected void validateTranslations(TranslationMap translationMap, List<Language> list) throws ComponentNotValidException {
        if (translationMap == null) {
            throw new ComponentNotValidException(getRemoteId(), "Translation map null");
        }
        for (Language language : list) {
            if (StringUtils.isEmpty(translationMap.getText(language))) {
                throw new ComponentNotValidException(this.mRemoteId, " Missing translation for language: " + language.toString());
            }
        }
    }

    protected void validateHasChildren() throws ComponentNotValidException {
        if (this.mChildren == null || this.mChildren.isEmpty()) {
            throw new ComponentNotValidException(getRemoteId(), "Lesson without children");
        }
    }

    protected void validateEntity(Entity entity, List<Language> list) throws ComponentNotValidException {
        if (entity == null) {
            throw new ComponentNotValidException(getRemoteId(), "Entity null when looking for phrase");
        }
        validateTranslations(entity.getPhrase(), list);
    }

    /**
     * The list must hold at least wordCount entities. With wordCount 3 and two entities, the
     * message reports "There are 2 distractors". Each entity then needs a phrase translated into
     * every given language.
     */
    protected void validateDistractors(List<Entity> list, int wordCount, List<Language> languages) throws ComponentNotValidException {
        if (list == null || list.size() < wordCount) {
            throw new ComponentNotValidException(getRemoteId(), "not enough distractors. There are " + (list == null ? 0 : list.size()) + " distractors");
        }
        for (Entity entity : list) {
            validateEntity(entity, languages);
        }
    }

    /**
     * Counts vocab-suitable entities on direct children only; grandchildren are not visited and
     * children with null entities are skipped.
     */
    public int getEntitiesForVocabCount() {
        int i = 0;
        for (Component component : getChildren()) {
            if (component.getEntities() != null) {
                for (Entity entity : component.getEntities()) {
                    if (entity.isSuitableForVocab()) {
                        i++;
                    }
                }
            }
        }
        return i;
    }

    /**
     * Includes children's own toString output, so printing a large subtree produces long nested
     * text.
     */
    public String toString() {
        return "mRemoteId:" + this.mRemoteId + " \nmParentRemoteId:" + this.mParentRemoteId + " \nmPremium:" + this.mIsPremium + " \nmChildren:" + this.mChildren + " \nmEntities:" + this.mEntities + " \nmContentOriginalJson:" + this.mContentOriginalJson + " \nmAccessAllowed:" + this.mEnabled + " \nmIcon:" + this.mIcon + " \nmTranslationsToBeSaved:" + this.mTranslationsToBeSaved + " \nmTimeEstimateSecs:" + this.mTimeEstimateSecs + " \nmTimeLimitSecs:" + this.mTimeLimitSecs + " \n";
    }
}
