// Stand-in: okhttp3.Response under the name the code uses (fields body, code); ServerResponse and D2.y_2 are thin subtypes.
package http;

import java.io.Closeable;

import okhttp3.Response;

public class HttpResponse implements Closeable {
    public final Response response;
    public final ResponseBody body;
    public final int code;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() != null ? new ResponseBody(response.body()) : null;
    }

    @Override
    public void close() {
        response.close();
    }
}
