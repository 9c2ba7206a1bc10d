/*
 * Supplies image-loader fetchers for CacheableUrl models. A Factory hands out loaders, and each
 * loader pairs the URL with an HttpFetcher that uses a Call.Factory. The no-argument Factory falls
 * back to one process-wide default Call.Factory, created on first use.
 */
package unnamed;

import java.io.InputStream;

public class CallFactoryModelLoader implements ModelLoader<CacheableUrl, InputStream> {
   public final Call.Factory callFactory;

   public CallFactoryModelLoader(Call.Factory callFactory) {
      this.callFactory = callFactory;
   }

   @Override
   public ModelLoader.LoadData<InputStream> buildLoadData(CacheableUrl url, int width, int height, Options options) {
      // Width, height and options are ignored, and the URL itself serves as the load key.
      return new ModelLoader.LoadData<>(url, new HttpFetcher(this.callFactory, url));
   }

   @Override
   public boolean handles(CacheableUrl url) {
      // Accepts every CacheableUrl.
      return true;
   }

   public static class Factory implements ModelLoaderFactory<CacheableUrl, InputStream> {
      /**
       * Volatile so that the double-checked creation below publishes a fully built instance to
       * other threads.
       */
      public static volatile Call.Factory callFactory;
      public final Call.Factory internalCallFactory;

      public Factory() {
         this(getDefaultCallFactory());
      }

      public Factory(Call.Factory internalCallFactory) {
         this.internalCallFactory = internalCallFactory;
      }

      public static Call.Factory getDefaultCallFactory() {
         if (callFactory == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a default.
            synchronized (CallFactoryModelLoader.Factory.class) {
               if (callFactory == null) {
                  callFactory = new DefaultCallFactory();
               }
            }
         }
         return callFactory;
      }

      @Override
      public ModelLoader<CacheableUrl, InputStream> build(ModelLoaderRegistry registry) {
         return new CallFactoryModelLoader(this.internalCallFactory);
      }

      @Override
      public void teardown() {
      }
   }
}
