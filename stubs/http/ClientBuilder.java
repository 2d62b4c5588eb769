// Stand-in: okhttp3.OkHttpClient.Builder under the name the code uses (timeouts set as fields, in ms; OkHttp's defaults).
package http;

public class ClientBuilder {
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
}
