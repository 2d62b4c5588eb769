// Stand-in: okhttp3.internal.http.StatusLine under the name the code uses.
package layoutbox;

import http.HttpProtocol;
import okhttp3.internal.http.StatusLine;

public final class HttpStatusLine {
    public final StatusLine statusLine;

    public HttpStatusLine(HttpProtocol protocol, int code, String message) {
        statusLine = new StatusLine(protocol.protocol, code, message);
    }

    @Override
    public String toString() {
        return statusLine.toString();
    }
}
