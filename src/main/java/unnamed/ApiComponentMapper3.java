/*
 * Turns an API component into a UiComponent that carries the remote parent id, the remote id and
 * the component's content serialized back to JSON; the reverse direction is not supported.
 */
package unnamed;

import com.pelbeza.android.api.course.model.ApiComponent;

public class ApiComponentMapper3 {

    public final JsonMapper gson;

    public ApiComponentMapper3(JsonMapper gson) {
        this.gson = gson;
    }

    public UiComponent lowerToUpperLayer(ApiComponent apiComponent) {
        UiComponent grammarExerciseMapper = new UiComponent(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());
        // The cast assumes the content is a ComponentContent2, so any other content type throws
        // ClassCastException here.
        ComponentContent2 componentContent = (ComponentContent2) apiComponent.getContent();
        String originalJson = gson.toJson(componentContent);
        grammarExerciseMapper.setContentOriginalJson(originalJson);
        return grammarExerciseMapper;
    }

    public ApiComponent upperToLowerLayer(UiComponent component) {
        throw new UnsupportedOperationException("Grammar form practice is never sent to the API");
    }

}
