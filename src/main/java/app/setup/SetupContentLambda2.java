package app.setup;

import androidx.compose.foundation.layout.FillElement;

import app.bootstrap.BootstrapResult;
import app.emulation.InstallTarget;
import app.emulation.SystemOption;
import app.setup2.SetupUi;

import choice.InfoRowKt;

import common.StringUtils;

import devices.ScanResult;

import errors.UnknownInstallTypeException;

import foundation.Spacers;

import functions.Action;
import functions.ComposableLambda3;
import functions.SetupLinks;

import graphics.ColorMath;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableContent;

import layout.ButtonScope;
import layout.ColumnLayout;
import layout.ColumnScope;
import layout.CompositionKeys;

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

import runtime.ComposeContext;
import runtime.ComposeLambda;
import runtime.ComposeUpdater;
import runtime.ComposerSentinel;
import runtime.SlotMarkers;
import runtime.StateHolder;
import runtime.UiComposer;

import text.FontWeights;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;

public final class SetupContentLambda2 implements ComposableLambda3 {
   /**
    * Values 0 to 5 have their own branch; every other value falls to the default branch.
    */
   public final int kind;
   /**
    * Its type must match kind: nullable BootstrapResult for 0, Action for 1, SetupLinks for 2,
    * ScanResult for 3, SystemOption for 4, InstallTarget for 5, String otherwise. A mismatch
    * throws ClassCastException when invoke runs.
    */
   public final Object payload;

   public SetupContentLambda2(int i1, Object o1)
   {
      this.kind = i1;
      this.payload = o1;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3) {
      // Every branch casts o1 to its receiver scope, o2 to the composer and o3 to the flags
      // integer, then composes unless 16 & 17 equals 16 and the composer is skipping.
      switch (this.kind) {
         case 0: {
            ButtonScope btnScope = (ButtonScope)o1;
            UiComposer c = (UiComposer)o2;
            int changed = ((Number)o3).intValue();
            Intrinsics.checkNotNullParameter(btnScope, "$this$Button");
            if ((changed & 17) != 16 || !c.isSkipping()) {
               // A non-null result picks the first fixed label and null picks the second. Casting
               // null to BootstrapResult does not throw, so a missing result is allowed.
               String label = (BootstrapResult)this.payload != null ? "\ub2e4\uc2dc \uc801\uc6a9"
                     : "\uc5d0\ubbac \uc124\uc815 \uc790\ub3d9 \ud478\uc2dc \uc2dc\uc791";
               AppText.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            } else {
               c.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            ColumnScope colScope = (ColumnScope)o1;
            UiComposer composer = (UiComposer)o2;
            int changed = ((Number)o3).intValue();
            Intrinsics.checkNotNullParameter(colScope, "$this$Card");
            if ((changed & 17) != 16 || !composer.isSkipping()) {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(modifier, 12);
               // Column node: measure policy, locals and key hash, then the content
               composer.startReplaceableGroup(-483455358);
               // Column node for the permission card: measure policy, locals and key hash are set
               // before its modifier content runs, in the same order as the other card bodies.
               LayoutPolicy policy = ColumnLayout.measurePolicy(CompositionKeys.top, Alignments.start, composer);
               composer.startReplaceableGroup(-1323940314);
               int compositeKeyHash = composer.currentCompositeKeyHash;
               ComposeContext context = composer.currentCompositionLocalScope();
               ComposeNodeKt.constructorRef.getClass();
               ComposeNodeMeta factory = NodeProperties.constructor;
               ComposableContent composable = ModifierMaterializer.materialize(rowModifier);
               composer.startReusableNode();
               // Creates the node on the first composition and reuses it afterwards.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeUpdater.set(composer, NodeProperties.setMeasurePolicy, policy);
               ComposeUpdater.set(composer, NodeProperties.setCompositionLocals, context);
               ComposeNodeApplier setKeyHash = NodeProperties.setCompositeKeyHash;
               // Writes the key hash only on insert or when the remembered value differs from the
               // current hash.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                  org.bouncycastle.pqc.crypto.xmss.a_2.i(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
               }
               org.bouncycastle.pqc.crypto.xmss.a_2.j(0, composable, new ComposeLambda(composer), composer, 2058660585);
               FontWeights textWeight = FontWeights.bold;
               long textSize = SetupUi.packInt(14);
               StateHolder theme = ThemeLocal.LocalTheme;
               // Bold heading at size 14 in the theme's warningColor.
               AppText.Text("\u26a0 \uc800\uc7a5\uc18c \uc811\uadfc \uad8c\ud55c \uc5c6\uc74c", null,
                     ((ColorValues)composer.consume(theme)).warningColor, textSize, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 199686, 0, 131026);
               long infoSize = SetupUi.packInt(12);
               // The detail line uses the same warningColor with its alpha set to 0.85, so it
               // reads as a lighter shade of the heading.
               long textColor = ColorMath.withAlpha(0.85F, ((ColorValues)composer.consume(theme)).warningColor);
               AppText.Text("Android 11+ Scoped Storage \uc815\ucc45\uc0c1 '\ubaa8\ub4e0 \ud30c\uc77c \uc811\uadfc' \uad8c\ud55c\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.",
                     androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 4, 0.0F, 0.0F, 13), textColor, infoSize, null,
                     null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
               // An 8-unit spacer separates the detail text from the button.
               Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, 8));
               FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
               ComposableContent lambda = CardLambdas.permissionButtonContent;
               // The payload Action is the click handler, the button fills the width, and its
               // label is the shared permissionButtonContent.
               ComposeWidgets.Button((Action)this.payload, fillWidth, false, null, null, null, null, null, null, lambda, composer, 805306416, 508);
               org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
            } else {
               composer.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            ColumnScope colScope = (ColumnScope)o1;
            UiComposer c = (UiComposer)o2;
            int changed = ((Number)o3).intValue();
            Intrinsics.checkNotNullParameter(colScope, "$this$ScreenScaffold");
            if ((changed & 17) != 16 || !c.isSkipping()) {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               Spacers.spacer(c, androidx.compose.foundation.layout.b_2.b(modifier, 8));
               StateHolder chain = ThemeLocal.LocalTheme;
               // The EASY row uses accentColor and mutedColor, and the Custom row further down
               // uses secondaryAccent and secondaryMuted.
               long theme = ((ColorValues)c.consume(chain)).accentColor;
               long theme2 = ((ColorValues)c.consume(chain)).mutedColor;
               c.startReplaceableGroup(1462011257);
               SetupLinks links = (SetupLinks)this.payload;
               // The EASY row's action is remembered per SetupLinks instance. It is rebuilt as
               // DifficultySelector(0, links) only when links changed or nothing was remembered,
               // so recomposition reuses it.
               boolean changePromo = c.changed(links);
               Object acn = c.rememberedValue();
               ComposerSentinel empty = SlotMarkers.EMPTY;
               if (changePromo || acn == empty) {
                  acn = new DifficultySelector(0, links);
                  c.updateRememberedValue(acn);
               }
               Action action = (Action)acn;
               c.endReplaceableGroup(false);
               InfoRowKt.InfoRow("\ud83d\ude80", "EASY",
                     "\ucd94\ucc9c \uc5d0\ubbac \uc790\ub3d9 \uc120\ud0dd \u00b7 \uc2dc\uc2a4\ud15c\ubcc4 \uc120\ud0dd \uac74\ub108\ub700 \u00b7 \ub36e\uc5b4\uc4f0\uae30 \uc9c1\uc804 \ub3d9\uc758 \ud55c \ubc88",
                     "\ucd08\ubcf4\uc790 \uad8c\uc7a5", theme, theme2, action, c, 3510);
               // A 16-unit spacer separates the two rows.
               Spacers.spacer(c, androidx.compose.foundation.layout.b_2.b(modifier, 16));
               theme = ((ColorValues)c.consume(chain)).secondaryAccent;
               theme2 = ((ColorValues)c.consume(chain)).secondaryMuted;
               c.startReplaceableGroup(1462025275);
               // Same remember pattern as the EASY row, but with selector value 1, so each row
               // keeps its own cached action under its own group key.
               boolean changedCustom = c.changed(links);
               Object acn2 = c.rememberedValue();
               if (changedCustom || acn2 == empty) {
                  acn2 = new DifficultySelector(1, links);
                  c.updateRememberedValue(acn2);
               }
               Action action2 = (Action)acn2;
               c.endReplaceableGroup(false);
               InfoRowKt.InfoRow("\ud83d\udee0", "Custom",
                     "\uc2dc\uc2a4\ud15c\ub9c8\ub2e4 \uc5d0\ubbac \uc9c1\uc811 \uc120\ud0dd \u00b7 RA \ucf54\uc5b4 vs Standalone \ube44\uad50 \u00b7 \uac01 \ub2e8\uacc4 \ud655\uc778",
                     "\uacbd\ud5d8\uc790 / \uc138\ubd80 \uc870\uc815", theme, theme2, action2, c, 3510);
            } else {
               c.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            ColumnScope colScope = (ColumnScope)o1;
            UiComposer composer = (UiComposer)o2;
            int changed = ((Number)o3).intValue();
            Intrinsics.checkNotNullParameter(colScope, "$this$Card");
            if ((changed & 17) != 16 || !composer.isSkipping()) {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(modifier, 16);
               // Column node: measure policy, locals and key hash, then the content
               composer.startReplaceableGroup(-483455358);
               LayoutPolicy policy = ColumnLayout.measurePolicy(CompositionKeys.top, Alignments.start, composer);
               composer.startReplaceableGroup(-1323940314);
               int compositeKeyHash = composer.currentCompositeKeyHash;
               ComposeContext context = composer.currentCompositionLocalScope();
               ComposeNodeKt.constructorRef.getClass();
               ComposeNodeMeta factory = NodeProperties.constructor;
               ComposableContent composable = ModifierMaterializer.materialize(rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeUpdater.set(composer, NodeProperties.setMeasurePolicy, policy);
               ComposeUpdater.set(composer, NodeProperties.setCompositionLocals, context);
               ComposeNodeApplier setKeyHash = NodeProperties.setCompositeKeyHash;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                  org.bouncycastle.pqc.crypto.xmss.a_2.i(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
               }
               org.bouncycastle.pqc.crypto.xmss.a_2.j(0, composable, new ComposeLambda(composer), composer, 2058660585);
               // The header text is built from fixed strings and warnings.size(). With an empty
               // list only the header is shown and the loop below emits nothing.
               ArrayList warnings = ((ScanResult)this.payload).warnings;
               String text = org.bouncycastle.pqc.crypto.xmss.a_2.d("\u26a0\ufe0f \uacbd\uace0 (", warnings.size(),
                     "\uac74)");
               FontWeights typography = FontWeights.bold;
               AppText.Text(text, null, 0L, SetupUi.packInt(16), null, typography, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     null, composer, 199680, 0, 131030);
               // The loop emits one line per warning at size 13, so the number of children varies.
               // Wrapping it in its own group keeps that variable run apart from the header.
               composer.startReplaceableGroup(64355157);
               // The list is read without a copy, and each element is cast to String when the loop
               // reaches it.
               for (String item : (ArrayList<String>) warnings) {
                  String bulletPrefix = StringUtils.concat("\u2022 ", item);
                  long fontSize = SetupUi.packInt(13);
                  AppText.Text(bulletPrefix, androidx.compose.foundation.layout.a_2.h(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                        131060);
               }
               org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, false, true, false);
               composer.endReplaceableGroup(false);
            } else {
               composer.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            ColumnScope colScope = (ColumnScope)o1;
            UiComposer composer = (UiComposer)o2;
            int changed = ((Number)o3).intValue();
            Intrinsics.checkNotNullParameter(colScope, "$this$Card");
            if ((changed & 17) != 16 || !composer.isSkipping()) {
               Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(ModifierCompanion.INSTANCE, 16);
               // Column node: measure policy, locals and key hash, then the content
               composer.startReplaceableGroup(-483455358);
               LayoutPolicy policy = ColumnLayout.measurePolicy(CompositionKeys.top, Alignments.start, composer);
               composer.startReplaceableGroup(-1323940314);
               int compositeKeyHash = composer.currentCompositeKeyHash;
               ComposeContext context = composer.currentCompositionLocalScope();
               ComposeNodeKt.constructorRef.getClass();
               ComposeNodeMeta factory = NodeProperties.constructor;
               ComposableContent composable = ModifierMaterializer.materialize(rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeUpdater.set(composer, NodeProperties.setMeasurePolicy, policy);
               ComposeUpdater.set(composer, NodeProperties.setCompositionLocals, context);
               ComposeNodeApplier setKeyHash = NodeProperties.setCompositeKeyHash;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                  org.bouncycastle.pqc.crypto.xmss.a_2.i(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
               }
               org.bouncycastle.pqc.crypto.xmss.a_2.j(0, composable, new ComposeLambda(composer), composer, 2058660585);
               // The system's full name is the title, at size 22, bold, in the theme's itemAccent
               // colour.
               SystemOption system = (SystemOption)this.payload;
               long textSize = SetupUi.packInt(22);
               FontWeights typography = FontWeights.bold;
               StateHolder themeSpec = ThemeLocal.LocalTheme;
               long titleColor = ((ColorValues)composer.consume(themeSpec)).itemAccent;
               AppText.Text(system.systemFullName, null, titleColor, textSize, null, typography, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                     199680, 0, 131026);
               // For systemName "SNES", romCount 12 and romPath "/roms/snes", this gives "SNES •
               // ROM 12", a fixed suffix, then " • /roms/snes".
               String metricContent = system.systemName + " \u2022 ROM " + system.romCount + "\uac1c \u2022 " + system.romPath;
               long metricSize = SetupUi.packInt(13);
               AppText.Text(metricContent, null, ((ColorValues)composer.consume(themeSpec)).subtleText, metricSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                     0, null, null, composer, 3072, 0, 131058);
               org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
            } else {
               composer.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            ButtonScope btnScope = (ButtonScope)o1;
            UiComposer c = (UiComposer)o2;
            int changed = ((Number)o3).intValue();
            Intrinsics.checkNotNullParameter(btnScope, "$this$Button");
            if ((changed & 17) != 16 || !c.isSkipping()) {
               InstallTarget target = (InstallTarget)this.payload;
               String label;

               // The label depends only on the ordinal of target.method. Ordinals 0, 1 and 2 each
               // map to a fixed label, and any other ordinal throws UnknownInstallTypeException,
               // so a new constant in that enum needs a case here.
               switch (target.method.ordinal()) {
                  case 0: {
                     label = "\ud83d\udcf1 Play Store\uc5d0\uc11c \uc124\uce58";
                     break;
                  }
                  case 1: {
                     label = "\ud83c\udf10 \uacf5\uc2dd \uc0ac\uc774\ud2b8\uc5d0\uc11c \ubc1b\uae30";
                     break;
                  }
                  case 2: {
                     label = "\ud83d\udce5 APK \ub2e4\uc6b4\ub85c\ub4dc \ud6c4 \uc124\uce58";
                     break;
                  }
                  default:
                     throw new UnknownInstallTypeException();
               }

               AppText.Text(label, null, 0L, SetupUi.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3072, 0, 131062);
            } else {
               c.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
         // Reached for every kind above 5 or below 0. The payload is shown at size 16 in semiBold,
         // and a payload that is not a String throws ClassCastException.
         default: {
            ButtonScope btnScope = (ButtonScope)o1;
            UiComposer composer = (UiComposer)o2;
            int changed = ((Number)o3).intValue();
            Intrinsics.checkNotNullParameter(btnScope, "$this$Button");
            if ((changed & 17) != 16 || !composer.isSkipping()) {
               long fontSize = SetupUi.packInt(16);
               FontWeights textWeight = FontWeights.semiBold;
               AppText.Text((String)this.payload, null, 0L, fontSize, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            } else {
               composer.skipCurrentGroup();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
