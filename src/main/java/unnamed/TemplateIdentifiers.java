/*
 * Immutable holder of five non-null strings that Gson maps from the JSON keys title, instructions,
 * content_provider, entity and template.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class TemplateIdentifiers {

    /**
     * Some field names differ from their JSON keys: titleId maps to title and contentProviderId
     * maps to content_provider.
     */
    @SerializedName("title")
    public final String titleId;
    @SerializedName("instructions")
    public final String instructionsId;
    @SerializedName("content_provider")
    public final String contentProviderId;
    @SerializedName("entity")
    public final String entity;
    @SerializedName("template")
    public final String template;

    public TemplateIdentifiers(String titleId, String instructionsId, String contentProviderId, String entity, String template) {
        // Intrinsics throws on the first null argument, checking in parameter order.
        Intrinsics.checkNotNullParameter(titleId, "titleId");
        Intrinsics.checkNotNullParameter(instructionsId, "instructionsId");
        Intrinsics.checkNotNullParameter(contentProviderId, "contentProviderId");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(template, "template");
        this.titleId = titleId;
        this.instructionsId = instructionsId;
        this.contentProviderId = contentProviderId;
        this.entity = entity;
        this.template = template;
    }

    public final String getContentProviderId() {
        return contentProviderId;
    }

    public final String getEntity() {
        return entity;
    }

    public final String getInstructionsId() {
        return instructionsId;
    }

    public final String getTemplate() {
        return template;
    }

    public final String getTitleId() {
        return titleId;
    }
}
