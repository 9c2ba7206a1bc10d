/*
 * Immutable configuration record with a name, priority, source, two time values and a
 * string-to-string map, plus typed readers that parse the stored strings. Builders come either
 * empty from newBuilder or pre-filled from toBuilder. Both are backed by a fresh mutable HashMap,
 * which the put methods write into before build.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class KeyValueConfig {
  public abstract String getName();

  public abstract Integer getPriority();

  public abstract ConfigSource getSource();

  public abstract long getCreatedAt();

  public abstract long getTimestamp();

  public abstract Map<String, String> getValues();

  /**
   * A missing key yields an empty string rather than null.
   */
  public final String getString(String key) {
    String it = getValues().get(key);
    return it != null ? it : "";
  }

  /**
   * A missing key yields 0; a stored value that is not a decimal int makes Integer.valueOf throw
   * NumberFormatException.
   */
  public final int getInt(String key) {
    String it = getValues().get(key);
    return it != null ? Integer.valueOf(it).intValue() : 0;
  }

  /**
   * Same rules as getInt, parsed as long; for example "9000000000" fits here but would fail in
   * getInt.
   */
  public final long getLong(String key) {
    String it = getValues().get(key);
    return it != null ? Long.valueOf(it).longValue() : 0;
  }

  /**
   * A read-only view over the stored map, not a copy.
   */
  public final Map<String, String> asUnmodifiableMap() {
    return Collections.unmodifiableMap(getValues());
  }

  /**
   * Values are copied into a new HashMap, so puts on the returned builder never touch this
   * instance's map.
   */
  public Builder toBuilder() {
    return new AutoValue_KeyValueConfig.Builder()
        .setName(getName())
        .setPriority(getPriority())
        .setSource(getSource())
        .setTimestamp(getTimestamp())
        .setCreatedAt(getCreatedAt())
        .setValues(new HashMap<>(getValues()));
  }

  /**
   * Seeds a mutable map so that the put methods have a map to write into before build.
   */
  public static Builder newBuilder() {
    return new AutoValue_KeyValueConfig.Builder().setValues(new HashMap<>());
  }

  @AutoValue.Builder
  abstract public static class Builder {
    public abstract Builder setName(String value);
    public abstract Builder setPriority(Integer value);
    public abstract Builder setSource(ConfigSource value);
    public abstract Builder setCreatedAt(long value);
    public abstract Builder setTimestamp(long value);
    public abstract Builder setValues(Map<String, String> value);
    public abstract Map<String, String> getValues();
    /**
     * Writes into the map that newBuilder or toBuilder installed; numbers are stored as their
     * decimal strings.
     */
    public final Builder putString(String key, String value) {
      getValues().put(key, value);
      return this;
    }

    public final Builder putInt(String key, int value) {
      getValues().put(key, String.valueOf(value));
      return this;
    }

    public final Builder putLong(String key, long value) {
      getValues().put(key, String.valueOf(value));
      return this;
    }

    public abstract KeyValueConfig build();

  }
}
