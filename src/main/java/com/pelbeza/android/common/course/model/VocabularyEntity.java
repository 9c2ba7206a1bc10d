/*
 * Copies an entity's id, phrase, image, vocab suitability and key phrase, and adds a favourite
 * flag and a strength.
 */
package com.pelbeza.android.common.course.model;

public class VocabularyEntity extends Entity {

    /**
     * The constructor does not clamp strength to this value, so a value such as 6 is stored
     * unchanged.
     */
    public static final int MAX_STRENGTH = 4;

    private final boolean favourite;
    private final int strength;

    public VocabularyEntity(Entity entity, boolean favourite, int strength) {
        super(entity.getId(), entity.getPhrase(), entity.getImage(), entity.isSuitableForVocab());

        this.strength = strength;
        setKeyPhrase(entity.getKeyPhrase());
        this.favourite = favourite;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public int getStrength() {
        return strength;
    }
}
