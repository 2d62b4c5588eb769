/*
 * Draws the body of a card that reports BIOS status per emulated system, driven by four state
 * holders passed in by the caller. A padded column holds a title row with a refresh button and a
 * guide button. Below that it shows one of three branches: a spinner row while the loading state
 * is true, an error message when the error state holds a non-null string, or a summary and a
 * sorted list of the systems taken from the result state. Every layout node here follows the same
 * composer sequence: open a group, build the measure policy, read the key hash and local map,
 * start the node, create or reuse it, then set policy, local map and key hash. Each branch opens
 * and closes its own group so the branches keep separate slot regions.
 */
package app.setup;

import widgets.AppText;

import runtime.ReadableState;
import runtime.StateHolder;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card content lambda. The four state fields are shared with the caller; this class reads loading,
 * error and result state during composition and never writes any of them.
 */
public final class BiosCardContent implements functions.ComposableLambda3 {
    public final Context context;
    /**
     * Never read here; it is only captured by the remembered refresh action.
     */
    public final runtime.ComposeCallback pendingState;
    /**
     * Read twice per pass: it disables the refresh button and it selects the spinner branch, which
     * takes precedence over the error and result branches.
     */
    public final runtime.ComposeCallback loadingState;
    /**
     * A non-null value selects the error branch, but only when loading is false.
     */
    public final runtime.ComposeCallback errorState;
    /**
     * Read only in the result branch, where a null value makes checkNotNull throw, so it must be
     * set whenever loading is false and the error is null.
     */
    public final runtime.ComposeCallback romsState;

    public BiosCardContent(Context context, runtime.ComposeCallback pendingState, runtime.ComposeCallback loadingState, runtime.ComposeCallback errorState, runtime.ComposeCallback romsState) {
        this.context = context;
        this.pendingState = pendingState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.romsState = romsState;
    }

    @Override
    public final Object invoke(Object $this$Card, Object composer, Object changed) {
        layout.ColumnScope columnScope = (layout.ColumnScope) $this$Card;
        runtime.Composer currentComposer = (runtime.Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // The whole body is skipped only when the masked flags equal 16 and the composer reports
        // that it may skip; otherwise everything below recomposes.
        if ((changedFlags & 0x11) == 16 && currentComposer.isSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            composeui.Modifier modifier = composeui.Modifier.empty;
            // The padded modifier is used only for the outer column; every inner row and spacer
            // starts from the plain empty modifier.
            composeui.ModifierChain paddedModifier = androidx.compose.foundation.layout.a_2.e(modifier, 16);
            currentComposer.startGroup(-483455358);
            layout.VerticalArrangement topArrangement = layout.CompositionKeys.top;
            composeui.HorizontalAlignment startAlignment = composeui.Alignment.start;
            measure.LayoutPolicy columnMeasurePolicy = layout.ColumnPolicy.measurePolicy(topArrangement, startAlignment, currentComposer);
            currentComposer.startGroup(-1323940314);
            int compoundKeyHash = currentComposer.compoundKeyHash;
            runtime.BitVector compositionLocalMap = currentComposer.currentLocalMap();
            node.ComposeNodeKt.companion.getClass();
            node.NodeFactory factory = node.LayoutNodeKt.factory;
            // The materializer is built from the modifier before startNode, so the node's modifier
            // is prepared before the node exists.
            app.state.ComposableLambda materializerOf = measure.LayoutMaterializer.materialize(paddedModifier);
            currentComposer.startNode();
            // On first insertion a new layout node is made from the shared factory; on later
            // passes the existing node is reused, and the setters below run in both cases.
            if (currentComposer.inserting) {
                currentComposer.createNode(factory);
            } else {
                currentComposer.useNode();
            }
            node.ComposeNodeApplier setMeasurePolicy = node.LayoutNodeKt.setMeasurePolicy;
            runtime.ComposeUpdater.set(currentComposer, setMeasurePolicy, columnMeasurePolicy);
            node.ComposeNodeApplier setCompositionLocalMap = node.LayoutNodeKt.setLocalMap;
            runtime.ComposeUpdater.set(currentComposer, setCompositionLocalMap, compositionLocalMap);
            node.ComposeNodeApplier setCompoundKeyHash = node.LayoutNodeKt.setCompoundKeyHash;
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash, so an unchanged hash is not written again.
            if (currentComposer.inserting || !Intrinsics.areEqual(currentComposer.rememberedValue(), compoundKeyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(compoundKeyHash, currentComposer, compoundKeyHash, setCompoundKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, materializerOf, new runtime.ComposeLambda(currentComposer), currentComposer, 2058660585);
            composeui.VerticalAlignment topAlignment = composeui.Alignment.top;
            currentComposer.startGroup(693286680);
            layout.HorizontalArrangement startArrangement = layout.CompositionKeys.start;
            // The title row uses start arrangement and top alignment and holds the title text and
            // both buttons.
            measure.LayoutPolicy rowMeasurePolicy = layout.RowPolicy.measurePolicy(startArrangement, topAlignment, currentComposer);
            currentComposer.startGroup(-1323940314);
            int compoundKeyHash2 = currentComposer.compoundKeyHash;
            runtime.BitVector compositionLocalMap2 = currentComposer.currentLocalMap();
            app.state.ComposableLambda materializerOf2 = measure.LayoutMaterializer.materialize(modifier);
            currentComposer.startNode();
            if (currentComposer.inserting) {
                currentComposer.createNode(factory);
            } else {
                currentComposer.useNode();
            }
            runtime.ComposeUpdater.set(currentComposer, setMeasurePolicy, rowMeasurePolicy);
            runtime.ComposeUpdater.set(currentComposer, setCompositionLocalMap, compositionLocalMap2);
            if (currentComposer.inserting || !Intrinsics.areEqual(currentComposer.rememberedValue(), compoundKeyHash2)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(compoundKeyHash2, currentComposer, compoundKeyHash2, setCompoundKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, materializerOf2, new runtime.ComposeLambda(currentComposer), currentComposer, 2058660585);
            fonts.FontWeights boldWeight = fonts.FontWeights.bold;
            long titleSize = app.setup2.SetupUi.sp(17);
            // The title carries the weighted row modifier, and the refresh and guide buttons
            // follow it in the same row.
            AppText.render("\ud83e\uddec BIOS \ud604\ud669", layout.RowFill.weighted(), 0L, titleSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, currentComposer, 199686, 0, 131028);
            currentComposer.startGroup(-646929697);
            // The refresh action is created only while the slot is empty, so one instance,
            // capturing the pending state and the value 7, is kept for the life of this
            // composition.
            Object nextSlot = currentComposer.rememberedValue();
            runtime.ComposerSwitchesSet emptySlot = runtime.ComposerKt.empty;
            if (nextSlot == emptySlot) {
                nextSlot = new StateActions(pendingState, 7);
                currentComposer.updateRememberedValue(nextSlot);
            }
            functions.Action refreshAction = (functions.Action) nextSlot;
            currentComposer.end(false);
            ReadableState loading = loadingState;
            // Refresh stays enabled only when the loading state is false, so a second refresh
            // cannot start while one is in flight.
            boolean enabled = !(Boolean) loading.getValue();
            app.state.ComposableLambda refreshContent = PanelLambdas.refreshLambda;
            widgets.ComposeWidgets.button(refreshAction, null, enabled, null, null, null, null, null, null, refreshContent, currentComposer, 805306374, 506);
            currentComposer.startGroup(-646925485);
            Context context = this.context;
            // Unlike the refresh action, the guide action is rebuilt whenever a different Context
            // instance arrives, so it never holds a stale context.
            boolean contextChanged = currentComposer.changedInstance(context);
            Object nextSlot2 = currentComposer.rememberedValue();
            if (contextChanged || nextSlot2 == emptySlot) {
                nextSlot2 = new ContextAction(1, context);
                currentComposer.updateRememberedValue(nextSlot2);
            }
            functions.Action guideAction = (functions.Action) nextSlot2;
            currentComposer.end(false);
            app.state.ComposableLambda guideContent = PanelLambdas.biosGuideLambda;
            widgets.ComposeWidgets.button(guideAction, null, false, null, null, null, null, null, null, guideContent, currentComposer, 805306368, 510);
            org.bouncycastle.pqc.crypto.xmss.a_2.k(currentComposer, false, true, false, false);
            // Loading wins over everything else: while it is true, any error text and any earlier
            // result stay hidden.
            if ((Boolean) loading.getValue()) {
                currentComposer.startGroup(-144839173);
                // This 8 is reused for the spacer before the row and for the gap between the
                // spinner and its label.
                float gap = 8;
                foundation.Spacer.add(currentComposer, androidx.compose.foundation.layout.b_2.b(modifier, gap));
                currentComposer.startGroup(693286680);
                measure.LayoutPolicy rowMeasurePolicy3 = layout.RowPolicy.measurePolicy(startArrangement, topAlignment, currentComposer);
                currentComposer.startGroup(-1323940314);
                int compoundKeyHash3 = currentComposer.compoundKeyHash;
                runtime.BitVector compositionLocalMap3 = currentComposer.currentLocalMap();
                app.state.ComposableLambda materializerOf3 = measure.LayoutMaterializer.materialize(modifier);
                currentComposer.startNode();
                if (currentComposer.inserting) {
                    currentComposer.createNode(factory);
                } else {
                    currentComposer.useNode();
                }
                runtime.ComposeUpdater.set(currentComposer, setMeasurePolicy, rowMeasurePolicy3);
                runtime.ComposeUpdater.set(currentComposer, setCompositionLocalMap, compositionLocalMap3);
                if (currentComposer.inserting || !Intrinsics.areEqual(currentComposer.rememberedValue(), compoundKeyHash3)) {
                    org.bouncycastle.pqc.crypto.xmss.a_2.i(compoundKeyHash3, currentComposer, compoundKeyHash3, setCompoundKeyHash);
                }
                org.bouncycastle.pqc.crypto.xmss.a_2.j(0, materializerOf3, new runtime.ComposeLambda(currentComposer), currentComposer, 2058660585);
                float indicatorSize = 18;
                widgets.ProgressIndicator.circular(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.b(modifier, indicatorSize), indicatorSize),
                        0L, 2, 0L, 0, currentComposer, 390, 26);
                foundation.Spacer.add(currentComposer, androidx.compose.foundation.layout.b_2.h(modifier, gap));
                long loadingSize = app.setup2.SetupUi.sp(13);
                // The loading label takes its color from the subtle field of the theme read from
                // the composition local.
                AppText.render("BIOS \ud604\ud669 \ud655\uc778 \uc911...", null, ((widgets.ThemeSpec) currentComposer.consume(widgets.ThemeLocal.local)).subtle, loadingSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 3078, 0, 131058);
                org.bouncycastle.pqc.crypto.xmss.a_2.k(currentComposer, false, true, false, false);
                currentComposer.end(false);
            } else {
                ReadableState error = this.errorState;
                // Any non-null string selects this branch, including an empty one, which shows the
                // prefix with nothing after it.
                if ((String) error.getValue() != null) {
                    currentComposer.startGroup(-144338833);
                    foundation.Spacer.add(currentComposer, androidx.compose.foundation.layout.b_2.b(modifier, 8));
                    // The message is the fixed prefix followed by the error value; the value is
                    // read a second time here rather than reused from the check above.
                    String errorText = strings.StringFormat.concat("\ud604\ud669\uc744 \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4: ",
                            (String) error.getValue());
                    long errorSize = app.setup2.SetupUi.sp(12);
                    StateHolder themeLocal = widgets.ThemeLocal.local;
                    // The error line uses the alert color, and the hint line below it uses the
                    // subtle color, both read from the same theme local.
                    AppText.render(errorText, null, ((widgets.ThemeSpec) currentComposer.consume(themeLocal)).alert, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, currentComposer, 3072, 0, 131058);
                    long hintSize = app.setup2.SetupUi.sp(12);
                    long hintColor = ((widgets.ThemeSpec) currentComposer.consume(themeLocal)).subtle;
                    AppText.render("BIOS 가이드는 위 버튼으로 확인할 수 있습니다.",
                            androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 2, 0.0F, 0.0F, 13), hintColor, hintSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 3126, 0, 131056);
                    currentComposer.end(false);
                } else {
                    currentComposer.startGroup(-143789513);
                    // Reached only when loading is false and the error is null; the result must be
                    // non-null by then or checkNotNull throws.
                    devices.BiosStatusResult biosStatusResult = (devices.BiosStatusResult) romsState.getValue();
                    Intrinsics.checkNotNull(biosStatusResult);
                    // Keep only systems that need BIOS and have ROMs present.
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : biosStatusResult.systems) {
                        devices.BiosStatusEntry entry = (devices.BiosStatusEntry) obj;
                        // All three conditions must hold. For example, an entry that requires BIOS
                        // with status "ok" and romCount 3 is kept, while the same entry with
                        // romCount 0, or with status "no_rom", is dropped.
                        if (entry.requiresBios && !entry.status.equals("no_rom") && entry.romCount > 0) {
                            arrayList.add(obj);
                        }
                    }
                    currentComposer.startGroup(-1667200534);
                    // Each of the two sort keys is created only while its slot is empty, so both
                    // are built once and reused on every later pass.
                    Object nextSlot3 = currentComposer.rememberedValue();
                    if (nextSlot3 == emptySlot) {
                        nextSlot3 = new app.installer.SavedStateViewModelInitializer(13);
                        currentComposer.updateRememberedValue(nextSlot3);
                    }
                    functions.ItemTransform itemTransform = (functions.ItemTransform) nextSlot3;
                    Object nextSlot4 = org.bouncycastle.pqc.crypto.xmss.a_2.b(currentComposer, false, -1667199650);
                    if (nextSlot4 == emptySlot) {
                        nextSlot4 = new app.installer.SavedStateViewModelInitializer(14);
                        currentComposer.updateRememberedValue(nextSlot4);
                    }
                    functions.ItemTransform itemTransform2 = (functions.ItemTransform) nextSlot4;
                    currentComposer.end(false);
                    functions.ItemTransform[] sortKeys = {itemTransform, itemTransform2};
                    // The filtered list is sorted with a comparator built from both keys in array
                    // order; the unfiltered systems list is not changed.
                    List sortedWith = collections.CollectionUtils.sortedWith(arrayList, new comparisons.ItemComparator(sortKeys));
                    foundation.Spacer.add(currentComposer, androidx.compose.foundation.layout.b_2.b(modifier, 6));
                    // The counts come straight from the result fields, not from the filtered list,
                    // so they can include systems that the list below leaves out.
                    String str = "\u2705 준비완료 " + biosStatusResult.ok
                            + " · ⚠️ 일부부족 " + biosStatusResult.partial
                            + " · ❌ 누락 " + biosStatusResult.missing + " · 🆓 불필요 "
                            + biosStatusResult.notNeeded;
                    long summarySize = app.setup2.SetupUi.sp(12);
                    StateHolder themeLocal = widgets.ThemeLocal.local;
                    AppText.render(str, null, ((widgets.ThemeSpec) currentComposer.consume(themeLocal)).subtle, summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, currentComposer, 3072, 0, 131058);
                    if (sortedWith.isEmpty()) {
                        currentComposer.startGroup(-143182626);
                        foundation.Spacer.add(currentComposer, androidx.compose.foundation.layout.b_2.b(modifier, 8));
                        long emptySize = app.setup2.SetupUi.sp(13);
                        AppText.render("BIOS 가 필요한 시스템의 ROM 이 감지되지 않았거나, 모두 준비되어 있습니다. 👍",
                                null, ((widgets.ThemeSpec) currentComposer.consume(themeLocal)).subtle, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, currentComposer, 3078, 0, 131058);
                        currentComposer.end(false);
                    } else {
                        currentComposer.startGroup(-142762762);
                        foundation.Spacer.add(currentComposer, androidx.compose.foundation.layout.b_2.b(modifier, 10));
                        currentComposer.startGroup(-1667170973);
                        // Each entry becomes one row: a status icon, a weighted column with the
                        // title and an optional detail line, an optional guide button, and then a
                        // divider.
                        for (devices.BiosStatusEntry entry2 : (List<devices.BiosStatusEntry>) sortedWith) {
                            composeui.ModifierChain rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.a,
                                    0.0F, 5, 1);
                            composeui.VerticalAlignment centerAlignment = composeui.Alignment.centerVertically;
                            currentComposer.startGroup(693286680);
                            // Entry rows center their children vertically, unlike the title row,
                            // which aligns them to the top.
                            measure.LayoutPolicy rowMeasurePolicy4 = layout.RowPolicy.measurePolicy(layout.CompositionKeys.start, centerAlignment, currentComposer);
                            currentComposer.startGroup(-1323940314);
                            int compoundKeyHash4 = currentComposer.compoundKeyHash;
                            runtime.BitVector compositionLocalMap4 = currentComposer.currentLocalMap();
                            node.ComposeNodeKt.companion.getClass();
                            node.NodeFactory entryFactory = node.LayoutNodeKt.factory;
                            app.state.ComposableLambda materializerOf4 = measure.LayoutMaterializer.materialize(rowModifier);
                            currentComposer.startNode();
                            if (currentComposer.inserting) {
                                currentComposer.createNode(entryFactory);
                            } else {
                                currentComposer.useNode();
                            }
                            node.ComposeNodeApplier entrySetMeasurePolicy = node.LayoutNodeKt.setMeasurePolicy;
                            runtime.ComposeUpdater.set(currentComposer, entrySetMeasurePolicy, rowMeasurePolicy4);
                            node.ComposeNodeApplier entrySetLocalMap = node.LayoutNodeKt.setLocalMap;
                            runtime.ComposeUpdater.set(currentComposer, entrySetLocalMap, compositionLocalMap4);
                            node.ComposeNodeApplier entrySetKeyHash = node.LayoutNodeKt.setCompoundKeyHash;
                            if (currentComposer.inserting || !Intrinsics.areEqual(currentComposer.rememberedValue(), compoundKeyHash4)) {
                                org.bouncycastle.pqc.crypto.xmss.a_2.i(compoundKeyHash4, currentComposer, compoundKeyHash4, entrySetKeyHash);
                            }
                            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, materializerOf4, new runtime.ComposeLambda(currentComposer), currentComposer, 2058660585);
                            String str3 = entry2.status;
                            int hashCode = str3.hashCode();
                            String str4;
                            // The hashCode switch is a fast pre-check, and each branch confirms
                            // the match with equals. "ok", "partial" and "missing" each get their
                            // own icon, and any other status, including an unknown one, falls back
                            // to the bullet.
                            if (hashCode != -792934015) {
                                if (hashCode != 3548) {
                                    if (hashCode == 1069449574 && str3.equals("missing")) {
                                        str4 = "❌";
                                    } else {
                                        str4 = "•";
                                    }
                                } else if (str3.equals("ok")) {
                                    str4 = "✅";
                                } else {
                                    str4 = "•";
                                }
                            } else if (str3.equals("partial")) {
                                str4 = "⚠️";
                            } else {
                                str4 = "•";
                            }
                            long iconSize = app.setup2.SetupUi.sp(14);
                            float iconGap = 8;
                            // The icon keeps an 8 gap from the column beside it; the same 8 is
                            // reused as the horizontal padding of the guide button.
                            AppText.render(str4, androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 0.0F, iconGap, 0.0F, 11), 0L, iconSize,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 3120, 0,
                                    131060);
                            composeui.ModifierChain weighted = layout.RowFill.weighted();
                            currentComposer.startGroup(-483455358);
                            // The inner column uses the weighted modifier from RowFill, so it sits
                            // between the icon and the guide button in the row.
                            measure.LayoutPolicy columnMeasurePolicy5 = layout.ColumnPolicy.measurePolicy(layout.CompositionKeys.top, startAlignment, currentComposer);
                            currentComposer.startGroup(-1323940314);
                            int compoundKeyHash5 = currentComposer.compoundKeyHash;
                            runtime.BitVector compositionLocalMap5 = currentComposer.currentLocalMap();
                            app.state.ComposableLambda materializerOf5 = measure.LayoutMaterializer.materialize(weighted);
                            currentComposer.startNode();
                            if (currentComposer.inserting) {
                                currentComposer.createNode(entryFactory);
                            } else {
                                currentComposer.useNode();
                            }
                            runtime.ComposeUpdater.set(currentComposer, entrySetMeasurePolicy, columnMeasurePolicy5);
                            runtime.ComposeUpdater.set(currentComposer, entrySetLocalMap, compositionLocalMap5);
                            if (currentComposer.inserting || !Intrinsics.areEqual(currentComposer.rememberedValue(), compoundKeyHash5)) {
                                org.bouncycastle.pqc.crypto.xmss.a_2.i(compoundKeyHash5, currentComposer, compoundKeyHash5, entrySetKeyHash);
                            }
                            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, materializerOf5, new runtime.ComposeLambda(currentComposer), currentComposer, 2058660585);
                            // The title is built from the display name, the literal "  (ROM ", the
                            // ROM count and a closing parenthesis.
                            String entryTitle = strings.StringFormat.build(org.bouncycastle.pqc.crypto.xmss.a_2.g(entry2.display, "  (ROM "), entry2.romCount, ")");
                            fonts.FontWeights titleWeight = fonts.FontWeights.semiBold;
                            AppText.render(entryTitle, null, 0L, app.setup2.SetupUi.sp(14), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, currentComposer, 199680, 0, 131030);
                            String str5 = entry2.status;
                            int hashCode2 = str5.hashCode();
                            String str6;
                            // The detail text follows the same status dispatch. For "missing" it
                            // lists the required files joined with ", ", or a fixed line if there
                            // are none. For "ok" it is a fixed line. For "partial" it lists the
                            // missing files, for example a.bin and b.bin give the prefix then
                            // "a.bin, b.bin", or a fixed line if there are none. Any other status
                            // gives an empty string.
                            if (hashCode2 != -792934015) {
                                if (hashCode2 != 3548) {
                                    if (hashCode2 == 1069449574 && str5.equals("missing")) {
                                        str6 = entry2.getRequiredFiles().isEmpty() ? "BIOS 필요"
                                                : strings.StringFormat.concat("필요: ",
                                                collections.CollectionUtils.joinToString(entry2.getRequiredFiles(), ", ", null, null, null, 62));
                                    } else {
                                        str6 = "";
                                    }
                                } else if (str5.equals("ok")) {
                                    str6 = "필수 BIOS 모두 보유";
                                } else {
                                    str6 = "";
                                }
                            } else if (str5.equals("partial")) {
                                if (entry2.getMissingFiles().isEmpty()) {
                                    str6 = "BIOS 일부 필요 (확인 권장)";
                                } else {
                                    str6 = strings.StringFormat.concat("누락: ", collections.CollectionUtils.joinToString(entry2.getMissingFiles(), ", ", null, null, null, 62));
                                }
                            } else {
                                str6 = "";
                            }
                            currentComposer.startGroup(1836835173);
                            // An empty detail string emits no text, so entries with unknown
                            // statuses show only their icon and title.
                            if (str6.length() > 0) {
                                long detailSize = app.setup2.SetupUi.sp(11);
                                long detailColor;
                                // Only "ok" gets the subtle color; every other status with a
                                // detail uses the alert color. Each color lookup sits in its own
                                // group because the consume calls happen in different branches.
                                if (str5.equals("ok")) {
                                    currentComposer.startGroup(1836842493);
                                    detailColor = ((widgets.ThemeSpec) currentComposer.consume(widgets.ThemeLocal.local)).subtle;
                                    currentComposer.end(false);
                                } else {
                                    currentComposer.startGroup(1836845426);
                                    detailColor = ((widgets.ThemeSpec) currentComposer.consume(widgets.ThemeLocal.local)).alert;
                                    currentComposer.end(false);
                                }
                                AppText.render(str6, null, detailColor, detailSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, currentComposer, 3072, 0, 131058);
                            }
                            org.bouncycastle.pqc.crypto.xmss.a_2.k(currentComposer, false, false, true, false);
                            currentComposer.end(false);
                            currentComposer.startGroup(55151913);
                            String guideUrl = entry2.guideUrl;
                            // The guide button appears only when the entry has a guide URL. Its
                            // action is rebuilt when either the context instance or the URL
                            // changes, so a row that is reused for a different entry never opens
                            // the previous link.
                            if (guideUrl != null) {
                                currentComposer.startGroup(1836852868);
                                boolean z3 = currentComposer.changedInstance(context) | currentComposer.changed(guideUrl);
                                Object next = currentComposer.rememberedValue();
                                if (z3 || next == emptySlot) {
                                    next = new InstallAction(context, 2, guideUrl);
                                    currentComposer.updateRememberedValue(next);
                                }
                                functions.Action openGuide = (functions.Action) next;
                                currentComposer.end(false);
                                float noPadding = 0;
                                // Content padding is 8 on two sides and 0 on the other two, which
                                // keeps the per-row button compact.
                                widgets.ComposeWidgets.button(openGuide, null, false, null, null, null, null, new layout.ContentPadding(iconGap, noPadding, iconGap, noPadding), null,
                                        PanelLambdas.guideLambda, currentComposer, 817889280, 382);
                            }
                            org.bouncycastle.pqc.crypto.xmss.a_2.k(currentComposer, false, false, true, false);
                            currentComposer.end(false);
                            // A divider follows every row, including the last one.
                            widgets.ComposeWidgets.divider(null, 0.0F, 0L, currentComposer, 0);
                        }
                        currentComposer.end(false);
                        foundation.Spacer.add(currentComposer, androidx.compose.foundation.layout.b_2.b(modifier, 8));
                        long noteSize = app.setup2.SetupUi.sp(11);
                        // This note is shown only below a non-empty list, after every row has been
                        // drawn.
                        AppText.render("BIOS 파일은 저작권상 본인이 소유한 기기에서 직접 추출(dump)해야 합니다. 각 시스템 '가이드' 버튼에서 추출 방법을 확인하세요.",
                                null, ((widgets.ThemeSpec) currentComposer.consume(widgets.ThemeLocal.local)).subtle, noteSize, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, currentComposer, 3078, 0, 131058);
                        currentComposer.end(false);
                    }
                    currentComposer.end(false);
                }
            }
            // Runs on every path that did not skip, after whichever of the three branches was
            // taken.
            org.bouncycastle.pqc.crypto.xmss.a_2.k(currentComposer, false, true, false, false);
        }
        // Unit is returned on both the skip path and the full path.
        return kotlin.Unit.INSTANCE;
    }
}
