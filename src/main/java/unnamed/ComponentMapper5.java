/*
 * Maps an API component into a PracticeComponent that holds its parent id, its remote id and its
 * content serialized to JSON; the reverse direction is not supported and always throws.
 */
package unnamed;

import com.pelbeza.android.api.course.model.ApiComponent;

public class ComponentMapper5 {
    public final JsonMapper gson;

    public ComponentMapper5(JsonMapper gson) {
        this.gson = gson;
    }

    public Object lowerToUpperLayer(Object obj) {
        return lowerToUpperLayer((ApiComponent) obj);
    }

    public PracticeComponent lowerToUpperLayer(ApiComponent apiComponent) {
        PracticeComponent practiceComponent = new PracticeComponent(apiComponent.getRemoteParentId(), apiComponent.getRemoteId());
        // The content must be an ApiPracticeContent; content of any other type fails this cast
        // with ClassCastException.
        practiceComponent.setContentOriginalJson(this.gson.toJson((ApiPracticeContent) apiComponent.getContent()));
        return practiceComponent;
    }

    public ApiComponent upperToLowerLayer(PracticeComponent practiceComponent) {
        throw new UnsupportedOperationException("Grammar form practice is never sent to the API");
    }

    public Object upperToLowerLayer(Object obj) {
        return upperToLowerLayer((PracticeComponent) obj);
    }
}
