package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A fixed set of onboarding screens, each a singleton subclass. Each holds string ids for title,
 * message and button, plus an image resource id.
 */
public abstract class UIOnboardingType implements Serializable {
    public static final UIOnboardingType$Companion Companion = new UIOnboardingType$Companion(null);
    private final int buttonTitleId;
    private final int messageId;
    private final int resourceId;
    private final int titleId;

    private UIOnboardingType(int titleId2, int messageId2, int buttonTitleId2, int resourceId2) {
        this.titleId = titleId2;
        this.messageId = messageId2;
        this.buttonTitleId = buttonTitleId2;
        this.resourceId = resourceId2;
    }

    /**
     * The marker parameter lets subclasses reach the private constructor. Every subclass shown
     * passes null for it.
     */
    public UIOnboardingType(int titleId2, int messageId2, int buttonTitleId2, int resourceId2, DefaultConstructorMarker defaultConstructorMarker) {
        this(titleId2, messageId2, buttonTitleId2, resourceId2);
    }

    /**
     * The name comes from the runtime subclass, so renaming a subclass changes the returned value.
     */
    public static UIOnboardingType obtainOnboardingType(ComponentType componentType, ComponentIcon componentIcon) {
        return Companion.obtainOnboardingType(componentType, componentIcon);
    }

    public final String getName() {
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        return simpleName;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final int getMessageId() {
        return this.messageId;
    }

    public final int getButtonTitleId() {
        return this.buttonTitleId;
    }

    public final int getResourceId() {
        return this.resourceId;
    }
}
