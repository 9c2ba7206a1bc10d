/*
 * A Glide model loader that hands the model back unchanged as its own data. buildLoadData keys
 * each load with an ObjectKey of the model. It pairs that key with a fetcher that gives the same
 * model straight to the callback and reports LOCAL as the data source. Factory.build returns the
 * shared loader, and both classes hand out their singletons through unchecked generic casts.
 */
package unnamed;

import io.intercom.com.bumptech.glide.Priority;
import io.intercom.com.bumptech.glide.load.DataSource;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * A single untyped instance serves every Model type, because the loader holds no state.
     */
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader();

    @Deprecated
    public IdentityModelLoader() {
    }

    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader)INSTANCE;
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, DecodeOptions options) {
        // Width, height and options are ignored, since the model is returned as is.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new IdentityModelLoader.ModelDataFetcher(model));
    }

    @Override
    public boolean handles(Model model) {
        // Accepts every model, so this loader never declines a request.
        return true;
    }

    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final IdentityModelLoader.Factory<?> INSTANCE = new IdentityModelLoader.Factory();

        @Deprecated
        public Factory() {
        }

        public static <T> IdentityModelLoader.Factory<T> getInstance() {
            return (IdentityModelLoader.Factory)INSTANCE;
        }

        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return IdentityModelLoader.getInstance();
        }
    }

    public static class ModelDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public ModelDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        @Override
        public Class<Model> getDataClass() {
            // The data class is the model's runtime class, so a null model would throw here.
            return (Class)this.model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.Callback<? super Model> callback) {
            // Delivers the data synchronously on the calling thread, which leaves cancel and
            // cleanup with nothing to do.
            callback.onDataReady(this.model);
        }
    }
}
