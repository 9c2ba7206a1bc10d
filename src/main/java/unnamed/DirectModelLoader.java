package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Loader whose data is the model itself. It handles every model and passes it through without
 * converting it.
 */
public class DirectModelLoader<Model> implements ModelLoader2<Model, Model> {
  public static final DirectModelLoader<?> INSTANCE = new DirectModelLoader<>();

  /**
   * Forward Compatibility.  The Returned ModelLoader should not retain state, so it is safe to cast
   * to the corresponding types:
   *
   * <pre>
   * DirectModelLoader&lt;Model> getInstance() {
   *   return DirectModelLoader.getInstance();
   * }
   * </pre>
   **/
  @SuppressWarnings("unchecked")
  public static <T> DirectModelLoader<T> getInstance() {
    // The unchecked cast works because the shared loader holds no state tied to Model.
    return (DirectModelLoader<T>) INSTANCE;
  }

  /**
   * getInstance returns the shared instance; this public constructor is marked deprecated.
   */
  @Deprecated
  public DirectModelLoader() {
  }

  @Override
  public boolean handles(Model model) {
    return true;
  }

  @Override
  public ModelLoader2.LoadData<Model> buildLoadData(Model model, int width,
      int height, Options options) {
    // The cache key wraps the model, and the fetcher hands the same object back.
    return new ModelLoader2.LoadData<>(new FileKey(model), new DirectDataFetcher<>(model));
  }

  public static class DirectDataFetcher<Model> implements DataFetcher2<Model> {
    public final Model model;

    public DirectDataFetcher(Model model) {
      this.model = model;
    }


    @Override
    public Class<Model> getDataClass() {
      // The data class is the model's runtime class, so a null model throws NullPointerException
      // here.
      @SuppressWarnings("unchecked")
      Class<Model> modelClass = (Class<Model>) model.getClass();

      return modelClass;
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public DataSource getDataSource() {
      // Reported as LOCAL because the model is returned without any fetch.
      return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataFetcher2.DataCallback<? super Model> callback) {
      // Delivers the model synchronously on the calling thread; cancel and cleanup have nothing to
      // release.
      callback.onDataReady(model);
    }
  }

  public static class DirectModelLoaderFactory<Model>
      implements ModelLoaderFactory2<Model, Model> {
    public static final DirectModelLoaderFactory<?> INSTANCE;

    static {
      INSTANCE = new DirectModelLoaderFactory<>();
    }

    /**
     * Forward Compatibility.  The Returned ModelLoader should not retain state, so it is safe to
     * cast to the corresponding types:
     *
     * <pre>
     * DirectModelLoaderFactory&lt;Model> getInstance() {
     *   return DirectModelLoaderFactory.getInstance();
     * }
     * </pre>
     **/
    @SuppressWarnings("unchecked")
    public static <T> DirectModelLoaderFactory<T> getInstance() {
      return (DirectModelLoaderFactory<T>) INSTANCE;
    }

    @Deprecated
    public DirectModelLoaderFactory() {
    }

    @Override
    public ModelLoader2<Model, Model> build(ModelLoaderRegistry multiFactory) {
      // Ignores the registry and returns the shared stateless loader.
      return DirectModelLoader.getInstance();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
