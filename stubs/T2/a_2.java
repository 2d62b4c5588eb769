// Stand-in: org.json.JSONArray under its R8 name (bundled copy); a thin subtype of json.JsonArray (field a = the element list).
package T2;

import java.util.List;

public class a_2 extends json.JsonArray {
    public final List<Object> a = values;

    @Override
    protected json.JsonObject newObject() {
        return new c_2();
    }

    @Override
    protected json.JsonArray newArray() {
        return new a_2();
    }

    public c_2 c(int index) {
        return (c_2) getJSONObject(index);
    }
}
