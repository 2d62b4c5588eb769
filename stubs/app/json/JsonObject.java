// Stand-in: org.json.JSONObject under the name the Kotlin code uses (app.json); a thin subtype of json.JsonObject.
package app.json;

public class JsonObject extends json.JsonObject {
    public JsonObject() {
    }

    public JsonObject(String text) {
        super(text);
    }
}
