// Stand-in: okhttp3.ResponseBody under the name the code uses; ResponseContent and D2.A_2 are its other names.
package http;

import java.io.IOException;

public class ResponseBody implements ResponseContent, D2.A_2 {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    @Override
    public String string() throws IOException {
        return body.string();
    }
}
