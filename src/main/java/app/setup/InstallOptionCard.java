/*
 * Builds the card body for one emulator option that may still need installing: a row holds a
 * column of text on the left and, on the right, either an installed mark or an install button. The
 * column shows the option's name inside a fixed prefix and suffix, its package name, and a note
 * that depends on whether an EmuPlan was given. The button's click action is a remembered
 * StartInstallAction, rebuilt only when the plan, option, coroutine scope or context change. The
 * four ComposeCallback states are shared with that action, and selectedState also decides whether
 * the button is enabled.
 */
package app.setup;

import android.content.Context;

import app.emulation.EmuOption;
import app.installer.EmuPlan;
import app.setup2.SetupUi;

import functions.Action;
import functions.ComposableLambda3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableContent;
import lambdas.ComposableContents;

import layout.ButtonScope;
import layout.ColumnLayout;
import layout.ColumnScope;
import layout.CompositionKeys;
import layout.RowLayout;

import material.AppText;
import material.ColorValues;
import material.ComposeWidgets;
import material.ThemeLocal;

import measure.LayoutPolicy;
import measure.ModifierMaterializer;

import node.ComposeNodeApplier;
import node.ComposeNodeKt;
import node.ComposeNodeMeta;
import node.NodeProperties;

import runtime.ComposeCallback;
import runtime.ComposeContext;
import runtime.ComposeLambda;
import runtime.ComposeUpdater;
import runtime.SlotMarkers;
import runtime.StateHolder;
import runtime.UiComposer;


import strings.StringJoins;

import text.FontWeights;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import kotlinx.coroutines.CoroutineScope;

/**
 * Card content lambda taking the column scope, the composer and the changed-flags integer; all its
 * inputs come through the constructor.
 */
public final class InstallOptionCard implements ComposableLambda3 {
   /**
    * Passed on only to StartInstallAction, together with pathState and progressState; this class
    * never reads it.
    */
   public final ComposeCallback resultState;
   public final ComposeCallback progressState;
   public final EmuOption appInfo;
   /**
    * Its String value must be null for the button to be enabled; it is also handed to the install
    * action and to the button's label content.
    */
   public final ComposeCallback selectedState;
   public final Context context;
   /**
    * May be null: the note then shows the fixed hint instead of the method text, and the button
    * stays disabled.
    */
   public final EmuPlan method;
   public final ComposeCallback pathState;
   public final CoroutineScope installer;
   /**
    * Chooses the trailing item: true shows the installed mark and no button is built.
    */
   public final boolean installed;

   /**
    * Stores all nine values unchanged; none is checked for null here.
    */
   public InstallOptionCard(boolean installed, EmuPlan method, EmuOption appInfo, CoroutineScope installer, Context context, ComposeCallback selectedState, ComposeCallback pathState, ComposeCallback progressState, ComposeCallback resultState) {
      this.installed = installed;
      this.method = method;
      this.appInfo = appInfo;
      this.installer = installer;
      this.context = context;
      this.selectedState = selectedState;
      this.pathState = pathState;
      this.progressState = progressState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      ColumnScope cardScope = (ColumnScope)scope;
      UiComposer composer = (UiComposer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
      // Skips only when bit 16 is set and bit 1 is clear and the composer allows skipping: changed
      // 16 gives 16 & 17 = 16, so it skips; changed 17 gives 17, so it composes.
      if ((changed & 17) == 16 && composer.isSkipping()) {
         composer.skipCurrentGroup();
      } else {
         Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(ModifierCompanion.INSTANCE, 12);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         // Row node holding the text column and the trailing status or button
         composer.startReplaceableGroup(693286680);
         // Start arrangement with vertical centring, so the text column and the trailing mark or
         // button share one centre line.
         LayoutPolicy rowPolicy = RowLayout.measurePolicy(CompositionKeys.start, centerVertically, composer);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = composer.currentCompositeKeyHash;
         ComposeContext rowLocals = composer.currentCompositionLocalScope();
         ComposeNodeKt.constructorRef.getClass();
         ComposeNodeMeta factory = NodeProperties.constructor;
         ComposableContent rowContent = ModifierMaterializer.materialize(rowModifier);
         composer.startReusableNode();
         // On the first composition a new node is created from the factory; on later passes the
         // existing node is reused, so the property updates that follow apply to it.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeNodeApplier setMeasurePolicy = NodeProperties.setMeasurePolicy;
         ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
         ComposeNodeApplier setLocals = NodeProperties.setCompositionLocals;
         ComposeUpdater.set(composer, setLocals, rowLocals);
         ComposeNodeApplier setKeyHash = NodeProperties.setCompositeKeyHash;
         // The key hash is written only on insert or when the remembered value differs, which
         // avoids a redundant node update on every recomposition.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            org.bouncycastle.pqc.crypto.xmss.a_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }
         // The materialized modifier content runs only after the measure policy, locals and key
         // hash are set on the row node.
         rowContent.invoke(new ComposeLambda(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         Modifier columnModifier = ButtonScope.defaultModifier();
         // Column node with the name, package and install hint
         composer.startReplaceableGroup(-483455358);
         LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(CompositionKeys.top, Alignments.start, composer);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = composer.currentCompositeKeyHash;
         ComposeContext columnLocals = composer.currentCompositionLocalScope();
         ComposableContent columnContent = ModifierMaterializer.materialize(columnModifier);
         composer.startReusableNode();
         // Same insert-or-reuse step as the row, using the same factory, for the inner column
         // node.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
         ComposeUpdater.set(composer, setLocals, columnLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            org.bouncycastle.pqc.crypto.xmss.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }
         org.bouncycastle.pqc.crypto.xmss.a_2.j(0, columnContent, new ComposeLambda(composer), composer, 2058660585);
         EmuOption option = this.appInfo;
         // The title is the option name with a fixed prefix and suffix around it.
         String title = StringJoins.suffixed(StringJoins.prefixed(option.name, "\u2b07 "), " (\uc124\uce58 \ud544\uc694)");
         FontWeights titleWeight = FontWeights.medium;
         AppText.Text(title, null, 0L, SetupUi.packInt(15), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
               199680, 0, 131030);
         long detailSize = SetupUi.packInt(11);
         StateHolder theme = ThemeLocal.LocalTheme;
         // The package name and the note below it both use the theme's subtleText colour, read
         // from the LocalTheme composition local.
         long detailColor = ((ColorValues)composer.consume(theme)).subtleText;
         AppText.Text(option.packageName, null, detailColor, detailSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
               131058);
         EmuPlan plan = this.method;
         // The two note branches use different group keys, so when the plan switches between null
         // and non-null the old text is replaced and not matched against the other branch.
         if (plan != null) {
            composer.startReplaceableGroup(1634462022);
            String methodText = "\ubc29\ubc95: ".concat(plan.method);
            long noteSize = SetupUi.packInt(10);
            AppText.Text(methodText, null, ((ColorValues)composer.consume(theme)).subtleText, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 3072, 0, 131058);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(1634650998);
            long noteSize = SetupUi.packInt(10);
            AppText.Text("\uc2a4\ud1a0\uc5b4/\uacf5\uc2dd \uc0ac\uc774\ud2b8\uc5d0\uc11c \uc9c1\uc811 \uac80\uc0c9\ud574 \uc124\uce58\ud55c \ub4a4 \uc0c8\ub85c\uace0\uce68\ud558\uc138\uc694.",
                  null, ((ColorValues)composer.consume(theme)).subtleText, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 3078, 0, 131058);
            composer.endReplaceableGroup(false);
         }
         org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
         // Installed options get a bold line in the theme's successColor; every other option gets
         // the install button.
         if (this.installed) {
            composer.startReplaceableGroup(1758167386);
            AppText.Text("\u2713 \uc124\uce58\ub428", null, ((ColorValues)composer.consume(theme)).successColor, 0L, null, FontWeights.bold, null, 0L, null,
                  null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(1758377411);
            ComposeCallback selected = this.selectedState;
            boolean enabled;
            // Enabled only when nothing is selected and a plan exists: a null selection with a
            // plan gives true, a non-null selection gives false, and a null plan gives false.
            if ((String)selected.getValue() == null && plan != null) {
               enabled = true;
            } else {
               enabled = false;
            }
            composer.startReplaceableGroup(-913096711);
            // The checks are joined with the bitwise | rather than ||, so every changed call runs
            // on each pass and the composer's slot reads stay in the same order.
            boolean planChanged = composer.changed(plan) | composer.changedInstance(option);
            CoroutineScope installerState = this.installer;
            boolean installerChanged = planChanged | composer.changedInstance(installerState);
            Context appContext = this.context;
            boolean invalid = installerChanged | composer.changedInstance(appContext);
            Object onInstall = composer.rememberedValue();
            // A new action is built when any checked input changed or nothing was remembered yet,
            // which the EMPTY sentinel marks. The four callback states are not compared, so a
            // cached action keeps the callbacks it was built with.
            if (invalid || onInstall == SlotMarkers.EMPTY) {
               ComposeCallback result = this.resultState;
               ComposeCallback path = this.pathState;
               ComposeCallback progress = this.progressState;
               onInstall = new StartInstallAction(plan, option, installerState, selected, path, progress, result, appContext);
               composer.updateRememberedValue(onInstall);
            }
            Action onClick = (Action)onInstall;
            composer.endReplaceableGroup(false);
            // The label content gets the option, the plan and the selection state, so it can
            // reflect the current selection.
            ComposeWidgets.Button(onClick, null, enabled, null, null, null, null, null, null,
                  ComposableContents.create(composer, 1268263022, new SetupStepContent2(option, plan, selected, 0)), composer, 805306368, 506);
            composer.endReplaceableGroup(false);
         }
         org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
      }

      return Unit.INSTANCE;
   }
}
