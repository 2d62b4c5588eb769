/*
 * Composes a selection screen between SetupScreens.beginScreen and endScreen. It draws the body
 * text, then one text button per item in list order, then the confirm button.
 */
package app.select;

/** A titled list: tapping an item hands it to onSelect, the button below runs onConfirm. */
public abstract class SelectionScreen {

    public static final void SelectionList(String title, String subtitle, String body, String buttonLabel, java.util.List items, j2.c_2 onSelect, j2.a_2 onConfirm, F.o_2 composer, int changed) {
        screens.SetupScreens.beginScreen(title, subtitle, composer);
        material.AppText.text(body, null, 0L, app.setup2.SetupUi.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
        for (Object item : items) {
            // Each item gets a replaceable group keyed by its hashCode, so items with equal hash
            // codes share a key. A null item throws NullPointerException here.
            composer.startReplaceableGroup(item.hashCode());
            // The button label is String.valueOf(item), so the user sees the item's toString.
            material.ComposeWidgets.textButton(new ItemClick(onSelect, item), androidx.compose.foundation.layout.b_2.a, false, null, null, null, null, null, null,
                    lambdas.ComposableLambdas.composableLambda(composer, 1690148713, new stepviews.StepLabel(String.valueOf(item))), composer, 805306416, 508);
            // Closes the group opened for this item; the start and end calls must stay paired
            // inside the loop.
            composer.end(false);
        }
        material.ComposeWidgets.button(onConfirm, androidx.compose.foundation.layout.b_2.a, false, null, null, null, null, null, null,
                lambdas.ComposableLambdas.composableLambda(composer, -1232516436, new stepviews.StepLabel(buttonLabel)), composer, 805306416, 508);
        screens.SetupScreens.endScreen(composer);
    }
}
