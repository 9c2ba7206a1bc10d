/*
 * Turns an API login response into a LoginResult with uid, session token, redirect flag and
 * redirect URL; the reverse direction always throws.
 */
package unnamed;

public class SessionMapper {

	public LoginResult lowerToUpperLayer(ApiUserLogin apiUserLogin) {
		return new LoginResult(apiUserLogin.getUid(), apiUserLogin.getSessionToken(),
				apiUserLogin.shouldRedirectUser(), apiUserLogin.getRedirectUrl());
	}

	/**
	 * A non-ApiUserLogin argument fails the cast.
	 */
	public Object lowerToUpperLayer(Object apiUserLogin) {
		return lowerToUpperLayer((ApiUserLogin) apiUserLogin);
	}

	public ApiUserLogin upperToLowerLayer(LoginResult entity) {
		throw new UnsupportedOperationException();
	}

	public Object upperToLowerLayer(Object entity) {
		return upperToLowerLayer((LoginResult) entity);
	}

}
