// Stand-in: a mixed R8 outline class under the name the code uses: r = okhttp3.RequestBody.create.
package a;

import okhttp3.RequestBody;

public final class a_2 {
    private a_2() {
    }

    public static RequestBody r(D2.r_2 mediaType, String content) {
        return RequestBody.create(content, ((http.MediaType) mediaType).mediaType);
    }

    /** kotlin.collections.CollectionsKt.listOf(element) */
    public static java.util.List s0(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
