/*
 * Identifies a component's challenge kind from an API tag list; each constant holds its wire tag,
 * and NONE is the fallback. toString returns that tag rather than the constant name, so
 * concatenation or logging prints the wire value.
 */
package com.pelbeza.android.common.course.enums;

import java.util.List;

import unnamed.ApiComponentTag;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ComponentTagType {
    ANSWER_CHALLENGE("challenge_answer"),
    SPEAK_CHALLENGE("challenge_speak"),
    TRANSLATE_CHALLENGE("challenge_translate"),
    PHOTO_CHALLENGE("challenge_photo"),
    NONE("");

    public static final ComponentTagTypeFactory Companion = new ComponentTagTypeFactory(null);
    public final String tag;

    public static final class ComponentTagTypeFactory {
        public ComponentTagTypeFactory() {
        }

        /**
         * Walks the constants in declaration order and returns the first whose tag equals the tag
         * of the list's first element, ignoring any later tags. A null or empty list, or a null
         * leading tag, matches no constant and yields NONE. For example, a list starting with
         * "challenge_speak" gives SPEAK_CHALLENGE.
         */
        public final ComponentTagType fromString(List<ApiComponentTag> list) {
            ComponentTagType componentTagType;
            String leadingTag;
            ComponentTagType[] values = ComponentTagType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                // This reset means running off the end leaves null, which the return maps to NONE.
                componentTagType = null;
                if (i >= length) {
                    componentTagType = null;
                    break;
                }
                componentTagType = values[i];
                String tag = componentTagType.getTag();
                // Only the list's leading tag is compared
                ApiComponentTag apiComponentTag = list == null ? null : CollectionsKt.firstOrNull(list);
                if (apiComponentTag == null) {
                    leadingTag = null;
                } else {
                    leadingTag = apiComponentTag.getTag();
                }
                if (Intrinsics.areEqual(tag, leadingTag)) {
                    break;
                }
                i++;
            }
            return componentTagType != null ? componentTagType : ComponentTagType.NONE;
        }

        public ComponentTagTypeFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    private ComponentTagType(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public String toString() {
        return this.tag;
    }
}
