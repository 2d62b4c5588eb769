// Stand-in: okhttp3.Request.Builder under its R8 name (m url, j header, k method, f build); a thin subtype of http.HttpRequestBuilder.
package D2;

import okhttp3.RequestBody;

public class v_2 extends http.HttpRequestBuilder {
    public v_2 m(String url) {
        url(url);
        return this;
    }

    public v_2 j(String name, String value) {
        header(name, value);
        return this;
    }

    public v_2 k(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    public net.OutgoingRequest f() {
        return build();
    }
}
