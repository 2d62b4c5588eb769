// Stand-in: Compose text AndroidParagraphIntrinsics under the name the code uses.
package app.ui.compose;

/** AndroidParagraphIntrinsics (typeface resolution part). */
public class d_2 {
    public Object e = new x0.e_2();
    public m_2 j;
}
