/*
 * Mutable holder that pairs source and target types with a converter, a result callback, a MIME
 * type and a key.
 */
package unnamed;

public class ConverterRegistration<SRC, DST> {

  public QueryField sourceType;
  public QueryField targetType;
  public ResultCallback<DST> resultCallback;
  public Database<DST, ?> converter;
  public String mimeType;
  public String key;

}
