/*
 * Draws the body of a device card inside a Card's ColumnScope: an image, then brand and name
 * texts, then a row with a tier badge and optional markers. The layout is emitted by hand as three
 * nested nodes (column, row and box). Each node follows the same steps: open a replace group, get
 * a measure policy, read the compound key hash and locals, create or reuse a node, then update it.
 * The node factory and the three setters read for the column are reused for the row and the box.
 * The DeviceInfo supplies the brand, name, tier, image URL and dualScreen flag. showExtra alone
 * decides whether a progress indicator is added.
 */
package app.setup;

import material.Texts;
import runtime.StateHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCard implements functions.ComposableFunction3 {

    /**
     * This is the device whose data the card shows; it is read into the local device for the whole
     * body.
     */
    public final devices.DeviceInfo product;
    /**
     * When true, a small circular progress indicator follows the badge.
     */
    public final boolean showExtra;

    public ProductCard(devices.DeviceInfo product, boolean showExtra) {
        this.product = product;
        this.showExtra = showExtra;
    }

    /** Card body: image, brand and name column, then a row with the tier badge and optional markers. */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        layout.ColumnScope scope = (layout.ColumnScope) a;
        runtime.Composer composer = (runtime.Composer) b;
        // The third argument carries the change flags and must be a Number, or the cast fails.
        final int changed = ((Number) c).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Skipping needs bit 4 set and bit 0 clear (mask 0x11). With changed = 16 the result is
        // 16, and the body may be skipped if the composer allows. With 17 the result is 17, and
        // the body is always drawn.
        if ((changed & 0x11) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.Modifier base = ui.Modifier.INSTANCE;
            ui.ModifierChain modifier = androidx.compose.foundation.layout.a_2.e(base, 8)
                                 .then(androidx.compose.foundation.layout.b_2.b);
            ui.HorizontalAlignment start = ui.Alignments.start;
            // This opens the column node's replace group; its measure policy stacks children from
            // the top with start alignment.
            composer.startReplaceGroup(-483455358);
            measure.MeasurePolicy columnMeasure = layout.ColumnLayout.measurePolicy(layout.Arrangements.top, start, composer);
            composer.startReplaceGroup(-1323940314);
            // The key hash and locals read here are the values written into the node below.
            final int columnKeyHash = composer.compoundKeyHash;
            runtime.ComposeContext columnLocals = composer.currentLocals();
            node.UiNode.Companion.getClass();
            node.NodeFactory nodeFactory = node.UiNodeOps.constructor;
            final app.state.ComposableLambda columnContent = measure.Layouts.materializerOf(modifier);
            composer.startReusableNode();
            // When the composer is inserting, as on first composition, a new node is built from
            // the factory; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.UiNodeOps.setMeasurePolicy;
            // The measure policy and locals are handed to updateNode each time this body runs.
            runtime.ComposeUpdater.updateNode(composer, setMeasurePolicy, columnMeasure);
            node.NodeSetter setLocals = node.UiNodeOps.setLocals;
            runtime.ComposeUpdater.updateNode(composer, setLocals, columnLocals);
            node.NodeSetter setKeyHash = node.UiNodeOps.setKeyHash;
            // The following call runs only on insertion, or when the remembered value differs from
            // the current key hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, columnContent, new runtime.ComposeLambda(composer), composer, 2058660585);
            final devices.DeviceInfo device = product;
            final String brand = device.manufacturer;
            // The image modifier is clipped with a rounded shape of 6, and the product name is
            // passed to DeviceImage along with the icon URL.
            ui.ModifierChain imageModifier = results.ResultUtils.clip(androidx.compose.foundation.layout.b_2.e(base, 72),
                                                                         shape.Shapes.rounded(6));
            final String productNameText = device.name;
            results.ResultViews.DeviceImage(device.iconUrl, productNameText, imageModifier, composer);
            // The single gap value of 4 is reused for the spacer under the image, the badge shape
            // and modifier, and the spacers before both optional markers.
            final float gap = 4;
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(base, gap));
            final long brandFontSize = app.setup2.SetupUi.packInt(10);
            final fonts.FontWeights normal = fonts.FontWeights.normal;
            final StateHolder localColors = material.ThemeLocals.colors;
            // The brand color is read from the current ThemeSpec through ThemeLocals.colors, so it
            // follows whichever theme encloses the card.
            final long brandColor = ((material.ThemeSpec) composer.consume(localColors)).primary;
            Texts.text(brand,
                                                null,
                                                brandColor,
                                                brandFontSize,
                                                null,
                                                normal,
                                                null,
                                                0L,
                                                null,
                                                null,
                                                0L,
                                                0,
                                                false,
                                                0,
                                                0,
                                                null,
                                                null,
                                                composer,
                                                199680,
                                                0,
                                                131026);
            // The name text differs from the brand text in four ways: size 12 instead of 10,
            // semi-bold weight, color left at 0L, and 2 in the slot where the brand passes 0.
            final long productFontSize = app.setup2.SetupUi.packInt(12);
            final fonts.FontWeights semiBold = fonts.FontWeights.semiBold;
            Texts.text(productNameText,
                                             null,
                                             0L,
                                             productFontSize,
                                             null,
                                             semiBold,
                                             null,
                                             0L,
                                             null,
                                             null,
                                             0L,
                                             0,
                                             false,
                                             2,
                                             0,
                                             null,
                                             null,
                                             composer,
                                             199680,
                                             3072,
                                             122838);
            // A spacer built with ColumnScope.fillSpace() separates the texts above from the badge
            // row below.
            spacing.Spacers.spacer(composer, layout.ColumnScope.fillSpace());
            final ui.VerticalAlignment center = ui.Alignments.centerVertically;
            // The row node follows the same emit steps as the column, using start arrangement,
            // vertical centering and the plain base modifier.
            composer.startReplaceGroup(693286680);
            measure.MeasurePolicy rowMeasure = layout.RowLayout.measurePolicy(layout.Arrangements.start, center, composer);
            composer.startReplaceGroup(-1323940314);
            final int rowKeyHash = composer.compoundKeyHash;
            runtime.ComposeContext rowLocals = composer.currentLocals();
            final app.state.ComposableLambda rowContent = measure.Layouts.materializerOf(base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.updateNode(composer, setMeasurePolicy, rowMeasure);
            runtime.ComposeUpdater.updateNode(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, rowContent, new runtime.ComposeLambda(composer), composer, 2058660585);
            final String tier = device.tier;
            // The tier matches are exact and case-sensitive. "flagship" gives tertiary and
            // "midrange" gives secondary; anything else, such as "budget" or "Flagship", gives
            // surfaceTint. A null tier throws NullPointerException at the first equals.
            long sdColor;
            // badge color depends on the device tier
            if (tier.equals("flagship")) {
                // Each branch opens and closes a replace group with its own key, so the composer
                // can tell the three branches apart.
                composer.startReplaceGroup(-125503344);
                sdColor = ((material.ThemeSpec) composer.consume(localColors)).tertiary;
                composer.endGroup(false);
            } else if (tier.equals("midrange")) {
                composer.startReplaceGroup(-125500879);
                sdColor = ((material.ThemeSpec) composer.consume(localColors)).secondary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-125498573);
                sdColor = ((material.ThemeSpec) composer.consume(localColors)).surfaceTint;
                composer.endGroup(false);
            }
            // The badge background uses the tier color with corners rounded by gap, and
            // badgeModifier is derived from it with gap and hairline.
            ui.ModifierChain badgeBackground = androidx.compose.foundation.a_2.a(base, sdColor, shape.Shapes.rounded(gap));
            final float hairline = 1;
            ui.ModifierChain badgeModifier = androidx.compose.foundation.layout.a_2.f(badgeBackground, gap, hairline);
            composer.startReplaceGroup(733328855);
            // The box node holds the badge and uses the same emit steps again, aligned top-start.
            measure.MeasurePolicy boxMeasure = layout.BoxLayout.measurePolicy(ui.Alignments.topStart, false, composer);
            composer.startReplaceGroup(-1323940314);
            final int boxKeyHash = composer.compoundKeyHash;
            runtime.ComposeContext boxLocals = composer.currentLocals();
            final app.state.ComposableLambda boxContent = measure.Layouts.materializerOf(badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.updateNode(composer, setMeasurePolicy, boxMeasure);
            runtime.ComposeUpdater.updateNode(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, boxContent, new runtime.ComposeLambda(composer), composer, 2058660585);
            final long tierFontSize = app.setup2.SetupUi.packInt(9);
            // The tier text uses onTertiary whatever background color was chosen above, at size 9.
            Texts.text(tier,
                                              null,
                                              ((material.ThemeSpec) composer.consume(localColors)).onTertiary,
                                              tierFontSize,
                                              null,
                                              null,
                                              null,
                                              0L,
                                              null,
                                              null,
                                              0L,
                                              0,
                                              false,
                                              0,
                                              0,
                                              null,
                                              null,
                                              composer,
                                              3072,
                                              0,
                                              131058);
            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
            // This group opens whether or not the marker shows, so the slot layout is the same for
            // both dualScreen values; it closes at the endGroup after the if.
            composer.startReplaceGroup(-125489481);
            if (device.dualScreen) {
                spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.h(base, gap));
                final long dualFontSize = app.setup2.SetupUi.packInt(9);
                // This fixed marker text at size 9, with no color set, appears only for
                // dual-screen devices.
                Texts.text("\u229e2",
                                                      null,
                                                      0L,
                                                      dualFontSize,
                                                      null,
                                                      null,
                                                      null,
                                                      0L,
                                                      null,
                                                      null,
                                                      0L,
                                                      0,
                                                      false,
                                                      0,
                                                      0,
                                                      null,
                                                      null,
                                                      composer,
                                                      3078,
                                                      0,
                                                      131062);
            }
            composer.endGroup(false);
            // showExtra follows the same pattern: the group always exists, and only its content
            // depends on the flag.
            composer.startReplaceGroup(-125486317);
            if (showExtra) {
                spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.h(base, gap));
                final ui.ModifierChain indicatorModifier = androidx.compose.foundation.layout.b_2.e(base, 10);
                // The indicator gets hairline as its third argument and a modifier built from base
                // with 10.
                material.Indicators.circularProgress(indicatorModifier, 0L, hairline, 0L, 0, composer, 390, 26);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, false, true, false);
            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, false, true, false);
            composer.endGroup(false);
        }
        // Unit is returned whether the body was skipped or drawn.
        return kotlin.Unit.INSTANCE;
    }
}
