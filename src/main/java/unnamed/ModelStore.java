package unnamed;

/**
 * ModelStore provides methods for storing and loading models.
 */
public interface ModelStore {
    /**
     * Saves a model.
     *
     * @param actMo the model to be saved.
     */
    void save(StoredModel actMo);

    /**
     * Loads a model.
     *
     * @param modelId the model ID.
     * @return the loaded model.
     */
    StoredModel load(String modelId);

    /**
     * Removes a model.
     *
     * @param modelId the model ID.
     */
    void remove(String modelId);
}
