// Stand-in: Compose UI AndroidComposeView (a View) under the name the code uses.
package l0;

public class s_2 extends android.view.View {
    public s_2(android.content.Context context) {
        super(context);
    }
}
