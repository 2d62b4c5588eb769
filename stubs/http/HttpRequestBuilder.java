// Stand-in: okhttp3.Request.Builder under the name the code uses; RequestBuilder and D2.v_2 are thin subtypes.
package http;

import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequestBuilder {
    public final Request.Builder builder = new Request.Builder();

    public HttpRequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public HttpRequestBuilder method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public HttpRequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public net.OutgoingRequest build() {
        return new net.OutgoingRequest(builder.build());
    }
}
