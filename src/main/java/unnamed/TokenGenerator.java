package unnamed;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

public final class TokenGenerator {

    public static final Random random = new SecureRandom();

    /**
     * Returns a random token string.
     */
    public static String generateToken() {
        // 16 random bytes give 128 bits, which unpadded URL-safe base64 encodes as 22 characters.
        byte[] token = new byte[16];
        random.nextBytes(token);

        // URL-safe base64 without padding and without line breaks
        return Base64.encodeToString(token, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

}
