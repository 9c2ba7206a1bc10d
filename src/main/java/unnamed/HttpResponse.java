/*
 * Describes an HTTP response: a success flag, a message, and the body as a string or a stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse extends Closeable {
  boolean isSuccessful();

  String getMessage();

  String getBody();

  InputStream getBodyStream() throws IOException;
}
