/*
 * Holds one recorded entry with its name, category and timestamp; sent starts false and is the
 * only mutable field.
 */
package unnamed;

public final class CachedEntry {
  public final String name;
  public final String category;
  public final long timestamp;
  public boolean sent;

  public CachedEntry(String name, String category, long timestamp) {
    this.name = name;
    this.category = category;
    this.timestamp = timestamp;
    this.sent = false;
  }
}
