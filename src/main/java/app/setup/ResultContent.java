/*
 * Draws four kinds of Compose content for the setup screen, with kind deciding how the two stored
 * objects are read. Kind 0 is a selection button label for a device. Kind 1 is a card row naming a
 * system with its ROM count and matched emulator. Kind 2 is a card reporting a missing emulator,
 * with an optional install recommendation and button. Any other kind is a generic card with an
 * optional title above caller-supplied content. Every branch first checks the changed flags and
 * may skip its whole body, and the layout branches open a node, configure it and emit its children
 * in a fixed order through the composer.
 */
package app.setup;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;

import basic.SpacerKt;

import app.emulation.EmuOption;
import app.emulation.InstallTarget;
import app.emulation.SystemOption;

import app.state.ComposableLambda;
import composable.ComposableLambdaKt;

import devices.DeviceInfo;

import foundation.ButtonColorValue;
import foundation.ColumnKt;
import foundation.ColumnScope;
import foundation.CompositionKeys;
import foundation.RowKt;
import foundation.RowScope;

import functions.Action;
import functions.ComposableLambda3;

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
import runtime.StateHolder;

import state.EmuOptionMap;

import strings.StringFormat;

import text.FontWeight;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import app.setup2.SetupUi;

import widgets.AppText;
import widgets.ButtonDefaults;
import widgets.ColorScheme;
import widgets.ColorSchemeKt;
import widgets.ComposeWidgets;

/**
 * The types of payload and state depend on kind: kind 0 takes a DeviceInfo and a ComposeCallback,
 * kind 1 an EmuOptionMap and a SystemOption, kind 2 a nullable InstallTarget and a Context, and
 * any other kind a nullable String title and a ComposableLambda; wrong types throw
 * ClassCastException at the cast.
 */
public final class ResultContent implements ComposableLambda3 {
    /**
     * Picks the branch in invoke; every value other than 0, 1 and 2 falls into the generic card
     * branch.
     */
    public final int kind;
    public final Object payload;
    public final Object state;

    /**
     * Argument order differs from the field order: payload comes first, kind second and state
     * last.
     */
    public ResultContent(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion companion;
        ModifierCompanion companion2;
        ModifierCompanion companion3;
        switch (this.kind) {
            case 0:
                RowScope Button = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // Skips only when the flags masked by 17 equal exactly 16 and the composer allows
                // skipping; for example flags 16 give 16 and can skip, while flags 17 give 17 and
                // flags 0 give 0, so both always draw.
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Shows the busy marker while the id held in state equals this device's id and the
                // other label otherwise; a null selection never equals a non-null id, so it shows
                // the other label.
                AppText.Text(Intrinsics.areEqual((String) ((ComposeCallback) this.state).getValue(), ((DeviceInfo) this.payload).id) ? "..." : "이걸로", null, 0L, SetupUi.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                return Unit.INSTANCE;
            case 1:
                ColumnScope Card = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                companion3 = ModifierCompanion.INSTANCE;
                Modifier width = androidx.compose.foundation.layout.a_2.e(companion3, 12);
                VerticalAlignment centerVertically = Alignment.CenterVertically;
                // The group keys are fixed constants that the composer uses to match this group
                // with the previous pass, so they must stay stable between recompositions.
                composer2.startReplaceableGroup(693286680);
                // Row children start at the leading edge and are centred vertically.
                BoxScope rowPolicy = RowKt.rowMeasurePolicy(CompositionKeys.start, centerVertically, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int hashCode = composer2.compoundKeyHash;
                ComposeContext localScope = composer2.currentCompositionLocalScope();
                ComposeUiNode.companion.getClass();
                NodeConstructor nodeConstructor = ComposeUiNodes.constructor;
                ComposableLambda rowContent = HashCodeKt.materializerOf(width);
                // A new layout node is created only while the composer is inserting; on later
                // passes the existing node is reused and only its properties are refreshed.
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeConstructor);
                } else {
                    composer2.useNode();
                }
                // Measure policy and composition locals are pushed on every pass, whether the node
                // is new or reused, so the node reflects the current values.
                ComposeUpdater.set(composer2, ComposeUiNodes.setMeasurePolicy, rowPolicy);
                ComposeUpdater.set(composer2, ComposeUiNodes.setLocals, localScope);
                ComposeNodeContext composeNodeContext = ComposeUiNodes.setCompositeKeyHash;
                // The key hash step runs for a new node or when the remembered value differs from
                // the current hash; an equal remembered hash skips it.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                    org.bouncycastle.pqc.crypto.xmss.a_2.i(hashCode, composer2, hashCode, composeNodeContext);
                }
                // The modifier materialized from width is invoked before any child is emitted into
                // the row node.
                rowContent.invoke(new ComposeLambda(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                Modifier weighted = RowScope.weightedModifier();
                composer2.startReplaceableGroup(-483455358);
                // The inner column stacks its children from the top and centres them horizontally.
                BoxScope innerPolicy = ColumnKt.columnMeasurePolicy(CompositionKeys.top, Alignment.CenterHorizontally, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int innerHashCode = composer2.compoundKeyHash;
                ComposeContext innerScope = composer2.currentCompositionLocalScope();
                ComposableLambda innerContent = HashCodeKt.materializerOf(weighted);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeConstructor);
                } else {
                    composer2.useNode();
                }
                ComposeUpdater.set(composer2, ComposeUiNodes.setMeasurePolicy, innerPolicy);
                ComposeUpdater.set(composer2, ComposeUiNodes.setLocals, innerScope);
                // The same create-or-reuse sequence is repeated for the inner column, sharing the
                // node constructor and key-hash setter fetched for the row.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), innerHashCode)) {
                    org.bouncycastle.pqc.crypto.xmss.a_2.i(innerHashCode, composer2, innerHashCode, composeNodeContext);
                }
                org.bouncycastle.pqc.crypto.xmss.a_2.j(0, innerContent, new ComposeLambda(composer2), composer2, 2058660585);
                // The row's title and ROM count come from the SystemOption held in state.
                SystemOption option = (SystemOption) this.state;
                String str = option.systemFullName;
                FontWeight fontWeight = FontWeight.TITLE;
                AppText.Text(str, null, 0L, SetupUi.packInt(14), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                // The builder is seeded with "ROM " and buildWithCount receives romCount and the
                // counter suffix, so the label carries the count, for example 5.
                String romText = StringFormat.buildWithCount(new StringBuilder("ROM "), option.romCount, "개");
                // The colour scheme is read through the composition local at each coloured text;
                // consuming it ties this scope to later changes of the scheme.
                StateHolder colorLocal = ColorSchemeKt.LocalColorScheme;
                AppText.Text(romText, null, ((ColorScheme) composer2.consume(colorLocal)).secondary, SetupUi.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                org.bouncycastle.pqc.crypto.xmss.a_2.k(composer2, false, true, false, false);
                // The emulator match is looked up by systemName, not by the displayed
                // systemFullName; a null result selects the fallback branch.
                EmuOption option2 = (EmuOption) ((EmuOptionMap) this.payload).get(option.systemName);
                if (option2 != null) {
                    // Each branch opens its own group with a distinct key, so the composer can
                    // tell the matched and unmatched layouts apart when the lookup result changes
                    // between passes.
                    composer2.startReplaceableGroup(-1888759802);
                    FontWeight fontWeight2 = FontWeight.EMPHASIS;
                    long packInt = SetupUi.packInt(13);
                    AppText.Text(option2.name, null, ((ColorScheme) composer2.consume(colorLocal)).accent, packInt, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    composer2.endReplaceableGroup(false);
                } else {
                    composer2.startReplaceableGroup(-1888603097);
                    // Shown in the warning colour when no option is mapped to this system.
                    AppText.Text("에뮬 없음", null, ((ColorScheme) composer2.consume(colorLocal)).warning, SetupUi.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                    composer2.endReplaceableGroup(false);
                }
                org.bouncycastle.pqc.crypto.xmss.a_2.k(composer2, false, true, false, false);
                return Unit.INSTANCE;
            case 2:
                ColumnScope Card2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card2, "$this$Card");
                // Same skip rule as the other branches: masked flags of 16 plus a skipping
                // composer leave the card body untouched.
                if ((intValue3 & 17) == 16 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                companion2 = ModifierCompanion.INSTANCE;
                Modifier padding = androidx.compose.foundation.layout.a_2.e(companion2, 16);
                composer3.startReplaceableGroup(-483455358);
                BoxScope columnMeasurePolicy = ColumnKt.columnMeasurePolicy(CompositionKeys.top, Alignment.CenterHorizontally, composer3);
                composer3.startReplaceableGroup(-1323940314);
                int hashCode2 = composer3.compoundKeyHash;
                ComposeContext localScope2 = composer3.currentCompositionLocalScope();
                ComposeUiNode.companion.getClass();
                NodeConstructor nodeConstructor2 = ComposeUiNodes.constructor;
                ComposableLambda content2 = HashCodeKt.materializerOf(padding);
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(nodeConstructor2);
                } else {
                    composer3.useNode();
                }
                ComposeUpdater.set(composer3, ComposeUiNodes.setMeasurePolicy, columnMeasurePolicy);
                ComposeUpdater.set(composer3, ComposeUiNodes.setLocals, localScope2);
                ComposeNodeContext composeNodeContext2 = ComposeUiNodes.setCompositeKeyHash;
                if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), hashCode2)) {
                    org.bouncycastle.pqc.crypto.xmss.a_2.i(hashCode2, composer3, hashCode2, composeNodeContext2);
                }
                org.bouncycastle.pqc.crypto.xmss.a_2.j(0, content2, new ComposeLambda(composer3), composer3, 2058660585);
                // The heading is drawn whether or not a recommendation exists.
                AppText.Text("⚠️ 이 시스템을 실행할 에뮬레이터가 발견되지 않았습니다.", null, 0L, SetupUi.packInt(14), null, FontWeight.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131030);
                // A null payload selects the skip hint branch instead of the install controls.
                InstallTarget installTarget = (InstallTarget) this.payload;
                if (installTarget != null) {
                    // This branch and the null branch open groups with different keys so their
                    // contents are not confused across passes.
                    composer3.startReplaceableGroup(1995731263);
                    SpacerKt.Spacer(composer3, androidx.compose.foundation.layout.b_2.b(companion2, 12));
                    String recommendation = "추천: ".concat(installTarget.displayName);
                    StateHolder colorLocal2 = ColorSchemeKt.LocalColorScheme;
                    AppText.Text(recommendation, null, ((ColorScheme) composer3.consume(colorLocal2)).accent, SetupUi.packInt(15), null, FontWeight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                    // This group wraps the optional note and is opened even when the note is null,
                    // so the group structure is the same whether or not a note exists.
                    composer3.startReplaceableGroup(-766894077);
                    String str2 = installTarget.note;
                    if (str2 != null) {
                        AppText.Text(str2, androidx.compose.foundation.layout.a_2.h(companion2, 0.0f, 2, 0.0f, 0.0f, 13), ((ColorScheme) composer3.consume(colorLocal2)).secondary, SetupUi.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3120, 0, 131056);
                    }
                    composer3.endReplaceableGroup(false);
                    SpacerKt.Spacer(composer3, androidx.compose.foundation.layout.b_2.b(companion2, 10));
                    composer3.startReplaceableGroup(-766884444);
                    Context context = (Context) this.state;
                    // The non-short-circuit | makes both change checks run on every pass, so the
                    // composer records the current context and target even when the first one
                    // already differs.
                    boolean changed = composer3.changed(context) | composer3.changedInstance(installTarget);
                    Object rememberedValue = composer3.rememberedValue();
                    // The install action is rebuilt only when the context or target changed or
                    // nothing was remembered yet; otherwise the stored instance is reused and the
                    // button keeps the same click handler.
                    if (changed || rememberedValue == ComposerKt.EMPTY) {
                        rememberedValue = new InstallAction(context, 3, installTarget);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Action action = (Action) rememberedValue;
                    composer3.endReplaceableGroup(false);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
                    ButtonColorValue buttonColors = ButtonDefaults.DEFAULT;
                    // The button fills the width, uses the accent colour from the scheme, and its
                    // label is a SetupContentLambda2 built from 5 and the same target.
                    ComposeWidgets.Button(action, fillMaxWidth, false, null, ButtonDefaults.buttonColors(((ColorScheme) composer3.consume(colorLocal2)).accent, composer3), null, null, null, null, ComposableLambdaKt.composableLambda(composer3, -1372155426, new SetupContentLambda2(5, installTarget)), composer3, 805306416, 492);
                    composer3.endReplaceableGroup(false);
                } else {
                    // Without a target, only a spacer and the skip hint in the secondary colour
                    // are shown.
                    composer3.startReplaceableGroup(1997056575);
                    SpacerKt.Spacer(composer3, androidx.compose.foundation.layout.b_2.b(companion2, 8));
                    AppText.Text("스킵하고 다음으로 넘어가세요.", null, ((ColorScheme) composer3.consume(ColorSchemeKt.LocalColorScheme)).secondary, SetupUi.packInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131058);
                    composer3.endReplaceableGroup(false);
                }
                org.bouncycastle.pqc.crypto.xmss.a_2.k(composer3, false, true, false, false);
                return Unit.INSTANCE;
            default:
                ColumnScope ColumnCard = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ColumnCard, "$this$Card");
                // Same skip rule: with masked flags of 16 and a skipping composer, neither the
                // title nor the body content is composed.
                if ((intValue4 & 17) == 16 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                companion = ModifierCompanion.INSTANCE;
                Modifier padding2 = androidx.compose.foundation.layout.a_2.e(companion, 16);
                composer4.startReplaceableGroup(-483455358);
                BoxScope columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(CompositionKeys.top, Alignment.CenterHorizontally, composer4);
                composer4.startReplaceableGroup(-1323940314);
                int hashCode3 = composer4.compoundKeyHash;
                ComposeContext localScope3 = composer4.currentCompositionLocalScope();
                ComposeUiNode.companion.getClass();
                NodeConstructor nodeConstructor3 = ComposeUiNodes.constructor;
                ComposableLambda content3 = HashCodeKt.materializerOf(padding2);
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(nodeConstructor3);
                } else {
                    composer4.useNode();
                }
                ComposeUpdater.set(composer4, ComposeUiNodes.setMeasurePolicy, columnMeasurePolicy2);
                ComposeUpdater.set(composer4, ComposeUiNodes.setLocals, localScope3);
                ComposeNodeContext composeNodeContext3 = ComposeUiNodes.setCompositeKeyHash;
                if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), hashCode3)) {
                    org.bouncycastle.pqc.crypto.xmss.a_2.i(hashCode3, composer4, hashCode3, composeNodeContext3);
                }
                org.bouncycastle.pqc.crypto.xmss.a_2.j(0, content3, new ComposeLambda(composer4), composer4, 2058660585);
                ColumnScope cardScope = ColumnScope.INSTANCE;
                composer4.startReplaceableGroup(-306341762);
                // The payload is an optional title; a null title omits both the text and the
                // spacer below it, but the surrounding group is still opened and closed.
                if (((String) this.payload) != null) {
                    AppText.Text((String) this.payload, null, ((ColorScheme) composer4.consume(ColorSchemeKt.LocalColorScheme)).primary, SetupUi.packInt(16), null, FontWeight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131026);
                    SpacerKt.Spacer(composer4, androidx.compose.foundation.layout.b_2.b(companion, 10));
                }
                composer4.endReplaceableGroup(false);
                // The caller's content in state runs after the title with the column scope, this
                // composer and 6 as its flags, so it always renders beneath the title.
                Integer num = 6;
                ((ComposableLambda) this.state).invoke(cardScope, composer4, num);
                org.bouncycastle.pqc.crypto.xmss.a_2.k(composer4, false, true, false, false);
                return Unit.INSTANCE;
        }
    }
}
