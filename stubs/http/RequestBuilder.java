// Stand-in: okhttp3.Request.Builder under another name the code uses; a thin subtype of HttpRequestBuilder.
package http;

public class RequestBuilder extends HttpRequestBuilder {
}
