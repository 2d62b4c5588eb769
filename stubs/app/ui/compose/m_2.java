// Stand-in: Compose text TypefaceDirtyTrackerLinkedList under the name the code uses.
package app.ui.compose;

/** TypefaceDirtyTrackerLinkedList */
public class m_2 {
    public final Object b;
    public final m_2 next;

    public m_2(Object b, m_2 next) {
        this.b = b;
        this.next = next;
    }
}
