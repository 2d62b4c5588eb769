// Stand-in: okhttp3.ResponseBody under its R8 name (h() = string()); http.ResponseBody implements it.
package D2;

import java.io.IOException;

public interface A_2 {
    String string() throws IOException;

    default String h() throws IOException {
        return string();
    }
}
