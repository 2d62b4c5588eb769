// Stand-in: okhttp3.OkHttpClient under the name the code uses; built from ClientBuilder's fields.
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClient {
    public final OkHttpClient client;

    public HttpClient(ClientBuilder builder) {
        client = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public HttpCall newCall(net.OutgoingRequest request) {
        return new HttpCall(client.newCall(request.request));
    }

    public HttpCall prepare(net.OutgoingRequest request) {
        return newCall(request);
    }

    public HttpCall a(F1.o_2 request) {
        return newCall((net.OutgoingRequest) request);
    }
}
