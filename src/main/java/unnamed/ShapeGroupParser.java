/*
 * Reads one JSON object into a ShapeGroup. "nm" supplies the name, "hd" the hidden flag and "it"
 * an array of child items, each parsed by ContentModelParser. Unknown keys are skipped. Absent
 * keys leave the name null, hidden false and the item list empty.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeGroupParser {
  public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

  public static ShapeGroup parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    boolean hidden = false;
    List<ContentModel> items = new ArrayList<>();

    while (reader.v()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.F();
          break;
        case 1:
          hidden = reader.w();
          break;
        case 2:
          reader.b();
          while (reader.v()) {
            ContentModel newItem = ContentModelParser.parse(reader, composition);
            // Items that ContentModelParser returns as null are dropped, so the list can be
            // shorter than the JSON array.
            if (newItem != null) {
              items.add(newItem);
            }
          }
          reader.i();
          break;
        default:
          reader.O();
      }
    }

    return new ShapeGroup(name, items, hidden);
  }
}
