/*
 * An immutable holder for one content item's title, instructions, entity and content provider.
 * Each field is bound to a serialized key by @SerializedName and read through a plain getter.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ContentItemDetails {

    /**
     * The serialized key is "title", but the value held is a translation id. It is the only field
     * the constructor allows to be null.
     */
    @SerializedName("title")
    public final String titleTranslationId;

    @SerializedName("instructions")
    public final String instructions;

    @SerializedName("entity")
    public final String entityId;

    @SerializedName("content_provider")
    public final String contentProviderId;

    /**
     * Instructions, entity id and content provider id must be non-null; Intrinsics throws before
     * any field is assigned if one of them is null.
     */
    public ContentItemDetails(String titleTranslationId, String instructions, String entityId, String contentProviderId) {
        Intrinsics.checkNotNullParameter(instructions, "instructions");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(contentProviderId, "contentProviderId");
        this.titleTranslationId = titleTranslationId;
        this.instructions = instructions;
        this.entityId = entityId;
        this.contentProviderId = contentProviderId;
    }

    public final String getContentProviderId() {
        return contentProviderId;
    }

    public final String getEntityId() {
        return entityId;
    }

    public final String getInstructions() {
        return instructions;
    }

    public final String getTitleTranslationId() {
        return titleTranslationId;
    }
}
