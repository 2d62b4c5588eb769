// Stand-in: org.json.JSONArray under the name the Kotlin code uses (app.json); a thin subtype of json.JsonArray.
package app.json;

import java.util.Collection;

public class JsonArray extends json.JsonArray {
    public JsonArray() {
    }

    public JsonArray(Collection copyFrom) {
        super(copyFrom);
    }
}
