// Stand-in: androidx.compose.ui.platform.ComposeView under the name the code uses, with a text driver.
package composeui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import runtime.Composer;
import runtime.Composer.Node;

/**
 * The view MainActivity sets as content. It composes its content when attached and again (on the main looper) whenever
 * a state it may read changes; the composed tree is shown as text. Driver API (used by the start command and tests):
 * <ul>
 * <li>{@code String dump()}: the tree as indented text, one node per line: kind, "text", then flags such as
 * [disabled], [clickable], [x]/[ ] (checked), = "value" (fields), a progress value; dialogs print as DIALOG.
 * Buttons and chips print their label (all their text) on their own line.</li>
 * <li>{@code boolean click(String text)}: clicks the enabled clickable node whose text (its own or its descendants';
 * for a checkbox/switch/radio without text, its row's) equals, else contains, text; inside the topmost dialog when one
 * is shown; "text #N" takes the N-th of the nodes with that same label. False if none. Recomposes after.</li>
 * <li>{@code boolean type(String fieldLabelOrIndex, String text)}: calls that text field's onValueChange(text); the
 * field is found by label (equals, else contains) or by its index among fields. Recomposes after.</li>
 * <li>{@code boolean back()}: dismisses the topmost dialog (its onDismissRequest); false when none is shown.</li>
 * <li>{@code void recompose()}: composes now.</li>
 * </ul>
 */
public class ComposeHostView extends FrameLayout implements Composer.Host {
    private final Composer composer = new F.o_2(this);
    private final TextView screen;
    private Object content;
    private Node tree = new Node("root");
    private boolean attached;
    private volatile boolean pending;

    public ComposeHostView(Context context) {
        super(context);
        screen = new TextView(context);
        addView(screen);
    }

    /**
     * The parent is ignored, so this composition never runs under a parent composition context,
     * unlike ComposeView, which composes its content as a child of the given context.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        if (attached) {
            recompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        Composer.register(this, true);
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        Composer.register(this, false);
        composer.dispose();
        super.onDetachedFromWindow();
    }

    @Override
    public Object local(Object key) {
        // Only these two keys get a value from the view, and every other key gets null in this
        // stub, unlike ComposeView, which supplies the Android composition locals.
        if (key == l0.Q_2.b) {
            return getContext();
        }
        if (key == l0.Q_2.d) {
            Context c = getContext();
            return c instanceof androidx.lifecycle.LifecycleOwner ? c : androidx.lifecycle.ViewTreeLifecycleOwner.get(this);
        }
        return null;
    }

    @Override
    public void requestRecompose() {
        // Requests are merged so that only one post is queued at a time. A posted run does nothing
        // if recompose already ran or the view was detached, unlike ComposeView, which recomposes
        // on the Recomposer's frame clock.
        if (!pending) {
            pending = true;
            Composer.post(() -> {
                if (pending && attached) {
                    recompose();
                }
            });
        }
    }

    public void recompose() {
        pending = false;
        if (content != null) {
            try {
                composer.compose(content);
            } finally {
                tree = composer.root();
                // This runs in finally, so when composition throws, the screen text still shows
                // the partly built tree before the exception propagates. ComposeView would draw
                // widgets instead.
                screen.setText(dump());
            }
        }
    }

    public String dump() {
        StringBuilder sb = new StringBuilder();
        for (Node n : tree.children) {
            print(n, "", sb);
        }
        return sb.toString();
    }

    private static void print(Node n, String indent, StringBuilder sb) {
        boolean labelled = n.kind.endsWith("button") || n.kind.equals("chip");
        boolean container = n.kind.equals("box") || n.kind.equals("column") || n.kind.equals("row");
        if (container && n.children.isEmpty() && n.clickHandler() == null) {
            return;
        }
        sb.append(indent).append(n.kind.equals("dialog") ? "DIALOG" : n.kind);
        String text = labelled ? n.allText() : n.text;
        if (text != null) {
            sb.append(" \"").append(text).append('"');
        }
        if (n.label != null) {
            sb.append(" \"").append(n.label).append('"');
        }
        if (n.value != null) {
            sb.append(" = \"").append(n.value).append('"');
        }
        if (n.checked != null) {
            sb.append(n.checked ? " [x]" : " [ ]");
        }
        if (n.kind.equals("progress")) {
            sb.append(n.progress == null ? " (running)" : String.format(java.util.Locale.ROOT, " %.2f", n.progress));
        }
        if (!n.enabled) {
            sb.append(" [disabled]");
        } else if (!labelled && n.clickHandler() != null && n.checked == null) {
            sb.append(" [clickable]");
        }
        sb.append('\n');
        if (!labelled) {
            for (Node c : n.children) {
                print(c, indent + "  ", sb);
            }
        }
    }

    public boolean click(String text) {
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+) #(\\d+)").matcher(text);
        text = nth.matches() ? nth.group(1) : text;
        List<Node> all = new ArrayList<>();
        collect(scope(), null, all, new ArrayList<>());
        Node found = null;
        for (int pass = 0; pass < 2 && found == null; pass++) {
            for (Node n : all) {
                String label = labelOf(n);
                boolean match = pass == 0 ? label.equals(text) : label.contains(text);
                if (match && (found == null || label.length() < labelOf(found).length())) {
                    found = n;
                }
            }
        }
        List<Node> same = new ArrayList<>();
        for (Node n : all) {
            if (found != null && labelOf(n).equals(labelOf(found))) {
                same.add(n);
            }
        }
        int index = nth.matches() ? Integer.parseInt(nth.group(2)) - 1 : 0;
        found = index < same.size() ? same.get(index) : null;
        if (found == null) {
            return false;
        }
        if (found.onValueChange != null && found.checked != null) {
            Composer.call(found.onValueChange, !found.checked);
        } else {
            Composer.call(found.clickHandler());
        }
        recompose();
        return true;
    }

    private final java.util.IdentityHashMap<Node, Node> parents = new java.util.IdentityHashMap<>();

    private String labelOf(Node n) {
        String t = n.allText();
        if (t.isEmpty() && n.checked != null && parents.get(n) != null) {
            t = parents.get(n).allText();
        }
        return t;
    }

    private void collect(Node n, Node parent, List<Node> clickable, List<Node> fields) {
        parents.put(n, parent);
        boolean toggle = n.checked != null && (n.onValueChange != null || n.onClick != null);
        if (n.enabled && (n.clickHandler() != null || toggle)) {
            clickable.add(n);
        }
        if (n.kind.equals("field")) {
            fields.add(n);
        }
        for (Node c : n.children) {
            collect(c, n, clickable, fields);
        }
    }

    /** The topmost dialog when one is shown, else the whole tree. */
    private Node scope() {
        Node[] last = {null};
        findDialog(tree, last);
        return last[0] != null ? last[0] : tree;
    }

    private static void findDialog(Node n, Node[] last) {
        if (n.kind.equals("dialog")) {
            last[0] = n;
        }
        for (Node c : n.children) {
            findDialog(c, last);
        }
    }

    public boolean type(String fieldLabelOrIndex, String text) {
        List<Node> fields = new ArrayList<>();
        collect(tree, null, new ArrayList<>(), fields);
        Node found = null;
        if (fieldLabelOrIndex.matches("\\d+")) {
            int i = Integer.parseInt(fieldLabelOrIndex);
            found = i < fields.size() ? fields.get(i) : null;
        }
        for (int pass = 0; pass < 2 && found == null; pass++) {
            for (Node f : fields) {
                String label = f.label == null ? "" : f.label;
                if (pass == 0 ? label.equals(fieldLabelOrIndex) : label.contains(fieldLabelOrIndex)) {
                    found = f;
                    break;
                }
            }
        }
        if (found == null || !found.enabled) {
            return false;
        }
        Composer.call(found.onValueChange, text);
        recompose();
        return true;
    }

    public boolean back() {
        Node dialog = scope();
        if (dialog == tree || dialog.onDismiss == null) {
            return false;
        }
        Composer.call(dialog.onDismiss);
        recompose();
        return true;
    }
}
