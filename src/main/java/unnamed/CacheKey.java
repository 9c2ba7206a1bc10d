package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
  public static final Charset CHARSET_UTF8 = Charset.forName("UTF-8");

  @Override
  public boolean equals(Object obj);

  @Override
  public int hashCode();


  /**
   * Digest this key using the given {@link MessageDigest}.
   *
   * @param messageDigest A {@link MessageDigest} to use to digest this key.
   */
  public void updateDiskCacheKey(MessageDigest messageDigest);
}
