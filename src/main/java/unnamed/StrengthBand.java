/*
 * Three fixed bands grouping integer strength levels: low covers 0 and 1, medium 2 and 3, high 4.
 * Each subclass exposes a shared INSTANCE, and getStrength returns the list given at construction.
 */
package unnamed;

import java.util.List;

public abstract class StrengthBand {

    public final List<Integer> strength;

    public static final class HighStrengthBand extends StrengthBand {
        public static final HighStrengthBand INSTANCE = new HighStrengthBand();

        /**
         * The constructor is public, so instances other than INSTANCE can exist; compare bands by
         * type or list rather than by identity.
         */
        public HighStrengthBand() {
            super(kotlin.collections.CollectionsKt.listOf(4));
        }
    }

    public static final class LowStrengthBand extends StrengthBand {
        public static final LowStrengthBand INSTANCE = new LowStrengthBand();

        public LowStrengthBand() {
            super(kotlin.collections.CollectionsKt.listOf(0, 1));
        }
    }

    public static final class MediumStrengthBand extends StrengthBand {
        public static final MediumStrengthBand INSTANCE = new MediumStrengthBand();

        public MediumStrengthBand() {
            super(kotlin.collections.CollectionsKt.listOf(2, 3));
        }
    }

    public StrengthBand(List<Integer> strength) {
        this.strength = strength;
    }

    public final List<Integer> getStrength() {
        return this.strength;
    }

}
