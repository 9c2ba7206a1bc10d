/*
 * Holds the client key and builder for a Phenotype API descriptor and builds content URIs by
 * appending an encoded segment to a fixed base.
 */
package unnamed;

import android.net.Uri;

public final class PhenotypeUris {
  public static final GmsApi.ClientKey<PhenotypeClient> CLIENT_KEY = new GmsApi.ClientKey<PhenotypeClient>();
  public static final GmsApi.ClientBuilder<PhenotypeClient, GmsApi.Options.NoOptions> PHENOTYPE_API;

  static {
    PHENOTYPE_API = new PhenotypeClientBuilder();
    // the API descriptor is built here but not kept
    new GmsApi<>("Phenotype.API", PHENOTYPE_API, CLIENT_KEY);
  }

  public static Uri buildPhenotypeUri(final String s) {
    // Uri.encode escapes reserved characters, so "a/b" becomes the single segment "a%2Fb"; an
    // empty input leaves only the base URI.
    final String value = String.valueOf(Uri.encode(s));
    Uri uri;
    if (value.length() != 0) {
      uri = Uri.parse("content://com.google.android.gms.phenotype/".concat(value));
    }
    else {
      uri = Uri.parse(new String("content://com.google.android.gms.phenotype/"));
    }
    return uri;
  }
}
