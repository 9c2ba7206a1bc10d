/*
 * Holds HTTP headers as a map from each name to a list of value factories and turns them into
 * plain strings on first use. getHeaders builds the name-to-string map once, using double-checked
 * locking on a volatile field, and returns the same read-only map after that. Each factory is
 * therefore asked for its value only during that first build. Equality and hash code use only the
 * factory map. Builder starts from a shared default map that holds a sanitized User-Agent from the
 * http.agent system property, when that property is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LazyHeaders
  implements Headers
{
  public volatile Map<String, String> cachedHeaders;
  public final Map<String, List<HeaderValueFactory>> headers;
  
  public LazyHeaders(Map<String, List<HeaderValueFactory>> headers)
  {
    this.headers = Collections.unmodifiableMap(headers);
  }
  
  public final Map<String, String> buildHeaders()
  {
    Map<String, String> result = new HashMap<>();
    Iterator<Map.Entry<String, List<HeaderValueFactory>>> iterator = headers.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry<String, List<HeaderValueFactory>> entry = iterator.next();
      StringBuilder builder = new StringBuilder();
      List<HeaderValueFactory> factories = entry.getValue();
      int size = factories.size();
      int i = 0;
      while (i < size)
      {
        // Values for one name are joined with commas and empty or null values are skipped: "gzip",
        // "" and "br" give "gzip,br".
        String value = factories.get(i).getValue();
        if (!TextUtils.isEmpty(value))
        {
          if (builder.length() > 0) {
            builder.append(',');
          }
          builder.append(value);
        }
        i += 1;
      }
      // A name whose values are all empty gets no entry at all.
      if (!TextUtils.isEmpty(builder.toString())) {
        result.put(entry.getKey(), builder.toString());
      }
    }
    return result;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if ((o instanceof LazyHeaders))
    {
      LazyHeaders other = (LazyHeaders)o;
      return headers.equals(other.headers);
    }
    return false;
  }
  
  @Override
  public Map<String, String> getHeaders()
  {
    // The first check without a lock avoids locking once the map exists; the second check inside
    // the lock stops two threads from both building it.
    if (cachedHeaders == null) {
      synchronized (this)
      {
        if (cachedHeaders == null) {
          cachedHeaders = Collections.unmodifiableMap(buildHeaders());
        }
      }
    }
    return cachedHeaders;
  }
  
  @Override
  public int hashCode()
  {
    return headers.hashCode();
  }
  
  @Override
  public String toString()
  {
    return "LazyHeaders{headers=" + headers + '}';
  }
  
  public static final class StringHeaderFactory
    implements HeaderValueFactory
  {
    public final String value;
    
    public StringHeaderFactory(String value)
    {
      this.value = value;
    }
    
    @Override
    public String getValue()
    {
      return value;
    }
    
    @Override
    public boolean equals(Object o)
    {
      if ((o instanceof StringHeaderFactory))
      {
        StringHeaderFactory other = (StringHeaderFactory)o;
        return value.equals(other.value);
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      return value.hashCode();
    }
    
    @Override
    public String toString()
    {
      return "StringHeaderFactory{value='" + value + "'}";
    }
  }
  
  public static final class Builder
  {
    /**
     * This field must stay above the static block, which reads it: static initializers run in
     * textual order, so moving it below would leave it null there.
     */
    public static final String DEFAULT_USER_AGENT = getSanitizedUserAgent();
    public static final Map<String, List<HeaderValueFactory>> DEFAULT_HEADERS;
    public Map<String, List<HeaderValueFactory>> headers = DEFAULT_HEADERS;
    
    static
    {
      Map<String, List<HeaderValueFactory>> defaults = new HashMap<>(2);
      if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
        defaults.put("User-Agent", Collections.<HeaderValueFactory>singletonList(new StringHeaderFactory(DEFAULT_USER_AGENT)));
      }
      DEFAULT_HEADERS = Collections.unmodifiableMap(defaults);
    }
    
    // Replaces control and non-ASCII characters of the system user agent with '?'
    public static String getSanitizedUserAgent()
    {
      String property = System.getProperty("http.agent");
      // Null or empty is returned unchanged, and the default map then gets no User-Agent entry.
      if (TextUtils.isEmpty(property)) {
        return property;
      }
      int length = property.length();
      StringBuilder builder = new StringBuilder(property.length());
      for (int i = 0; i < length; i++)
      {
        char c = property.charAt(i);
        // A tab is kept; every other character up to 0x1F, and every character from 0x7F up,
        // becomes '?'. For example, a newline or an 'é' each turn into '?'.
        if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
          builder.append('?');
        } else {
          builder.append(c);
        }
      }
      return builder.toString();
    }
    
    public LazyHeaders build()
    {
      return new LazyHeaders(headers);
    }
  }
}
