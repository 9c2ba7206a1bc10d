/*
 * Declares a parser that builds a ParsedItem from a JSON object with the help of a TimeSource,
 * letting JSON errors propagate to the caller.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonItemParser {
    ParsedItem parse(TimeSource timeSource, JSONObject json)
            throws JSONException;
}
