package unnamed;

import java.security.MessageDigest;

/**
 * A simple {@link CacheKey2} implementation that does nothing in its {@link
 * CacheKey2#updateDiskCacheKey(MessageDigest)} method.
 */
public final class EmptySignature implements CacheKey2 {
  /**
   * Shared singleton. Because it adds nothing to the digest, keys depend only on their other
   * parts.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
