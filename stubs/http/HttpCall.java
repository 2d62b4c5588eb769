// Stand-in: okhttp3.Call (execute) as HttpClient.newCall/prepare/a hand it out; e() is its R8 name.
package http;

import java.io.IOException;

import okhttp3.Call;

public final class HttpCall {
    public final Call call;

    public HttpCall(Call call) {
        this.call = call;
    }

    public D2.y_2 execute() throws IOException {
        return new D2.y_2(call.execute());
    }

    public D2.y_2 e() throws IOException {
        return execute();
    }
}
