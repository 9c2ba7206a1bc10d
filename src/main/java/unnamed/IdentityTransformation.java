/*
 * Transcoder that returns its input resource unchanged. It has no state, so identity() hands out
 * one shared instance for every type through an unchecked cast.
 */
package unnamed;

public class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z> {
   public static final IdentityTransformation<?> IDENTITY = new IdentityTransformation();

   @SuppressWarnings("unchecked")
   public static <Z> ResourceTranscoder<Z, Z> identity() {
      return (ResourceTranscoder<Z, Z>) IDENTITY;
   }

   @Override
   public Resource<Z> transcode(Resource<Z> resource, Options options) {
      return resource;
   }
}
