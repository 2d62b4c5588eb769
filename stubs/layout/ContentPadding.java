// Stand-in: Compose foundation PaddingValues under the name the code uses.
package layout;

/** PaddingValues: only passed along. */
public class ContentPadding {
    /**
     * The four values are dropped, while Compose's PaddingValues keeps them.
     */
    public ContentPadding(float start, float top, float end, float bottom) {
    }
}
