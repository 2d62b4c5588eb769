// Stand-in: okhttp3.RequestBody.create (String.toRequestBody) under the name the code uses.
package shared;

import http.MediaType;
import okhttp3.RequestBody;

public final class InfoRowKt {
    private InfoRowKt() {
    }

    public static RequestBody createRequestBody(MediaType mediaType, String content) {
        return RequestBody.create(content, mediaType.mediaType);
    }
}
