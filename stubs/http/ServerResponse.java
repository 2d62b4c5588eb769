// Stand-in: okhttp3.Response under another name the code uses; a thin subtype of HttpResponse.
package http;

import okhttp3.Response;

public class ServerResponse extends HttpResponse {
    public ServerResponse(Response response) {
        super(response);
    }
}
