/*
 * Renders three different pieces of setup UI from one three-argument composable body, picking the
 * piece by the kind value that the chosen constructor stores. Kind 0 draws a folder section card:
 * an icon-and-title row, a description, a surface showing the current folder path, a row of preset
 * chips and a browse button. Kind 1 draws the folder-selection screen body, wiring two folder
 * sections to remembered callbacks built from the scan view model and two result launchers, then a
 * hint and a proceed button. Any other kind, which only the first constructor produces (as 2),
 * draws the install card with detected paths, BIOS targets per selected emulator, live progress, a
 * result message and the install button. The eight fields are shared slots whose meaning changes
 * with kind, so each branch casts them back to what its constructor put there.
 */
package app.setup;

import account.Session;
import activity.ResultLauncher;
import components.SetupComponents;
import app.state.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.Unit;
import functions.Action;
import functions.ComposableLambda3;
import functions.ItemTransform;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.ColumnScope;
import layout.Columns;
import layout.Rows;
import layout.SpacedArrangement;
import material.AppText;
import material.ButtonColors;
import material.ButtonDefaults;
import material.Buttons;
import material.Chips;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.ProgressIndicators;
import material.ShapeLocals;
import material.Shapes;
import material.Surface;
import measure.Layouts;
import measure.MeasurePolicy;
import model.FolderPreset;
import app.device.ScanViewModel;
import node.ComposeUiNodes;
import node.NodeFactory;
import node.NodeSetter;
import prefs.SecurePreferences;
import app.emulation.EmulationConfig;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptySlot;
import runtime.MutableFloatState;
import runtime.MutableState;
import runtime.SkippableUpdater;
import runtime.Slots;
import runtime.Updater;
import shape.RoundedShape;
import spacer.Spacers;
import text.FontWeights;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.VerticalAlignment;
import units.Units;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance is built once with its kind and inputs and then invoked by the composition as
 * often as it recomposes. invoke reads every field fresh on each call and keeps no state of its
 * own beyond the constructor arguments. Because the slots are typed as Object, a value stored
 * under one kind and read under another fails only at the cast inside invoke.
 */
public final class SetupContentLambda implements ComposableLambda3 {
    /**
     * Set to 2, 0 or 1 by the three constructors; invoke handles 0 and 1 by case and sends every
     * other value, including 2, to the default branch.
     */
    public final int kind;
    /**
     * Holds the preset selection callback for kind 0, the second folder launcher for kind 1 and
     * the result message state for kind 2.
     */
    public final Object handler;
    /**
     * For kinds 0 and 1 this is a list of folder presets, iterated as FolderPreset in kind 0. For
     * kind 2 it is the detected systems, whose size appears in the summary and which keys the
     * remembered install action.
     */
    public final List items;
    /**
     * The title string in kind 0, the scan view model in kind 1, and in kind 2 the running flag,
     * which both gates the progress block and disables the install button.
     */
    public final Object state;
    /**
     * The description in kind 0, the first folder path in kind 1 and the Android Context in kind
     * 2.
     */
    public final Object text;
    /**
     * The icon string in kind 0, the second folder path in kind 1 and the coroutine scope in kind
     * 2.
     */
    public final Object path;
    /**
     * The browse action in kind 0, the proceed action in kind 1 and the status text state in kind
     * 2.
     */
    public final Object onClick;
    /**
     * The current folder path shown on the surface in kind 0, the first folder launcher in kind 1
     * and the float progress state in kind 2.
     */
    public final Object extra;

    /**
     * Builds the install card variant (kind 2). Each argument is parked in a slot that the default
     * branch of invoke casts back; for example, the status text state goes into onClick and the
     * result message state into handler.
     */
    public SetupContentLambda(List systems, Context context, CoroutineScope taskScope, MutableState running, MutableFloatState progress, MutableState statusText, MutableState resultMessage) {
        this.kind = 2;
        this.items = systems;
        this.text = context;
        this.path = taskScope;
        this.state = running;
        this.extra = progress;
        this.onClick = statusText;
        this.handler = resultMessage;
    }

    /**
     * Builds the section card variant (kind 0). The icon lands in path, the title in state and the
     * current folder path in extra, which is the value the surface in invoke displays.
     */
    public SetupContentLambda(String description, Action onBrowse, String icon, String title, String folderPath, List presets, ItemTransform onPresetSelected) {
        this.kind = 0;
        this.text = description;
        this.onClick = onBrowse;
        this.path = icon;
        this.state = title;
        this.extra = folderPath;
        this.items = presets;
        this.handler = onPresetSelected;
    }

    /**
     * Builds the folder screen variant (kind 1). The first path and its launcher go to text and
     * extra, the second path and its launcher go to path and handler, and the proceed action goes
     * to onClick.
     */
    public SetupContentLambda(String emulationPath, List presets, ScanViewModel viewModel, ResultLauncher emulationFolderLauncher, String esdePath, ResultLauncher esdeFolderLauncher, Action onProceed) {
        this.kind = 1;
        this.text = emulationPath;
        this.items = presets;
        this.state = viewModel;
        this.extra = emulationFolderLauncher;
        this.path = esdePath;
        this.handler = esdeFolderLauncher;
        this.onClick = onProceed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    // Fails fast with an exception when the receiver scope is null; the scope is
                    // not otherwise used in this branch, since the nodes below are created
                    // directly through the composer.
                    Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                    // When the changed flags masked with 0x11 equal 16 and the composer reports
                    // that it may skip, the whole body is skipped and the previously emitted UI is
                    // kept. Any other combination, such as 0 on first composition, falls through
                    // and re-emits everything.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Header row: icon and title
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // The replaceable group opened here and the inner group at the next start
                        // call must end in matching nesting order, otherwise the composer's slot
                        // table goes out of step with what was emitted.
                        composer.startReplaceableGroup(693286680);
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer);
                        composer.startReplaceableGroup(-1323940314);
                        // The compound key hash and current locals are captured before the node is
                        // started, so they can be written onto it through the setters below.
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap locals = composer.getCurrentLocals();
                        NodeFactory constructor = ComposeUiNodes.CONSTRUCTOR;
                        ComposableLambda materializer = Layouts.materializerOf(modifier);
                        // On first composition (inserting) a fresh layout node is made with the
                        // shared constructor; on later passes the node already in the slot table
                        // is reused. Both paths must emit the same sequence afterwards so the
                        // slots line up.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These setter handles are kept in locals and reused for the chip row
                        // further down, so both rows are configured the same way.
                        NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
                        Updater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = ComposeUiNodes.SET_LOCALS;
                        Updater.set(composer, setLocals, locals);
                        NodeSetter setKeyHash = ComposeUiNodes.SET_KEY_HASH;
                        // The key hash is written only when the node is new or the remembered hash
                        // differs from the current one, so an unchanged recomposition leaves the
                        // node untouched.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            org.bouncycastle.pqc.crypto.xmss.a_2.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        org.bouncycastle.pqc.crypto.xmss.a_2.j(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
                        // The icon is drawn as plain text at 20sp, so the icon argument given to
                        // the kind 0 constructor is shown as a string rather than loaded as an
                        // image resource.
                        long iconSize = Units.sp(20);
                        Modifier iconModifier = androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 0.0F, 8, 0.0F, 11);
                        AppText.text((String) path, iconModifier, 0L, iconSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3120, 0, 131060);
                        FontWeights titleWeight = FontWeights.TITLE;
                        long titleSize = Units.sp(16);
                        // The title uses 16sp with the title font weight; its modifier is null, so
                        // it simply follows the icon in the centered row.
                        AppText.text((String) state, null, 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199680, 0, 131030);
                        org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
                        long descriptionSize = Units.sp(12);
                        long descriptionLineHeight = Units.sp(16);
                        CompositionLocal colorSchemeLocal = ColorSchemeLocals.localColorScheme;
                        // Colors are read through composer.consume on each pass, so a change of
                        // the surrounding color scheme recomposes this text with the new
                        // onSurfaceVariant value.
                        long secondaryColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant;
                        Modifier descriptionModifier = androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                        // The description uses 12sp with a 16sp line height, so wrapped lines keep
                        // even spacing.
                        AppText.text((String) text, descriptionModifier, secondaryColor, descriptionSize, null, null, null, 0L, null, null, descriptionLineHeight, 0, false, 0, 0, null,
                                null, composer, 3120, 6, 130032);
                        // The same gap of 10 is placed before and after the path surface, so the
                        // box sits evenly between the description and the chips.
                        float gap = 10;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, gap));
                        long surfaceColor = ((ColorScheme) composer.consume(colorSchemeLocal)).surfaceVariant;
                        RoundedShape smallShape = ((Shapes) composer.consume(ShapeLocals.localShapes)).small;
                        // The surface shows the folder path from extra inside a composable lambda
                        // with a fixed key, so its content group keeps its identity across
                        // recompositions. Its background is surfaceVariant and its shape is the
                        // theme's small shape.
                        Surface.surface(androidx.compose.foundation.layout.b_2.a, smallShape, surfaceColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(composer, -465408841, new MessageText((String) extra, 1)), composer, 12582918, 120);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, gap));
                        // Row of preset chips
                        float chipSpacing = 6;
                        // One spacing value of 6 is used both between chips and for the spacer
                        // after the chip row.
                        SpacedArrangement chipArrangement = new SpacedArrangement(chipSpacing);
                        composer.startReplaceableGroup(693286680);
                        // Chips are aligned to the top of their row, unlike the header row, which
                        // centers vertically.
                        MeasurePolicy chipRowPolicy = Rows.measurePolicy(chipArrangement, Alignments.TOP, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int chipRowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap chipRowLocals = composer.getCurrentLocals();
                        ComposableLambda chipRowMaterializer = Layouts.materializerOf(modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, chipRowPolicy);
                        Updater.set(composer, setLocals, chipRowLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipRowKeyHash)) {
                            org.bouncycastle.pqc.crypto.xmss.a_2.i(chipRowKeyHash, composer, chipRowKeyHash, setKeyHash);
                        }
                        org.bouncycastle.pqc.crypto.xmss.a_2.j(0, chipRowMaterializer, new SkippableUpdater(composer), composer, 2058660585);
                        // This group wraps the whole loop, so a change in the number of presets
                        // changes only this group's contents rather than shifting later slots such
                        // as the browse button.
                        composer.startReplaceableGroup(946388305);
                        // Iterates in list order. An empty list yields an empty chip row, while
                        // the browse button below still appears.
                        for (FolderPreset preset : (List<FolderPreset>) items) {
                            // Each chip gets its own group, so its remembered click action
                            // occupies one fixed slot per iteration.
                            composer.startReplaceableGroup(-504542207);
                            ItemTransform onSelect = (ItemTransform) handler;
                            // The non-short-circuit | makes both changed calls run, so the
                            // composer records the current callback and preset on every pass; with
                            // || a true first result would skip recording the preset.
                            boolean invalid = composer.changed(onSelect) | composer.changed(preset);
                            Object onClickValue = composer.rememberedValue();
                            // The click action is rebuilt only when the callback or this preset
                            // changed, or when the slot is still empty. Otherwise the remembered
                            // instance is reused and the chip receives the same action object as
                            // before.
                            if (invalid || onClickValue == Slots.EMPTY) {
                                onClickValue = new InstallAction(onSelect, 1, preset);
                                composer.updateRememberedValue(onClickValue);
                            }
                            Action onPresetClick = (Action) onClickValue;
                            composer.endGroup(false);
                            // The chip's label is a keyed composable lambda built from the preset,
                            // and its click action wraps the selection callback with that same
                            // preset, so tapping a chip passes its own preset to the callback.
                            Chips.chip(onPresetClick, ComposableLambdas.composableLambda(composer, -2034139165, new DeviceDetailsContent(3, preset)), null, false, null, null, null, null,
                                    null, null, null, composer, 48, 0);
                        }
                        org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, false, true, false);
                        composer.endGroup(false);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, chipSpacing));
                        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
                        ComposableLambda buttonContent = SetupComposableSingletons.browseButtonContent;
                        // Runs the onBrowse action stored in onClick, with button content taken
                        // from a shared singleton lambda so the content is not rebuilt on each
                        // pass.
                        Buttons.outlinedButton((Action) onClick, fillWidth, false, null, null, null, null, null, null, buttonContent, composer, 805306416, 508);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    // As in kind 0, the scope is used only for this null check.
                    Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each of the four remembered callbacks below sits in its own replaceable
                        // group so its slot stays fixed; the order of these groups must not change
                        // between passes.
                        composer.startReplaceableGroup(2056795481);
                        ScanViewModel viewModel = (ScanViewModel) state;
                        // changedInstance compares by instance, so a new view model object, not
                        // merely new data inside it, rebuilds the callback.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object emulationSelect = composer.rememberedValue();
                        EmptySlot empty = Slots.EMPTY;
                        if (viewModelChanged || emulationSelect == empty) {
                            // Both folder sections wrap the same view model; their callbacks
                            // differ only in the integer passed to ViewModelCallback, 7 here and 8
                            // for the second section.
                            emulationSelect = new setupparts.ViewModelCallback(viewModel, 7);
                            composer.updateRememberedValue(emulationSelect);
                        }
                        ItemTransform onEmulationPreset = (ItemTransform) emulationSelect;
                        composer.endGroup(false);
                        composer.startReplaceableGroup(2056798098);
                        ResultLauncher emulationLauncher = (ResultLauncher) extra;
                        boolean emulationLauncherChanged = composer.changedInstance(emulationLauncher);
                        Object emulationBrowse = composer.rememberedValue();
                        if (emulationLauncherChanged || emulationBrowse == empty) {
                            // The first section's browse action wraps the first launcher with 1;
                            // the second section wraps the other launcher with 2.
                            emulationBrowse = new FolderUriAction(emulationLauncher, 1);
                            composer.updateRememberedValue(emulationBrowse);
                        }
                        Action onEmulationBrowse = (Action) emulationBrowse;
                        composer.endGroup(false);
                        // Both sections receive the same presets list; only the shown path, the
                        // callbacks and the fixed texts differ between them.
                        SetupComponents.folderSection("\ud83d\uddc2\ufe0f", "Emulation \ud3f4\ub354",
                                "ROM \ud30c\uc77c\uacfc \uc5d0\ubbac\ub808\uc774\ud130 \uc14b\uc5c5\uc774 \ub4e4\uc5b4\uc788\ub294 \ubcf8\uac70\uc9c0 (\uadf8 \uc544\ub798 ROMS/<\uc2dc\uc2a4\ud15c>/)",
                                (String) text, items, onEmulationPreset, onEmulationBrowse, composer, 438);
                        composer.startReplaceableGroup(2056808976);
                        // The view model is checked again inside this second group because each
                        // changedInstance call consumes its own slot. Reusing the earlier result
                        // would leave this slot's recorded value stale and misalign the slots that
                        // follow.
                        boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                        Object esdeSelect = composer.rememberedValue();
                        if (viewModelChangedAgain || esdeSelect == empty) {
                            esdeSelect = new setupparts.ViewModelCallback(viewModel, 8);
                            composer.updateRememberedValue(esdeSelect);
                        }
                        ItemTransform onEsdePreset = (ItemTransform) esdeSelect;
                        composer.endGroup(false);
                        composer.startReplaceableGroup(2056811311);
                        ResultLauncher esdeLauncher = (ResultLauncher) handler;
                        boolean esdeLauncherChanged = composer.changedInstance(esdeLauncher);
                        Object esdeBrowse = composer.rememberedValue();
                        if (esdeLauncherChanged || esdeBrowse == empty) {
                            esdeBrowse = new FolderUriAction(esdeLauncher, 2);
                            composer.updateRememberedValue(esdeBrowse);
                        }
                        Action onEsdeBrowse = (Action) esdeBrowse;
                        composer.endGroup(false);
                        // The second section displays the path stored in the path field.
                        SetupComponents.folderSection("\ud83d\udcfa", "ES-DE \ud3f4\ub354",
                                "ES-DE \uc124\uc815 \ud3f4\ub354. \uc0dd\uc131\ub41c XML\uc774 \uc774 \ud3f4\ub354\uc758 custom_systems/ \uc5d0 \uc790\ub3d9 \uc801\uc6a9\ub429\ub2c8\ub2e4.",
                                (String) path, items, onEsdePreset, onEsdeBrowse, composer, 438);
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        float gap = 8;
                        // Spacing around the hint and the proceed button is 8 before the hint, 12
                        // before the button and 8 after it.
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, gap));
                        long hintSize = Units.sp(12);
                        // A fixed hint text drawn at 12sp in the onSurfaceVariant color, with no
                        // modifier.
                        AppText.text("\uc815\ud655\ud55c \uc790\ub3d9 \uc801\uc6a9\uc744 \uc704\ud574 '\ud3f4\ub354 \uc120\ud0dd'\uc73c\ub85c \uc2e4\uc81c \ud3f4\ub354\ub97c \uc9c0\uc815\ud558\ub294 \uac83\uc744 \uad8c\uc7a5\ud569\ub2c8\ub2e4. SD\uce74\ub4dc \uc4f0\uae30\ub294 \ud3f4\ub354 \uc120\ud0dd(SAF \uad8c\ud55c)\uc774 \ud544\uc694\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                                null, ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3078, 0, 131058);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, 12));
                        // The proceed button runs the onProceed action stored in onClick; its
                        // label is a fixed string.
                        SetupComponents.actionButton("\uc774 \uc704\uce58\ub85c \uc9c4\ud589", (Action) onClick, null, false, composer, 6, 12);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, gap));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    // The same receiver null check used in the other branches.
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        // The column's modifier is derived once here and handed to the
                        // materializer, so everything in this card is laid out inside it.
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.e(modifier, 16);
                        // Every slot is cast back up front to exactly the type the kind 2
                        // constructor stored, which keeps the rest of the branch typed.
                        List systems = items;
                        Context context = (Context) text;
                        CoroutineScope taskScope = (CoroutineScope) path;
                        MutableState running = (MutableState) state;
                        MutableFloatState progress = (MutableFloatState) extra;
                        MutableState statusText = (MutableState) onClick;
                        MutableState resultMessage = (MutableState) handler;
                        // The column node is set up the same way as the rows in kind 0: top
                        // arrangement and start alignment, created on insert and reused
                        // afterwards.
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap locals = composer.getCurrentLocals();
                        NodeFactory constructor = ComposeUiNodes.CONSTRUCTOR;
                        ComposableLambda materializer = Layouts.materializerOf(paddedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeUiNodes.SET_MEASURE_POLICY, columnPolicy);
                        Updater.set(composer, ComposeUiNodes.SET_LOCALS, locals);
                        NodeSetter setKeyHash = ComposeUiNodes.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            org.bouncycastle.pqc.crypto.xmss.a_2.i(keyHash, composer, keyHash, setKeyHash);
                        }
                        org.bouncycastle.pqc.crypto.xmss.a_2.j(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
                        FontWeights titleWeight = FontWeights.TITLE;
                        long titleSize = Units.sp(16);
                        CompositionLocal colorSchemeLocal = ColorSchemeLocals.localColorScheme;
                        // A fixed title in the scheme's tertiary color at 16sp with the title
                        // weight.
                        AppText.text("\ud83d\udee0 Admin: \uc790\ub3d9 \uc124\uce58 \ub3c4\uad6c", null,
                                ((ColorScheme) composer.consume(colorSchemeLocal)).tertiary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 199686, 0, 131026);
                        // The summary is built from two fixed texts with the detected system count
                        // between them; for example, a list of 5 systems passes 5. It is
                        // recomputed from items on every pass.
                        String summary = org.bouncycastle.pqc.crypto.xmss.a_2.d("\uac10\uc9c0\ub41c \uc2dc\uc2a4\ud15c ",
                                systems.size(),
                                "\uac1c\uc5d0 \ub300\ud574 RetroArch \ucf54\uc5b4 / BIOS \ub97c \uc790\ub3d9 \uc124\uce58\ud569\ub2c8\ub2e4.\n\ubcf8\uac70\uc9c0: /storage/emulated/0/Emulation/  (\ud655\uc815 \uc815\ucc45)\n  \u251c ROMS/<system>/  ROM \ud30c\uc77c\n  \u2514 <EmuName>/{bios, config, saves}  \uc5d0\ubbac\ubcc4 dir\nBIOS \ub294 \uac01 \uc5d0\ubbac bios/ \ud3f4\ub354\uc5d0 \ubd84\uc0b0\ubc30\uce58\ub429\ub2c8\ub2e4.");
                        long summarySize = Units.sp(12);
                        long secondaryColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant;
                        // This gap of 4 is reused for the summary's top offset, the spacer before
                        // the emulator list, the progress bar, the status text and the spacer
                        // after the install button.
                        float smallGap = 4;
                        AppText.text(summary, androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), secondaryColor, summarySize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        // An empty configured cores directory falls back to the default path
                        String configuredCoresDir = EmulationConfig.coreDir;
                        // The check runs on EmulationConfig.coreDir, which must be non-null
                        // because length() is called on it directly. For example, an empty value
                        // becomes null and then selects the built-in default on the next line,
                        // while any non-empty value is shown as is.
                        if (configuredCoresDir.length() <= 0) {
                            configuredCoresDir = null;
                        }
                        String coresDir = configuredCoresDir == null ? "/storage/emulated/0/RetroArch/cores" : configuredCoresDir;
                        // The BIOS directory comes straight from EmulationConfig.getSystemDir()
                        // with no fallback of its own.
                        String biosDir = EmulationConfig.getSystemDir();
                        boolean configFound = EmulationConfig.cfgFound;
                        Set selectedEmulators = EmulationConfig.selectedPackages;
                        float gap = 6;
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, gap));
                        // Three lines result: a first line chosen by cfgFound (each of the two
                        // fixed texts already ends in a newline), then the cores directory and the
                        // BIOS directory, each after a fixed label on its own line.
                        String pathInfo = (configFound
                                ? "\u2713 retroarch.cfg \ubc1c\uacac \u2014 \uc0ac\uc6a9\uc790 \uc9c0\uc815 \uacbd\ub85c \uc0ac\uc6a9\n"
                                : "\u24d8 cfg \ubbf8\ubc1c\uacac \u2014 \uae30\ubcf8 \uacbd\ub85c \uc0ac\uc6a9\n")
                                + "\u2022 RA \ucf54\uc5b4: " + coresDir + "\n\u2022 RA BIOS: " + biosDir;
                        long pathInfoSize = Units.sp(11);
                        AppText.text(pathInfo, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, pathInfoSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3072, 0, 131058);
                        // The group wraps the optional emulator block, so showing or hiding it
                        // does not shift the slots of the progress and result blocks that follow.
                        composer.startReplaceableGroup(-1686824407);
                        // Shown only when at least one emulator package is selected; an empty set
                        // draws neither the label nor any lines.
                        if (!((Collection) selectedEmulators).isEmpty()) {
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, smallGap));
                            long labelSize = Units.sp(11);
                            FontWeights labelWeight = FontWeights.LABEL;
                            AppText.text("BIOS \ubd84\uc0b0\ubc30\uce58 \ub300\uc0c1 (\uc120\ud0dd\ub41c \uc5d0\ubbac):",
                                    null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 199686, 0, 131026);
                            // BIOS target folder per emulator package
                            for (String packageName : (Set<String>) selectedEmulators) {
                                String biosTarget;
                                // Several package names map to the same target folder. Any package
                                // not listed here yields null and is left out of the displayed
                                // list rather than shown with an empty target.
                                switch (packageName) {
                                    case "org.mupen64plusae.v3.fzurita.pro":
                                        biosTarget = "Emulation/Mupen64Plus/bios/";
                                        break;
                                    case "xyz.aethersx2.cturnip":
                                        biosTarget = "Emulation/AetherSX2/bios/";
                                        break;
                                    case "com.github.stenzek.duckstation":
                                        biosTarget = "Emulation/DuckStation/bios/";
                                        break;
                                    case "com.retroarch":
                                        biosTarget = "Emulation/RetroArch/system/";
                                        break;
                                    case "dev.eden.eden_emulator":
                                        biosTarget = "Emulation/Eden/keys/";
                                        break;
                                    case "io.github.azaharplus.android":
                                        biosTarget = "Emulation/Azahar/sysdata/";
                                        break;
                                    case "org.azahar_emu.azahar":
                                        biosTarget = "Emulation/Azahar/sysdata/";
                                        break;
                                    case "me.magnum.melonds":
                                        biosTarget = "Emulation/melonDS/bios/";
                                        break;
                                    case "org.ppsspp.ppssppgold":
                                        biosTarget = "Emulation/PPSSPP/PSP/SYSTEM/";
                                        break;
                                    case "org.dolphinemu.dolphinemu":
                                        biosTarget = "Emulation/Dolphin/GC,Wii/";
                                        break;
                                    case "net.rpcsx":
                                        biosTarget = "Emulation/RPCSX/dev_flash/";
                                        break;
                                    case "com.seleuco.mame4d2024":
                                        biosTarget = "Emulation/MAME/bios/";
                                        break;
                                    case "com.seleuco.mame4droid":
                                        biosTarget = "Emulation/MAME/bios/";
                                        break;
                                    case "org.ppsspp.ppsspp":
                                        biosTarget = "Emulation/PPSSPP/PSP/SYSTEM/";
                                        break;
                                    case "com.xproger.yabasanshiro":
                                        biosTarget = "Emulation/YabaSanshiro/bios/";
                                        break;
                                    case "com.dsemu.drastic":
                                        biosTarget = "Emulation/DraStic/bios/";
                                        break;
                                    case "xyz.aethersx2.android":
                                        biosTarget = "Emulation/AetherSX2/bios/";
                                        break;
                                    case "com.retroarch.aarch64":
                                        biosTarget = "Emulation/RetroArch/system/";
                                        break;
                                    case "io.github.lime3ds.android":
                                        biosTarget = "Emulation/Azahar/sysdata/";
                                        break;
                                    case "com.reicast.emulator":
                                        biosTarget = "Emulation/Flycast/bios/";
                                        break;
                                    case "com.flycast.emulator":
                                        biosTarget = "Emulation/Flycast/bios/";
                                        break;
                                    case "com.retroarch.ra32":
                                        biosTarget = "Emulation/RetroArch/system/";
                                        break;
                                    case "it.dbtecno.pizzaboygbapro":
                                        biosTarget = "Emulation/PizzaBoy/bios/";
                                        break;
                                    case "aenu.aps3e":
                                        biosTarget = "Emulation/aPS3e/dev_flash/";
                                        break;
                                    case "org.devmiyax.yabasanshioro2.pro":
                                        biosTarget = "Emulation/YabaSanshiro/bios/";
                                        break;
                                    case "aenu.aps3e.premium":
                                        biosTarget = "Emulation/aPS3e/dev_flash/";
                                        break;
                                    case "info.cemu.cemu":
                                        biosTarget = "Emulation/Cemu/keys/";
                                        break;
                                    case "it.dbtecno.pizzaboypro":
                                        biosTarget = "Emulation/PizzaBoy/bios/";
                                        break;
                                    case "org.vita3k.emulator":
                                        biosTarget = "Emulation/Vita3K/firmware/";
                                        break;
                                    default:
                                        biosTarget = null;
                                        break;
                                }
                                // The group is opened for every package, including ones with no
                                // target, so each iteration has the same group shape whether or
                                // not a line is drawn.
                                composer.startReplaceableGroup(-1686810365);
                                if (biosTarget != null) {
                                    // Each line joins the package name and its target with fixed
                                    // separator text and is drawn at 10sp.
                                    String line = "  \u2022 " + packageName + " \u2192 " + biosTarget;
                                    long lineSize = Units.sp(10);
                                    AppText.text(line, null, ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant, lineSize, null, null, null, 0L, null, null,
                                            0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                                }
                                composer.endGroup(false);
                            }
                        }
                        composer.endGroup(false);
                        // While the running flag is true, this group holds a spacer, the progress
                        // bar and the current status text; when it is false, the group stays
                        // empty.
                        composer.startReplaceableGroup(-1686801411);
                        boolean isRunning = (Boolean) running.getValue();
                        EmptySlot empty = Slots.EMPTY;
                        if (isRunning) {
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, 10));
                            composer.startReplaceableGroup(-1686797618);
                            // Remembered with no keys: the reader is created on the first pass
                            // that reaches here and then reused. It keeps the progress state
                            // object it was first given, while the value it reads changes as
                            // progress is updated.
                            Object progressValue = composer.rememberedValue();
                            if (progressValue == empty) {
                                progressValue = new ProgressReader(0, progress);
                                composer.updateRememberedValue(progressValue);
                            }
                            Action progressReader = (Action) progressValue;
                            composer.endGroup(false);
                            // The bar receives the reader action instead of a float and gets its
                            // value through that reader.
                            ProgressIndicators.linearProgress(progressReader,
                                    androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a,
                                    smallGap), 0L, 0L, 0, composer, 54, 28);
                            // The status text is read only inside this branch, so it appears only
                            // while a run is in progress.
                            String status = (String) statusText.getValue();
                            long statusSize = Units.sp(11);
                            long statusColor = ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).onSurfaceVariant;
                            AppText.text(status, androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), statusColor,
                                    statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                    131056);
                        }
                        composer.endGroup(false);
                        // The result message is read outside the running block, so a non-null
                        // message is shown whether or not a run is in progress; null hides it.
                        String result = (String) resultMessage.getValue();
                        composer.startReplaceableGroup(-1686787626);
                        if (result != null) {
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, gap));
                            long resultSize = Units.sp(12);
                            // Drawn in the primary color at 12sp, after a gap of 6.
                            AppText.text(result, null, ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).primary, resultSize, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.endGroup(false);
                        // Admin flag comes from the session preferences, else from the session itself
                        Session session = devices.DeviceClient.credentials;
                        boolean admin;
                        if (session != null) {
                            SecurePreferences preferences = session.preferences;
                            if (preferences != null) {
                                admin = preferences.getBoolean("is_admin", false);
                            } else {
                                admin = session.admin;
                            }
                        } else {
                            admin = false;
                        }
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, 12));
                        // The button is disabled while a run is in progress, read from the same
                        // running state as the progress block.
                        boolean enabled = !(Boolean) running.getValue();
                        Modifier buttonModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a,
                                52);
                        CompositionLocal buttonColorLocal = ColorSchemeLocals.localColorScheme;
                        // Button colors are built from the scheme's primary color read through the
                        // same color scheme local.
                        ButtonColors colors = ButtonDefaults.buttonColors(((ColorScheme) composer.consume(buttonColorLocal)).primary, composer);
                        composer.startReplaceableGroup(-1686771230);
                        // The install action is rebuilt when the context, scope or systems
                        // instance changes or admin flips. The four state holders are captured but
                        // are not keys, so a new instance of one of them alone does not replace
                        // the action. The non-short-circuit | records all four keys on every pass.
                        boolean invalid = composer.changedInstance(context) | composer.changedInstance(taskScope) | composer.changedInstance(systems) | composer.changed(admin);
                        Object installValue = composer.rememberedValue();
                        if (invalid || installValue == empty) {
                            // The action receives the context, scope, systems and admin flag
                            // together with the running, result, progress and status states that
                            // this card reads.
                            composer.updateRememberedValue(installValue = new InstallClickLambda(context, taskScope, running, resultMessage, systems, admin, progress, statusText));
                        }
                        Action onInstall = (Action) installValue;
                        composer.endGroup(false);
                        // The label is a keyed composable lambda built with the admin flag, so it
                        // can differ for admin sessions.
                        Buttons.button(onInstall, buttonModifier, enabled, null, colors, null, null, null, null,
                                ComposableLambdas.composableLambda(composer, -2109036778, new SetupButtonText(admin, 3)), composer, 805306416, 488);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, smallGap));
                        // The footnote is one fixed base text followed by one of two fixed
                        // suffixes chosen by admin, drawn at 10sp.
                        String footnote = "\ud55c \ubc88 \ub204\ub974\uba74 \ubcf8\uac70\uc9c0 /Emulation/ \uc548\uc758 \ud3f4\ub354 \uc0dd\uc131 + ES-DE settings \uc790\ub3d9 \uc801\uc6a9."
                                .concat(admin
                                ? " admin \uad8c\ud55c\uc73c\ub85c \uae30\uc874 RA system \u2192 \ubcf8\uac70\uc9c0 \uc774\uc804, RA \ucf54\uc5b4 + BIOS \uc790\ub3d9 \ub2e4\uc6b4\ub85c\ub4dc/\ubd84\uc0b0\ubc30\uce58, \uadf8\ub9ac\uace0 Shizuku \uac00 \ucf1c\uc838 \uc788\uc73c\uba74 \uc0ac\uc6a9\uc790 dump BIOS/\ud0a4\ub97c standalone \uc5d0\ubbac(DuckStation/AetherSX2/Eden \ub4f1) \uae30\ubcf8 \uacbd\ub85c\uae4c\uc9c0 \uc790\ub3d9 \ubcf5\uc0ac."
                                : " (standalone \uc5d0\ubbac\uc758 ROM/BIOS \uacbd\ub85c\ub294 Android 13 \uc81c\uc57d\uc0c1 \uc704 '\uc778\uc571 \uc124\uc815 \uc548\ub0b4'\ub300\ub85c \uc9c1\uc811 \uc9c0\uc815)");
                        long footnoteSize = Units.sp(10);
                        AppText.text(footnote, null, ((ColorScheme) composer.consume(buttonColorLocal)).onSurfaceVariant, footnoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 3072, 0, 131058);
                        org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
