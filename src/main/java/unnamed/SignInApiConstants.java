/*
 * Holds the client keys and client builders for the sign-in Api descriptors. When the class loads,
 * each builder is paired with its key under a descriptor name.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignInApiConstants {
  public static final Api.ClientKey<hu6> signInClientKey = new Api.ClientKey<>();
  public static final Api.ClientKey<hu6> signInInternalClientKey = new Api.ClientKey<>();
  public static final Api.AbstractClientBuilder<hu6, gu6> signInBuilder = new qu6();
  public static final Api.AbstractClientBuilder<hu6, su6> signInInternalBuilder = new ru6();

  static {
    new Scope("profile");
    new Scope("email");
    new Api<>("SignIn.API", signInBuilder, signInClientKey);
    new Api<>("SignIn.INTERNAL_API", signInInternalBuilder, signInInternalClientKey);
  }
}
