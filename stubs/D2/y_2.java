// Stand-in: okhttp3.Response under its R8 name (field g = body); a thin subtype of http.ServerResponse.
package D2;

import okhttp3.Response;

public class y_2 extends http.ServerResponse {
    public final A_2 g = body;

    public y_2(Response response) {
        super(response);
    }
}
