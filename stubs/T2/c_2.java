// Stand-in: org.json.JSONObject under its R8 name (bundled copy); a thin subtype of json.JsonObject whose parse makes T2 kinds.
package T2;

import java.util.Iterator;

public class c_2 extends json.JsonObject {
    public c_2() {
    }

    public c_2(String text) {
        super(text);
    }

    @Override
    protected json.JsonObject newObject() {
        return new c_2();
    }

    @Override
    protected json.JsonArray newArray() {
        return new a_2();
    }

    public c_2 r(String name, Object value) {
        put(name, value);
        return this;
    }

    public boolean k(String name, boolean fallback) {
        return optBoolean(name, fallback);
    }

    public String p(String name, String fallback) {
        return optString(name, fallback);
    }

    public int l(int fallback, String name) {
        return optInt(name, fallback);
    }

    public String g(String name) {
        return getString(name);
    }

    public Iterator<String> i() {
        return keys();
    }

    public c_2 n(String name) {
        return (c_2) optJSONObject(name);
    }

    public a_2 m(String name) {
        return (a_2) optJSONArray(name);
    }

    public a_2 e(String name) {
        return (a_2) getJSONArray(name);
    }
}
