// Stand-in: okhttp3.ResponseBody under another name the code uses (text() = string()).
package http;

import java.io.IOException;

public interface ResponseContent {
    String string() throws IOException;

    default String text() throws IOException {
        return string();
    }
}
