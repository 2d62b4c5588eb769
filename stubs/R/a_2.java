// Stand-in: Compose UI Alignment.Companion under the name the code uses.
package R;

public final class a_2 {
    public static final ui.Alignment c = ui.Alignment.Top;
    public static final ui.Alignment d = ui.Alignment.CenterVertically;
    public static final ui.Alignment e = ui.Alignment.Start;
}
