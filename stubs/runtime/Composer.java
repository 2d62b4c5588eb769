// Stand-in: the Compose runtime Composer, the one composer behind every composer name the code uses (F.o_2, runtime.UiComposer, composition.UiComposer, app.compose.Composer).
package runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A plain renderer, no real Compose. Every frame re-runs the whole content (skipping answers false); remembered values
 * live in slots keyed by the path of group keys, so remember survives frames; changed(x) compares x with the value it
 * saw at the same place last frame (first time: true). Effects run once per key; a group that leaves the frame forgets
 * its slots (effects are cancelled/disposed). Emitted nodes form a tree of {@link Node}s that composeui.ComposeHostView
 * prints and drives.
 */
public class Composer implements app.compose.Composer {
    /** Never inserting: decompiled node code then always reads its remembered key hash before writing it. */
    public boolean inserting;
    public int compoundKeyHash;

    /** The composition's host (view); gives the Android locals and receives invalidations. */
    public final Host host;
    /**
     * Remembered values are kept in a map keyed by group path, unlike Compose's slot table, and a
     * path not visited in a frame loses its values.
     */
    private final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    /**
     * Values passed to changed() are kept apart from remembered values here, whereas Compose
     * stores both in the same slot table.
     */
    private final HashMap<String, ArrayList<Object>> seen = new HashMap<>();
    private final HashSet<String> visited = new HashSet<>();
    private final ArrayDeque<Frame> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private final ArrayList<Runnable> afterFrame = new ArrayList<>();
    final IdentityHashMap<Object, Object> provided = new IdentityHashMap<>();
    private Node root = new Node("root");

    public interface Host {
        Object local(Object key);
        void requestRecompose();
    }

    /** Something kept in a slot that must be told when it leaves the composition. */
    public interface Forgettable {
        void forget();
    }

    public Composer(Host host) {
        this.host = host;
    }

    private static final class Frame {
        final String path;
        final ArrayList<Object> slots;
        final HashMap<Integer, Integer> keys = new HashMap<>();
        int next;
        int last = -1;
        int seenNext;

        Frame(String path, ArrayList<Object> slots) {
            this.path = path;
            this.slots = slots;
        }
    }

    // ---- frames ----

    /** Runs one frame of content (a composable lambda taking (composer, changed)) and returns the new tree. */
    public Node compose(Object content) {
        groups.clear();
        nodes.clear();
        visited.clear();
        root = new Node("root");
        nodes.push(root);
        groups.push(new Frame("", slot("")));
        visited.add("");
        try {
            call(content, this, 0);
        } catch (RuntimeException | Error t) {
            // the tree shows the failure; slots are kept as they were, and the failure goes on like a real crash
            Log.e("ComposeStandIn", "composition failed", t);
            Node error = new Node("error");
            error.text = String.valueOf(t);
            root.children.add(error);
            afterFrame.clear();
            throw t;
        }
        for (Iterator<Map.Entry<String, ArrayList<Object>>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ArrayList<Object>> e = it.next();
            if (!visited.contains(e.getKey())) {
                forgetAll(e.getValue());
                seen.remove(e.getKey());
                it.remove();
            }
        }
        ArrayList<Runnable> pending = new ArrayList<>(afterFrame);
        afterFrame.clear();
        for (Runnable r : pending) {
            r.run();
        }
        return root;
    }

    /** The tree of the last frame (as far as it got). */
    public Node root() {
        return root;
    }

    /** Forgets everything (the host left the window). */
    public void dispose() {
        for (ArrayList<Object> values : slots.values()) {
            forgetAll(values);
        }
        slots.clear();
        seen.clear();
    }

    private static void forgetAll(List<Object> values) {
        for (Object v : values) {
            if (v instanceof Forgettable) {
                ((Forgettable) v).forget();
            }
        }
    }

    private ArrayList<Object> slot(String path) {
        return slots.computeIfAbsent(path, k -> new ArrayList<>());
    }

    /** Runs r once the current frame is done (effects start after composition). */
    public void afterFrame(Runnable r) {
        afterFrame.add(r);
    }

    // ---- groups and slots ----

    public void startGroup(int key) {
        Frame parent = groups.peek();
        int n = parent.keys.merge(key, 1, Integer::sum) - 1;
        // Unlike Compose, which matches groups by key and position in its slot table, a group is
        // identified by its key path. A second sibling with key 5 under "/10" gets "/10/5#1", so
        // siblings that share a key and swap order also swap their state.
        String path = parent.path + "/" + key + (n == 0 ? "" : "#" + n);
        visited.add(path);
        groups.push(new Frame(path, slot(path)));
    }

    public void endGroup() {
        if (groups.size() > 1) {
            groups.pop();
        }
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /** Ends a restart group; the returned scope's block is kept but never needed (every frame re-runs everything). */
    public F.p0_2 endRestartGroup() {
        endGroup();
        return new F.p0_2();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    /** end(false) ends a group, end(true) ends a node (the form R8 leaves in the decompiled code). */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public boolean getSkipping() {
        return false;
    }

    /**
     * Empty, unlike Compose, which moves past the rest of the current group's slots.
     */
    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        Frame f = groups.peek();
        Object v = f.next < f.slots.size() ? f.slots.get(f.next) : ComposerSentinel.EMPTY;
        f.last = f.next++;
        return v;
    }

    public void updateRememberedValue(Object value) {
        Frame f = groups.peek();
        // Writes over the slot that rememberedValue just read, or appends at the next position if
        // none was read. Compose tells RememberObserver values when they are replaced, but here
        // only Forgettable values are told.
        int i = f.last >= 0 ? f.last : f.next++;
        f.last = -1;
        while (f.slots.size() <= i) {
            f.slots.add(ComposerSentinel.EMPTY);
        }
        Object old = f.slots.set(i, value);
        if (old != value && old instanceof Forgettable) {
            ((Forgettable) old).forget();
        }
    }

    /** True when value differs from what this place saw last frame (and always the first time). */
    public boolean changed(Object value) {
        Frame f = groups.peek();
        ArrayList<Object> s = seen.computeIfAbsent(f.path, k -> new ArrayList<>());
        int i = f.seenNext++;
        if (i < s.size()) {
            Object old = s.set(i, value);
            return !Objects.equals(old, value);
        }
        s.add(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        return changed(new Identity(value));
    }

    private static final class Identity {
        final Object value;

        Identity(Object value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Identity && ((Identity) o).value == value;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(value);
        }
    }

    // ---- composition locals ----

    /** The value of a CompositionLocal: what a theme provided, else the host's (context, lifecycle owner), else its default. */
    public Object consume(Object local) {
        if (provided.containsKey(local)) {
            return provided.get(local);
        }
        Object v = host == null ? null : host.local(local);
        if (v != null) {
            return v;
        }
        return local instanceof StateHolder ? ((StateHolder) local).defaultValue() : null;
    }

    /** Provides value for local while content runs. */
    public void provide(Object local, Object value, Runnable content) {
        // Unlike Compose, provided values live in one map for the whole composer and are restored
        // once content returns, so they hold only during that synchronous call.
        boolean had = provided.containsKey(local);
        Object old = provided.put(local, value);
        try {
            content.run();
        } finally {
            if (had) {
                provided.put(local, old);
            } else {
                provided.remove(local);
            }
        }
    }

    public Locals getCurrentCompositionLocalMap() {
        return Locals.INSTANCE;
    }

    /** The composition-local map handed to new nodes; only passed along. */
    public static final class Locals implements F.k0_2, BitVector, ComposeContext, ThemeKey, CompositionLocalMap, composition.LocalsMap {
        /**
         * One shared instance that carries no locals, unlike Compose's persistent map; consume
         * reads the provided map and the host instead.
         */
        public static final Locals INSTANCE = new Locals();
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(125);
    }

    public void createNode(Object factory) {
        // The factory is ignored: unlike Compose, no real node is built, only a "box" Node whose
        // kind a measure policy may change.
        useNode();
    }

    public void useNode() {
        Node n = new Node("box");
        nodes.peek().children.add(n);
        nodes.push(n);
    }

    public void endNode() {
        if (nodes.size() > 1) {
            nodes.pop();
        }
        endGroup();
    }

    /** Updater.set: applies a node setter (measure policy decides the node kind; the others only exist). */
    public void apply(Object value, Object setter) {
        if (setter == node.NodeOps.SET_MEASURE_POLICY && value instanceof i0.I_2) {
            currentNode().kind = ((i0.I_2) value).kind;
        }
    }

    public Node currentNode() {
        return nodes.peek();
    }

    /** Adds a leaf node to the current node. */
    public Node leaf(String kind) {
        Node n = new Node(kind);
        nodes.peek().children.add(n);
        return n;
    }

    /** Adds a node and runs its content (composable lambdas called with args) inside it. */
    public Node container(Node n, Object content, Object... args) {
        nodes.peek().children.add(n);
        nodes.push(n);
        int depth = nodes.size();
        try {
            if (content != null) {
                call(content, args);
            }
        } finally {
            while (nodes.size() >= depth) {
                nodes.pop();
            }
        }
        return n;
    }

    /** One node of the composed tree. */
    public static final class Node {
        public String kind;
        public String text;
        public boolean enabled = true;
        public Boolean checked;
        public String value;
        public String label;
        public Float progress;
        public Object onClick;
        public Object onValueChange;
        public Object onDismiss;
        public Object modifier;
        public final List<Node> children = new ArrayList<>();

        public Node(String kind) {
            this.kind = kind;
        }

        /** The click handler: its own, or its modifier's clickable. */
        public Object clickHandler() {
            if (onClick != null) {
                return onClick;
            }
            if (modifier instanceof ui.ModifierChain) {
                ui.ModifierChain m = (ui.ModifierChain) modifier;
                if (m.onClick != null && m.clickEnabled) {
                    return m.onClick;
                }
            }
            return null;
        }

        /** All text of this node and its descendants, space separated. */
        public String allText() {
            StringBuilder sb = new StringBuilder();
            collect(this, sb);
            return sb.toString().trim();
        }

        private static void collect(Node n, StringBuilder sb) {
            if (n.text != null && !n.text.isEmpty()) {
                sb.append(n.text).append(' ');
            }
            for (Node c : n.children) {
                collect(c, sb);
            }
        }
    }

    // ---- effects ----

    private static final int EFFECT_KEY = -1100;

    /** LaunchedEffect: (re)starts block as a coroutine on the main looper when key changes; cancelled when it leaves. */
    public void launchedEffect(Object key, Object block) {
        startGroup(EFFECT_KEY);
        Object held = rememberedValue();
        // On a key change a new Effect replaces the old one, and updateRememberedValue forgets the
        // old one at once, cancelling its scope during composition. Compose cancels the old job
        // only when the change is applied.
        if (!(held instanceof Effect) || !Objects.equals(((Effect) held).key, key)) {
            Effect e = new Effect(key);
            updateRememberedValue(e);
            afterFrame(() -> {
                if (!e.forgotten) {
                    e.job = Coroutines.launch(e.scope, block);
                }
            });
        }
        endGroup();
    }

    /** DisposableEffect: runs effect(scope) when key changes, disposing the previous result first and when it leaves. */
    public void disposableEffect(Object key, Object effect) {
        startGroup(EFFECT_KEY + 1);
        Object held = rememberedValue();
        if (!(held instanceof Effect) || !Objects.equals(((Effect) held).key, key)) {
            Effect e = new Effect(key);
            updateRememberedValue(e);
            afterFrame(() -> {
                if (!e.forgotten) {
                    // Runs after the frame. The previous result was already disposed when its
                    // Effect was replaced during composition.
                    e.result = call(effect, Scope.INSTANCE);
                }
            });
        }
        endGroup();
    }

    private static final class Effect implements Forgettable {
        final Object key;
        final kotlinx.coroutines.CoroutineScope scope = Coroutines.mainScope();
        Object job;
        Object result;
        boolean forgotten;

        Effect(Object key) {
            this.key = key;
        }

        @Override
        public void forget() {
            forgotten = true;
            Coroutines.cancel(scope);
            if (result instanceof IconKey) {
                ((IconKey) result).dispose();
            }
        }
    }

    /** kotlinx coroutine plumbing for effects and remembered scopes (main looper, via Dispatchers.Main). */
    public static final class Coroutines {
        public static kotlinx.coroutines.CoroutineScope mainScope() {
            return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }

        /** Starts block (a suspend function object taking (scope, continuation); the scope passes as every scope name) in scope. */
        public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object block) {
            return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> call(block, s, cont));
        }

        public static void cancel(kotlinx.coroutines.CoroutineScope scope) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }

    // ---- scopes passed to content lambdas ----

    /** The receiver object handed to Column/Row/Box/Button/Card/lazy-item content and to DisposableEffect bodies. */
    public static final class Scope implements s.p_2, s.C_2, foundation.ColumnScope, foundation.RowScope, layout.ColumnScope, layout.ButtonScope, app.layout.ButtonScope, t.b_2, F.DisposableEffectScope, app.compose.DisposableEffectScope {
        public static final Scope INSTANCE = new Scope();
    }

    // ---- invalidation ----

    private static final HashSet<Host> hosts = new HashSet<>();
    private static Handler handler;

    public static synchronized void register(Host h, boolean on) {
        if (on) {
            hosts.add(h);
        } else {
            hosts.remove(h);
        }
    }

    /** A state changed: every live host recomposes on the main looper. */
    public static void invalidateAll() {
        ArrayList<Host> live;
        synchronized (Composer.class) {
            live = new ArrayList<>(hosts);
        }
        for (Host h : live) {
            h.requestRecompose();
        }
    }

    /** Runs r on the main looper. */
    public static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }

    // ---- calling function objects of any name ----

    /**
     * Calls a function object with args: kotlin FunctionN, a composable lambda, Runnable, or else the one abstract
     * method of that arity among its interfaces (the Function0..N families under the code's other names).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object call(Object f, Object... a) {
        if (f == null) {
            return null;
        }
        if (f instanceof app.state.ComposableLambda) {
            return ((app.state.ComposableLambda) f).call(a);
        }
        switch (a.length) {
            case 0:
                if (f instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) f).invoke();
                if (f instanceof Runnable) {
                    ((Runnable) f).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (f instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) f).invoke(a[0]);
                break;
            case 2:
                if (f instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2) f).invoke(a[0], a[1]);
                break;
            case 3:
                if (f instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) f).invoke(a[0], a[1], a[2]);
                break;
            case 4:
                if (f instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4) f).invoke(a[0], a[1], a[2], a[3]);
                break;
            default:
                break;
        }
        Method m = samOf(f.getClass(), a.length);
        if (m == null) {
            throw new IllegalArgumentException(f.getClass().getName() + " takes no " + a.length + " arguments");
        }
        try {
            m.setAccessible(true);
            return m.invoke(f, a);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method samOf(Class<?> c, int arity) {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            for (Class<?> i : k.getInterfaces()) {
                Method m = abstractOf(i, arity);
                if (m != null) {
                    return c.getName().startsWith("java.") ? m : find(c, m);
                }
            }
        }
        return null;
    }

    private static Method abstractOf(Class<?> i, int arity) {
        for (Method m : i.getMethods()) {
            if (java.lang.reflect.Modifier.isAbstract(m.getModifiers()) && m.getParameterCount() == arity) {
                return m;
            }
        }
        return null;
    }

    private static Method find(Class<?> c, Method m) {
        try {
            return c.getMethod(m.getName(), m.getParameterTypes());
        } catch (NoSuchMethodException e) {
            return m;
        }
    }

    // ---- aliases used on this type (app.compose.Composer names and obfuscated ones) ----

    public boolean shouldSkip() {
        return getSkipping();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReusableNode() {
        startNode();
    }

    public Locals currentLocalMap() {
        return Locals.INSTANCE;
    }

    public Locals currentLocals() {
        return Locals.INSTANCE;
    }

    public Locals getCurrentLocals() {
        return Locals.INSTANCE;
    }

    public Locals currentCompositionLocalScope() {
        return Locals.INSTANCE;
    }

    public void R(int key) {
        startGroup(key);
    }

    public void r(boolean isNode) {
        end(isNode);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }
}
