// Stand-in: Compose foundation FillElement (fillMaxWidth/fillMaxSize) under the name the code uses.
package androidx.compose.foundation.layout;

public class FillElement extends ui.ModifierChain {
    public FillElement() {
        super(null, true);
    }
}
