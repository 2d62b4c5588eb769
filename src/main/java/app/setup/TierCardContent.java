/*
 * Draws card contents for the setup screen. Kind 0 lays out an auto-detected device row with an
 * icon, the manufacturer and name, a tier line and a select button. Any other kind lays out a
 * header of three text lines built from four strings. The device row remembers a
 * DeviceProfileAction keyed on the scope and device, and passes the selection callback to a
 * ResultContent of kind 0 for the button label, so the label and the button's enabled state both
 * follow the selected value.
 */
package app.setup;

import kotlin.Unit;

import basic.SpacerKt;

import app.state.ComposableLambda;
import composable.ComposableLambdaKt;


import devices.DeviceInfo;

import foundation.ColumnKt;
import foundation.ColumnScope;
import foundation.CompositionKeys;
import foundation.HorizontalArrangement;
import foundation.RowKt;
import foundation.RowScope;
import foundation.SpacedArrangement;

import functions.Action;
import functions.ComposableLambda3;

import image.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

import layout.BoxScope;
import layout.HashCodeKt;

import node.ComposeNodeContext;
import node.ComposeUiNode;
import node.ComposeUiNodes;
import node.NodeConstructor;

import runtime.ComposeCallback;
import runtime.ComposeContext;
import runtime.ComposeLambda;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerKt;

import shape.DpKt;

import strings.StringFormat;

import text.FontWeight;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import app.setup2.SetupUi;

import widgets.AppText;
import widgets.ComposeWidgets;
import kotlinx.coroutines.CoroutineScope;

/**
 * Card contents for the setup screen. Kind 0 expects a DeviceInfo, a CoroutineScope and two
 * ComposeCallbacks. Any other kind expects four strings for a header. The wrong types for a kind
 * throw ClassCastException.
 */
public final class TierCardContent implements ComposableLambda3 {
    /**
     * 0 selects the device row; every other value selects the three-line header.
     */
    public final int kind;
    /**
     * The field names match kind 0 only: in the header branch, result and scope form the first
     * line, selectedState the second and checkedState the third.
     */
    public final Object result;
    public final Object scope;
    public final Object selectedState;
    public final Object checkedState;

    /**
     * The four objects come first and kind comes last, unlike ResultContent, where kind sits
     * between its two objects.
     */
    public TierCardContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.result = obj;
        this.scope = obj2;
        this.selectedState = obj3;
        this.checkedState = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier width;
        // The flags are unboxed before the switch, so a non-Number third argument throws for
        // either kind before any cast of the scope.
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                ColumnScope Card = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // Skips only when the flags masked by 17 equal 16 and the composer allows it;
                // flags 17 or 0 never match, so the row is redrawn.
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier width2 = androidx.compose.foundation.layout.a_2.e(ModifierCompanion.INSTANCE, 12);
                VerticalAlignment centerVertically = Alignment.CenterVertically;
                composer.startReplaceableGroup(693286680);
                // Row children start at the leading edge and are centred vertically.
                BoxScope rowPolicy = RowKt.rowMeasurePolicy(CompositionKeys.start, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int hashCode = composer.compoundKeyHash;
                ComposeContext localScope = composer.currentCompositionLocalScope();
                ComposeUiNode.companion.getClass();
                NodeConstructor nodeConstructor = ComposeUiNodes.constructor;
                ComposableLambda rowContent = HashCodeKt.materializerOf(width2);
                // A new node is created only while inserting; otherwise the existing node is
                // reused, and its policy, locals and key hash are refreshed below.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, ComposeUiNodes.setMeasurePolicy, rowPolicy);
                ComposeUpdater.set(composer, ComposeUiNodes.setLocals, localScope);
                ComposeNodeContext composeNodeContext = ComposeUiNodes.setCompositeKeyHash;
                // The key hash step runs for a new node or when the remembered value differs from
                // the current hash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                    org.bouncycastle.pqc.crypto.xmss.a_2.i(hashCode, composer, hashCode, composeNodeContext);
                }
                org.bouncycastle.pqc.crypto.xmss.a_2.j(0, rowContent, new ComposeLambda(composer), composer, 2058660585);
                DeviceInfo deviceInfo = (DeviceInfo) this.result;
                String str = deviceInfo.iconUrl;
                // The icon is loaded from iconUrl with the device name passed alongside it and
                // clipped with a 6 dp shape.
                width = androidx.compose.foundation.layout.b_2.e(ModifierCompanion.INSTANCE, 48);
                ResultUtils.image(str, deviceInfo.name, ResultUtils.clip(width, DpKt.dp(6)), composer);
                SpacerKt.Spacer(composer, androidx.compose.foundation.layout.b_2.h(ModifierCompanion.INSTANCE, 10));
                // The weighted column holds the text lines beside the icon and spacer.
                Modifier ColumnCard = RowScope.weightedModifier();
                composer.startReplaceableGroup(-483455358);
                // This nested column reuses the row's node constructor and key-hash setter.
                BoxScope columnMeasurePolicy = ColumnKt.columnMeasurePolicy(CompositionKeys.top, Alignment.CenterHorizontally, composer);
                composer.startReplaceableGroup(-1323940314);
                int hashCode2 = composer.compoundKeyHash;
                ComposeContext localScope2 = composer.currentCompositionLocalScope();
                ComposableLambda columnContent = HashCodeKt.materializerOf(ColumnCard);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, ComposeUiNodes.setMeasurePolicy, columnMeasurePolicy);
                ComposeUpdater.set(composer, ComposeUiNodes.setLocals, localScope2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                    org.bouncycastle.pqc.crypto.xmss.a_2.i(hashCode2, composer, hashCode2, composeNodeContext);
                }
                columnContent.invoke(new ComposeLambda(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                DeviceInfo deviceInfo2 = (DeviceInfo) this.result;
                // With manufacturer A and name B, the line is the prefix followed by "A B"; null
                // fields appear as "null" through string concatenation.
                AppText.Text("자동감지: " + deviceInfo2.manufacturer + " " + deviceInfo2.name, null, 0L, SetupUi.packInt(14), null, FontWeight.LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                // The suffix is non-empty only when dualScreen is true; it is handed to
                // buildWithValue with tier after the "tier=" seed, so a single-screen device gets
                // only the tier.
                String dualScreenSuffix = deviceInfo2.dualScreen ? " · 듀얼스크린" : "";
                AppText.Text(StringFormat.buildWithValue(new StringBuilder("tier="), deviceInfo2.tier, dualScreenSuffix), null, 0L, SetupUi.packInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
                composer.startReplaceableGroup(-1723340587);
                DeviceInfo deviceInfo3 = (DeviceInfo) this.result;
                CoroutineScope stateStore = (CoroutineScope) this.scope;
                // Only the scope and the device are compared, so a new selectedState or
                // checkedState alone keeps reusing the previously remembered action.
                boolean changed = composer.changed(stateStore) | composer.changedInstance(deviceInfo3);
                Object rememberedValue = composer.rememberedValue();
                ComposeCallback selected = (ComposeCallback) this.selectedState;
                // A fresh DeviceProfileAction is built and stored when either input changed or
                // nothing was remembered yet.
                if (changed || rememberedValue == ComposerKt.EMPTY) {
                    rememberedValue = new DeviceProfileAction(deviceInfo3, stateStore, selected, (ComposeCallback) this.checkedState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Action action = (Action) rememberedValue;
                composer.endReplaceableGroup(false);
                // The button is enabled only while no id is selected. For example, a null
                // selection gives an enabled button with the default label. A selection equal to
                // this device's id gives a disabled button showing the busy marker. Any other id
                // gives a disabled button with the default label.
                ComposeWidgets.Button(action, null, (String) selected.getValue() == null, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 367158335, new ResultContent(deviceInfo3, 0, selected)), composer, 805306368, 506);
                org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
                return Unit.INSTANCE;
            default:
                ColumnScope Card2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                Intrinsics.checkNotNullParameter(Card2, "$this$Card");
                if ((intValue & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The header branch lays out a column with the three text lines.
                Modifier width3 = androidx.compose.foundation.layout.a_2.e(ModifierCompanion.INSTANCE, 20);
                HorizontalArrangement start = CompositionKeys.start;
                // Children are separated by a spaced arrangement of 6 instead of the top
                // arrangement used elsewhere.
                SpacedArrangement arrangement = new SpacedArrangement(6);
                composer2.startReplaceableGroup(-483455358);
                BoxScope columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement, Alignment.CenterHorizontally, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int hashCode3 = composer2.compoundKeyHash;
                ComposeContext localScope3 = composer2.currentCompositionLocalScope();
                ComposeUiNode.companion.getClass();
                NodeConstructor nodeConstructor3 = ComposeUiNodes.constructor;
                ComposableLambda content3 = HashCodeKt.materializerOf(width3);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeConstructor3);
                } else {
                    composer2.useNode();
                }
                ComposeUpdater.set(composer2, ComposeUiNodes.setMeasurePolicy, columnMeasurePolicy2);
                ComposeUpdater.set(composer2, ComposeUiNodes.setLocals, localScope3);
                ComposeNodeContext composeNodeContext3 = ComposeUiNodes.setCompositeKeyHash;
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode3)) {
                    org.bouncycastle.pqc.crypto.xmss.a_2.i(hashCode3, composer2, hashCode3, composeNodeContext3);
                }
                // The modifier materialized from width3 is invoked before the three text lines are
                // emitted.
                content3.invoke(new ComposeLambda(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // The first line joins result and scope with one space, so "A" and "B" give "A B";
                // a non-String value in either throws ClassCastException.
                AppText.Text(((String) this.result) + " " + ((String) this.scope), null, 0L, SetupUi.packInt(22), null, FontWeight.HEADLINE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                // The second line is selectedState as given; it is cast to String, so any other
                // type throws.
                AppText.Text((String) this.selectedState, null, 0L, SetupUi.packInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                long packInt = SetupUi.packInt(11);
                FontWeight fontWeight = FontWeight.LABEL;
                // The third line, taken from checkedState, is the smallest and uses the label
                // weight.
                AppText.Text((String) this.checkedState, null, 0L, packInt, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                org.bouncycastle.pqc.crypto.xmss.a_2.k(composer2, false, true, false, false);
                return Unit.INSTANCE;
        }
    }
}
