// Stand-in: org.json.JSONObject under the name the code uses (json.*); app.json.JsonObject and T2.c_2 are thin subtypes of it.
package json;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject extends JSONObject {
    /** Live view of the names and values (the code calls map.containsKey). */
    public final Map<String, Object> map = new AbstractMap<String, Object>() {
        @Override
        public boolean containsKey(Object key) {
            return key instanceof String && has((String) key);
        }

        @Override
        public Set<Entry<String, Object>> entrySet() {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Iterator<String> it = keys(); it.hasNext(); ) {
                String key = it.next();
                copy.put(key, opt(key));
            }
            return copy.entrySet();
        }
    };

    public JsonObject() {
    }

    // The bundled library threw its JSONException unchecked; Android's is checked, so it leaves undeclared.
    public JsonObject(String text) {
        try {
            fill(new JSONObject(text));
        } catch (JSONException e) {
            throw sneaky(e);
        }
    }

    /** Nested objects and arrays made by this family's parse (T2 makes its own kind). */
    protected JsonObject newObject() {
        return new JsonObject();
    }

    protected JsonArray newArray() {
        return new JsonArray();
    }

    final JsonObject fill(JSONObject source) {
        for (Iterator<String> it = source.keys(); it.hasNext(); ) {
            String key = it.next();
            put(key, own(source.opt(key)));
        }
        return this;
    }

    final Object own(Object value) {
        if (value instanceof JSONObject) {
            JsonObject kind = newObject();
            return kind.getClass().isInstance(value) ? value : kind.fill((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JsonArray kind = newArray();
            return kind.getClass().isInstance(value) ? value : kind.fill((JSONArray) value);
        }
        return value;
    }

    /**
     * Reading a nested object or array through this method replaces the stored value with a copy
     * of this family's own kind when it is a plain JSONObject or JSONArray, unlike org.json, whose
     * reads never change the object. A reference taken earlier with opt() then stops sharing later
     * changes.
     */
    private void ownAt(String name) {
        Object value = opt(name);
        Object owned = own(value);
        if (owned != value) {
            put(name, owned);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public JsonObject put(String name, Object value) {
        try {
            super.put(name, value);
            return this;
        } catch (JSONException e) {
            throw sneaky(e);
        }
    }

    @Override
    public JsonObject put(String name, boolean value) {
        return put(name, (Object) value);
    }

    @Override
    public JsonObject put(String name, int value) {
        return put(name, (Object) value);
    }

    @Override
    public JsonObject put(String name, long value) {
        return put(name, (Object) value);
    }

    @Override
    public JsonObject put(String name, double value) {
        return put(name, (Object) value);
    }

    public JsonObject putBoolean(String name, boolean value) {
        return put(name, value);
    }

    @Override
    public Object get(String name) {
        try {
            return super.get(name);
        } catch (JSONException e) {
            throw sneaky(e);
        }
    }

    @Override
    public String getString(String name) {
        try {
            return super.getString(name);
        } catch (JSONException e) {
            throw sneaky(e);
        }
    }

    public String getString(String name, String fallback) {
        return optString(name, fallback);
    }

    @Override
    public JsonObject getJSONObject(String name) {
        ownAt(name);
        try {
            return (JsonObject) super.getJSONObject(name);
        } catch (JSONException e) {
            throw sneaky(e);
        }
    }

    @Override
    public JsonArray getJSONArray(String name) {
        ownAt(name);
        try {
            return (JsonArray) super.getJSONArray(name);
        } catch (JSONException e) {
            throw sneaky(e);
        }
    }

    @Override
    public JsonObject optJSONObject(String name) {
        ownAt(name);
        return (JsonObject) super.optJSONObject(name);
    }

    @Override
    public JsonArray optJSONArray(String name) {
        ownAt(name);
        return (JsonArray) super.optJSONArray(name);
    }

    public JsonObject optJsonObject(String name) {
        return optJSONObject(name);
    }

    public JsonObject optObject(String name) {
        return optJSONObject(name);
    }

    public JsonObject getObject(String name) {
        return optJSONObject(name);
    }

    public JsonArray optJsonArray(String name) {
        return optJSONArray(name);
    }

    public JsonArray getJsonArray(String name) {
        return optJSONArray(name);
    }

    public JsonArray getArray(String name) {
        return optJSONArray(name);
    }
}
