package com.pelbeza.android.common.deeplink;

import java.io.Serializable;

import unnamed.ConstructorMarker;

/**
 * Base class for deep link actions. Each subclass fixes the DeepLinkType it reports or takes it
 * from the caller. The class is Serializable, so subclass fields must be serializable as well.
 */
public abstract class DeepLinkAction implements Serializable {
    private final DeepLinkType deepLinkType;

    private DeepLinkAction(DeepLinkType deepLinkType) {
        this.deepLinkType = deepLinkType;
    }

    // The marker argument is ignored; it only makes this constructor accessible to subclasses.
    public DeepLinkAction(DeepLinkType deepLinkType, ConstructorMarker marker) {
        this(deepLinkType);
    }

    public final DeepLinkType getDeepLinkType() {
        return deepLinkType;
    }
}
