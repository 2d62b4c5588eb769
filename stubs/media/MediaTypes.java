// Stand-in: okhttp3.MediaType.get (String.toMediaType) under the name the code uses.
package media;

import http.MediaType;

public final class MediaTypes {
    private MediaTypes() {
    }

    public static MediaType parse(String text) {
        return new MediaType(okhttp3.MediaType.get(text));
    }
}
