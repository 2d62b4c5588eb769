/*
 * Builds the body of the auto-apply card as one padded column: a bold title, the target path under
 * the chosen folder, and then one of three states read from the holders passed in. While the busy
 * holder is true it shows a spinner row. Otherwise, if a result is present, it lists the written,
 * backed-up and failed items with a hint and a reapply button. If neither holds, it shows any
 * failure message and an apply button. The busy check comes first, so a leftover result stays
 * hidden while a new run is in progress.
 */
package app.setup;

import androidx.compose.foundation.layout.b_2;
import app.setup2.SetupUi;
import kotlin.Unit;
import base.ValuePair;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import app.installer.SavedStateViewModelInitializer;
import app.installer.XmlApplyResult;
import devices.ScanResult;
import functions.ActionLambda;
import functions.ComposableFunction3;
import functions.ItemTransform;
import lambdas.KeyedLambda;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.RowPolicies;
import material.AppText;
import material.ButtonColorSet;
import material.ButtonStyles;
import material.ComposeWidgets;
import material.ProgressIndicators;
import material.ThemeLocal;
import material.ThemeSpec;
import measure.LayoutContent;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import runtime.ComposeCallback;
import runtime.ComposeLambda;
import runtime.ComposerSentinel;
import runtime.NodeUpdater;
import runtime.ThemeKey;
import runtime.UiComposer;
import strings.StringFormat;
import text.TextWeight;
import ui.Alignments;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlignment;
import widgets.Spacers;

import java.util.ArrayList;

public final class SummaryCardContent implements ComposableFunction3 {
    public final ComposeCallback $busyState;
    /**
     * The folder named on the target line; the card appends the custom_systems subfolder to it.
     */
    public final String $folderPath;
    public final ComposeCallback $resultState;
    public final ComposeCallback $confirmVisible;
    /**
     * Only its files list is read here, to decide whether the apply button is enabled.
     */
    public final ScanResult $scanResult;
    public final ComposeCallback $failureState;

    public SummaryCardContent(String folderPath, ScanResult scanResult, ComposeCallback resultState, ComposeCallback busyState, ComposeCallback confirmVisible, ComposeCallback failureState) {
        this.$folderPath = folderPath;
        this.$scanResult = scanResult;
        this.$resultState = resultState;
        this.$busyState = busyState;
        this.$confirmVisible = confirmVisible;
        this.$failureState = failureState;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Renders unless the flags masked with 17 equal exactly 16 while the composer may skip.
        // Flags 16 are skipped when the composer is skipping; flags 17 or 0 always render.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            UiModifier padded = androidx.compose.foundation.layout.a_2.e(ModifierRoot.companion, 16);
            // Column holding the card body
            composer.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge.
            LayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            ThemeKey locals = composer.getCompositionLocalMap();
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            KeyedLambda columnContent = LayoutContent.materializerOf(padded);
            composer.endToTarget();
            // On the first composition a new layout node is created; on later ones the existing
            // node is reused before its policy, locals and key hash are set.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only when the node is new or the remembered value differs
            // from the current hash, which avoids repeated writes on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, columnContent, new ComposeLambda(composer), composer, 2058660585);
            TextWeight titleWeight = TextWeight.BOLD;
            AppText.render("📥 ES-DE에 자동 적용", null, 0L, SetupUi.packInt(17), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            // For example, folder path /storage/ES-DE gives the prefix followed by
            // /storage/ES-DE/custom_systems/.
            String targetText = StringFormat.appendAll(new StringBuilder("대상: "), this.$folderPath, "/custom_systems/");
            long targetSize = SetupUi.packInt(12);
            long targetColor = ((ThemeSpec) composer.consume(ThemeLocal.key)).secondaryText;
            AppText.render(targetText, androidx.compose.foundation.layout.a_2.h(ModifierRoot.companion, 0.0f, 4, 0.0f, 0.0f, 13), targetColor, targetSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // The result is read before the busy test but is used only when the card is not busy.
            XmlApplyResult result = (XmlApplyResult) this.$resultState.getValue();
            // Busy takes priority over both result and failure, so the three branches exclude each
            // other. Each branch opens its own group key so the composer can tell them apart.
            if (((Boolean) this.$busyState.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1900679930);
                Spacers.spacer(composer, b_2.b(ModifierRoot.companion, 12));
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                // Row with a progress indicator while applying
                composer.startReplaceableGroup(693286680);
                // Row children are placed from the start and centered vertically, so the spinner
                // and its text line up.
                LayoutPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.compoundKeyHash;
                ThemeKey rowLocals = composer.getCompositionLocalMap();
                KeyedLambda rowContent = LayoutContent.materializerOf(ModifierRoot.companion);
                composer.endToTarget();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set(composer, NodeOps.SET_LOCALS, rowLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    org.bouncycastle.pqc.crypto.xmss.a_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                org.bouncycastle.pqc.crypto.xmss.a_2.j(0, rowContent, new ComposeLambda(composer), composer, 2058660585);
                // The same value sets both height and width, which gives a square spinner.
                float indicatorSize = 18;
                ProgressIndicators.circular(b_2.h(b_2.b(ModifierRoot.companion, indicatorSize), indicatorSize), 0L, 2, 0L, 0, composer, 390, 26);
                Spacers.spacer(composer, b_2.h(ModifierRoot.companion, 8));
                AppText.render("적용 중...", null, 0L, SetupUi.packInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
                // Closes the busy branch group after the row is finished.
                composer.endGroup(false);
            } else if (result != null) {
                // Each list below sits in its own group, so a list that becomes empty or non-empty
                // changes only its own group.
                composer.startReplaceableGroup(1901119324);
                Spacers.spacer(composer, b_2.b(ModifierRoot.companion, 10));
                composer.startReplaceableGroup(338422400);
                ArrayList<String> installed = result.written;
                // An empty written list draws nothing; written [a, b] shows the success prefix
                // followed by a, b.
                if (!installed.isEmpty()) {
                    String installedText = StringFormat.concat("✓ 적용됨: ", CollectionUtils.joinToString(installed, ", ", null, null, null, 62));
                    long installedSize = SetupUi.packInt(13);
                    AppText.render(installedText, null, ((ThemeSpec) composer.consume(ThemeLocal.key)).primaryText, installedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.endGroup(false);
                composer.startReplaceableGroup(338430005);
                ArrayList<String> backedUp = result.backedUp;
                // The empty case closes the group at once, and the non-empty case closes it after
                // the text; each path ends it exactly once.
                if (backedUp.isEmpty()) {
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(338433013);
                    Object rememberedValue = composer.rememberedValue();
                    // Remembered without keys, so one transform instance is built on the first
                    // composition and reused on every recomposition.
                    if (rememberedValue == ComposerSentinel.EMPTY) {
                        rememberedValue = new labels.LabelMapper(12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ItemTransform nameTransform = (ItemTransform) rememberedValue;
                    composer.endGroup(false);
                    // Unlike the written list, backup names pass through the remembered transform
                    // before they are joined with a comma and a space.
                    String backedUpText = StringFormat.concat("백업: ", CollectionUtils.joinToString(backedUp, ", ", null, null, nameTransform, 30));
                    long backedUpSize = SetupUi.packInt(11);
                    AppText.render(backedUpText, null, ((ThemeSpec) composer.consume(ThemeLocal.key)).secondaryText, backedUpSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endGroup(false);
                }
                composer.startReplaceableGroup(338438517);
                ArrayList<ValuePair<String, String>> failed = result.failed;
                // Draws one error-colored line per failed pair, first value then second; the pair
                // (x.xml, denied) gives ✗ x.xml: denied.
                for (ValuePair<String, String> pair : failed) {
                    String failureLine = "✗ " + pair.first + ": " + pair.second;
                    long failureSize = SetupUi.packInt(12);
                    AppText.render(failureLine, null, ((ThemeSpec) composer.consume(ThemeLocal.key)).errorText, failureSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.endGroup(false);
                Spacers.spacer(composer, b_2.b(ModifierRoot.companion, 8));
                // The success hint requires no failures and at least one written item; written []
                // with failed [] still gets the retry hint.
                String hint = failed.isEmpty() && !installed.isEmpty()
                        ? "이제 ES-DE를 실행해 게임 목록을 확인하세요."
                        : "일부 실패 — '폴더 직접 선택'으로 ES-DE 폴더를 지정한 뒤 다시 시도하세요.";
                long hintSize = SetupUi.packInt(12);
                AppText.render(hint, null, ((ThemeSpec) composer.consume(ThemeLocal.key)).secondaryText, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                Spacers.spacer(composer, b_2.b(ModifierRoot.companion, 8));
                composer.startReplaceableGroup(338455294);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == ComposerSentinel.EMPTY) {
                    // Remembered without keys: it is built on the first composition and kept even
                    // if confirmVisible later refers to a different holder.
                    rememberedValue2 = new StateActions(this.$confirmVisible, 5);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ActionLambda reapplyAction = (ActionLambda) rememberedValue2;
                composer.endGroup(false);
                ComposeWidgets.outlinedButton(reapplyAction, b_2.a, false, null, null, null, null, null, null, PanelLambdas.reapplyLambda, composer, 805306422, 508);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1902363757);
                // Failure branch: the message appears only when the holder is non-null, and the
                // apply button follows in either case.
                String value = (String) this.$failureState.getValue();
                composer.startReplaceableGroup(338461724);
                if (value == null) {
                    composer.endGroup(false);
                } else {
                    Spacers.spacer(composer, b_2.b(ModifierRoot.companion, 8));
                    String errorText = "실패: ".concat(value);
                    long errorSize = SetupUi.packInt(12);
                    AppText.render(errorText, null, ((ThemeSpec) composer.consume(ThemeLocal.key)).errorText, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endGroup(false);
                }
                Spacers.spacer(composer, b_2.b(ModifierRoot.companion, 12));
                // With an empty files list the apply button is drawn disabled, so zero scanned
                // files means it cannot be pressed.
                boolean hasItems = !this.$scanResult.files.isEmpty();
                UiModifier buttonModifier = b_2.b(b_2.a, 50);
                // The button colors follow the theme accent read during this composition.
                ButtonColorSet buttonColors = ButtonStyles.colors(((ThemeSpec) composer.consume(ThemeLocal.key)).accent, composer);
                composer.startReplaceableGroup(338470974);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == ComposerSentinel.EMPTY) {
                    // Same keyless remember as the reapply action, so it is built once and reused.
                    rememberedValue3 = new StateActions(this.$confirmVisible, 6);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ActionLambda applyAction = (ActionLambda) rememberedValue3;
                composer.endGroup(false);
                ComposeWidgets.filledButton(applyAction, buttonModifier, hasItems, null, buttonColors, null, null, null, null, PanelLambdas.applyToEsDeLambda, composer, 805306422, 488);
                composer.endGroup(false);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
        } else {
            // A skipped composition jumps to the end of this group and emits nothing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
