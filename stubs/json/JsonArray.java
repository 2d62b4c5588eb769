// Stand-in: org.json.JSONArray under the name the code uses (json.*); app.json.JsonArray and T2.a_2 are thin subtypes of it.
package json;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArray extends JSONArray {
    /** Live view of the elements (the code reads values/items.size()). */
    public final List<Object> values = new AbstractList<Object>() {
        @Override
        public Object get(int index) {
            return opt(index);
        }

        @Override
        public int size() {
            return length();
        }
    };
    public final List<Object> items = values;

    public JsonArray() {
    }

    public JsonArray(Collection copyFrom) {
        super(copyFrom);
    }

    protected JsonObject newObject() {
        return new JsonObject();
    }

    protected JsonArray newArray() {
        return new JsonArray();
    }

    final JsonArray fill(JSONArray source) {
        for (int i = 0; i < source.length(); i++) {
            put(own(source.opt(i)));
        }
        return this;
    }

    final Object own(Object value) {
        return newObject().own(value);
    }

    /**
     * Like JsonObject, a read of a nested object here may swap that slot for a copy of this
     * family's kind, where an org.json read leaves the array unchanged.
     */
    private void ownAt(int index) {
        Object value = opt(index);
        Object owned = own(value);
        if (owned != value) {
            try {
                put(index, owned);
            } catch (JSONException e) {
                throw JsonObject.sneaky(e);
            }
        }
    }

    public int getSize() {
        return length();
    }

    public JsonArray add(Object value) {
        put(value);
        return this;
    }

    @Override
    public Object get(int index) {
        try {
            return super.get(index);
        } catch (JSONException e) {
            throw JsonObject.sneaky(e);
        }
    }

    @Override
    public String getString(int index) {
        try {
            return super.getString(index);
        } catch (JSONException e) {
            throw JsonObject.sneaky(e);
        }
    }

    @Override
    public JsonObject getJSONObject(int index) {
        ownAt(index);
        try {
            return (JsonObject) super.getJSONObject(index);
        } catch (JSONException e) {
            throw JsonObject.sneaky(e);
        }
    }

    public JsonObject getJsonObject(int index) {
        return getJSONObject(index);
    }

    public JsonObject getObject(int index) {
        return getJSONObject(index);
    }
}
