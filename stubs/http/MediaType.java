// Stand-in: okhttp3.MediaType under the name the code uses; D2.r_2 is its other name.
package http;

public final class MediaType implements D2.r_2 {
    public final okhttp3.MediaType mediaType;

    public MediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
