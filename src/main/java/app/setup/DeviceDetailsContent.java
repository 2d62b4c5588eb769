/*
 * Picks one of five composable bodies by kind. Each body takes a composer and a changed-flags
 * number and returns Unit. Kind 0 shows a preview title for a DeviceInfo. Kind 1 builds a column
 * of info rows from a DeviceProfile. Kind 2 and the default case each render a text button whose
 * click callback is kept in a composer slot across recompositions. Kind 3 shows a StorageVolume
 * label in small text. Every body first checks the changed flags and may skip its whole group.
 */
package app.setup;

import app.device.ScanViewModel;
import app.device.StorageVolume;
import arrange.Arrangements;
import arrange.ColumnPolicies;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import collect.CollectionOps;
import composition.ComposerConstants;
import composition.EmptyMarker;
import composition.LocalsMap;
import composition.NodeUpdater;
import composition.SkipUpdater;
import composition.StateHolder;
import composition.UiComposer;
import devices.DeviceInfo;
import devices.DeviceProfile;
import functions.Callback0;
import functions.Callback1;
import functions.Callback2;
import info.InfoRows;
import labels.LabelMapper;
import lambdas.ComposableBlock;
import measure.Materializer;
import measure.MeasureRule;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;
import org.bouncycastle.pqc.crypto.xmss.a_2;
import strings.StringFormat;
import support.Helpers;
import ui.Alignments;
import ui.ModifierRoot;
import widgets.ButtonWidget;
import widgets.Palette;
import widgets.PaletteLocal;
import widgets.TextWidget;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// Several composable bodies of the setup screen, selected by kind.
public final class DeviceDetailsContent implements Callback2 {
   /**
    * Chooses the branch in invoke; any value other than 0 to 3 falls to the default branch.
    */
   public final int kind;
   /**
    * Its runtime type must match kind: DeviceInfo for 0, DeviceProfile for 1, ScanViewModel for 2,
    * StorageVolume for 3 and StateHolder otherwise. A mismatched pair fails with
    * ClassCastException when invoke casts it.
    */
   public final Object target;

   public DeviceDetailsContent(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The first argument must be a UiComposer and changed must be a Number, because every branch
    * casts both before doing anything else.
    */
   @Override
   public final Object invoke(Object o, Object changed) {
      switch (kind) {
         case 0: {
            UiComposer composer = (UiComposer) o;
            // When the low two bits of changed equal 2 and the composer reports it can skip,
            // skipGroup reuses the earlier output and nothing is emitted. For example, changed 6
            // gives 6 & 3 = 2, so it skips; changed 1 gives 1, so it renders.
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipGroup();
            } else {
               // The device name is joined with a fixed suffix and rendered, with every other text
               // parameter left at its default.
               TextWidget.render(StringFormat.append(((DeviceInfo) target).name, " \uc124\uc815 \ubbf8\ub9ac\ubcf4\uae30"), null, 0L, 0L, null,
                     null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            UiComposer composer = (UiComposer) o;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipGroup();
            } else {
               // Column holding one info row per device setting
               composer.startGroup(-483455358);
               ModifierRoot modifier = ModifierRoot.INSTANCE;
               MeasureRule measureRule = ColumnPolicies.column(Arrangements.VERTICAL_DEFAULT, Alignments.HORIZONTAL_DEFAULT, composer);
               composer.startGroup(-1323940314);
               int keyHash = composer.keyHash;
               LocalsMap locals = composer.currentLocals();
               NodeFactory factory = NodeSetters.CONSTRUCTOR;
               // The modifier is materialized before the node is started so that the block can be
               // applied once the node exists.
               ComposableBlock materialized = Materializer.of(modifier);
               composer.startNode();
               // A new node is created only on first insertion; on later passes the existing node
               // is reused. The measure policy and locals are then written on every pass.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.reuseNode();
               }
               NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measureRule);
               NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
               NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
               // The key hash is written only on insertion or when the remembered value differs
               // from the current one, so an unchanged hash causes no node update.
               if (composer.inserting || !Intrinsics.areEqual(composer.remembered(), keyHash)) {
                  a_2.i(keyHash, composer, keyHash, setKeyHash);
               }
               a_2.j(0, materialized, new SkipUpdater(composer), composer, 2058660585);
               DeviceProfile profile = (DeviceProfile) target;
               String tierLabel = profile.tier;
               // Four known tier values are swapped for display labels, and any other tier is
               // shown as it is. Because this is a switch on a String, a null tier throws
               // NullPointerException.
               switch (tierLabel) {
                  case "midrange":
                     tierLabel = "\uc911\uae09 (\uace0\uc0ac\uc591 \uc77c\ubd80 RA\ucf54\uc5b4)";
                     break;
                  case "entry":
                     tierLabel = "\ubcf4\uae09\ud615 (PS2 \uc774\uc0c1 RA\ucf54\uc5b4)";
                     break;
                  case "phone":
                     tierLabel = "\ud3f0 (\ucee8\ud2b8\ub864\ub7ec \uad8c\uc7a5)";
                     break;
                  case "flagship":
                     tierLabel = "\ucd5c\uace0\uae09 (\ubaa8\ub4e0 \uc5d0\ubbac \ud480\uac00\ub3d9)";
                     break;
                  default:
                     break;
               }
               InfoRows.row("\uc131\ub2a5 \ub4f1\uae09", tierLabel, composer, 6);
               // The group surrounds the conditional row so the slot layout stays the same whether
               // dualScreen is true or false.
               composer.startGroup(2057610822);
               if (profile.dualScreen) {
                  InfoRows.row("\ub4c0\uc5bc\uc2a4\ud06c\ub9b0",
                        "3DS/NDS \uc0c1\ud558 \ud654\uba74 \ubc30\uce58 \uc9c0\uc6d0", composer, 54);
               }
               composer.endGroup(false);
               Map resolutions = profile.resolution;
               String resolutionText;
               // An empty resolution map yields null, and the resolution row below is then left
               // out.
               if (resolutions.isEmpty()) {
                  resolutionText = null;
               } else {
                  // One shared value is shown once, otherwise every entry is listed
                  Set distinct = CollectionOps.toSet((Iterable) resolutions.values());
                  // Values {a: "720p", b: "720p"} give one distinct value, shown after a fixed
                  // prefix. Values {a: "720p", b: "1080p"} give two, so every entry is joined with
                  // ", " through LabelMapper(7).
                  if (distinct.size() == 1) {
                     resolutionText = "\ub300\ubd80\ubd84 " + CollectionOps.first((Iterable) distinct);
                  } else {
                     resolutionText = CollectionOps.joinToString((Iterable) resolutions.entrySet(), ", ", null, null, new LabelMapper(7), 30);
                  }
               }
               composer.startGroup(2057614628);
               if (resolutionText != null) {
                  InfoRows.row("\uad8c\uc7a5 \ud574\uc0c1\ub3c4", resolutionText, composer, 6);
               }
               composer.endGroup(false);
               // Systems without a standalone emulator list fall back to cores
               Map emulators = (Map) profile.recommendedOverrides;
               LinkedHashMap withoutStandalone = new LinkedHashMap<>();
               for (Map.Entry entry : (Set<Map.Entry>) emulators.entrySet()) {
                  if (((List) entry.getValue()).isEmpty()) {
                     withoutStandalone.put(entry.getKey(), entry.getValue());
                  }
               }
               Set coreSystems = withoutStandalone.keySet();
               LinkedHashMap withStandalone = new LinkedHashMap<>();
               for (Map.Entry entry : (Set<Map.Entry>) emulators.entrySet()) {
                  if (!((List) entry.getValue()).isEmpty()) {
                     withStandalone.put(entry.getKey(), entry.getValue());
                  }
               }
               composer.startGroup(2057622184);
               // The core row appears when at least one system has an empty list, and it names all
               // such systems in a single joined line.
               boolean empty = ((Collection) coreSystems).isEmpty();
               EmptyMarker emptyMarker = ComposerConstants.EMPTY;
               if (!empty) {
                  Iterable iterable = (Iterable) coreSystems;
                  composer.startGroup(2057625944);
                  Object remembered = composer.remembered();
                  // The transform is created the first time, while the slot still holds the EMPTY
                  // marker, and reused on every later recomposition.
                  if (remembered == emptyMarker) {
                     remembered = new LabelMapper(8);
                     composer.remember(remembered);
                  }
                  Callback1 transform = (Callback1) remembered;
                  composer.endGroup(false);
                  InfoRows.row("RetroArch \ucf54\uc5b4\ub85c",
                        CollectionOps.joinToString(iterable, ", ", null, null, transform, 30)
                        + " \u2014 \uc548\uc815\uc131 \uc704\ud574 standalone \ub300\uc2e0 \ucf54\uc5b4 \uc0ac\uc6a9",
                        composer, 6);
               }
               composer.endGroup(false);
               composer.startGroup(2057629110);
               // Each system with a non-empty list gets its own row. Uppercasing with Locale.ROOT
               // keeps the label independent of the device locale.
               for (Map.Entry entry : (Set<Map.Entry>) withStandalone.entrySet()) {
                  String key = (String) entry.getKey();
                  List value = (List) entry.getValue();
                  String label = key.toUpperCase(Locale.ROOT);
                  // The same group key is opened on every iteration, and the remembered transform
                  // is fetched or created inside that group.
                  composer.startGroup(1531646499);
                  Object remembered = composer.remembered();
                  if (remembered == emptyMarker) {
                     remembered = new LabelMapper(9);
                     composer.remember(remembered);
                  }
                  Callback1 transform = (Callback1) remembered;
                  composer.endGroup(false);
                  InfoRows.row(label, CollectionOps.joinToString(value, ", ", null, null, transform, 30), composer, 0);
               }
               composer.endGroup(false);
               composer.startGroup(2057634338);
               // Both halves are empty only when recommendedOverrides has no entries. In that case
               // a fallback sentence is shown in the palette's muted color at 13 sp.
               if (coreSystems.isEmpty() && withStandalone.isEmpty()) {
                  long fontSize = Helpers.sp(13);
                  TextWidget.render("\uc774 \uae30\uae30\ub294 \ubaa8\ub4e0 standalone \uc5d0\ubbac\uc744 \uad8c\uc7a5\ud569\ub2c8\ub2e4 (\uace0\uc0ac\uc591).",
                        null, ((Palette) composer.consume(PaletteLocal.CURRENT)).mutedColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3078, 0, 131058);
               }
               a_2.k(composer, false, false, true, false);
               composer.endGroup(false);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            UiComposer composer = (UiComposer) o;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipGroup();
            } else {
               composer.startGroup(1705853356);
               ScanViewModel viewModel = (ScanViewModel) target;
               // The StepAction is rebuilt when the view model differs from the last composition
               // or the slot is still empty, so the button always acts on the current view model.
               boolean viewModelChanged = composer.changed(viewModel);
               Object remembered = composer.remembered();
               if (viewModelChanged || remembered == ComposerConstants.EMPTY) {
                  remembered = new StepAction(viewModel, 18);
                  composer.remember(remembered);
               }
               Callback0 onClick = (Callback0) remembered;
               composer.endGroup(false);
               ButtonWidget.textButton(onClick, null, false, null, null, null, null, null, null, ActionLambdas.confirmLambda, composer, 805306368, 510);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            UiComposer composer = (UiComposer) o;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipGroup();
            } else {
               // The volume label is rendered at 11 sp, with the other text parameters left at
               // their defaults.
               TextWidget.render(((StorageVolume) target).label, null, 0L, Helpers.sp(11), null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, null, composer, 3072, 0, 131062);
            }
            return Unit.INSTANCE;
         }
         default: {
            UiComposer composer = (UiComposer) o;
            if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipGroup();
            } else {
               composer.startGroup(-2043894112);
               Object remembered = composer.remembered();
               // The callback is created only when the slot is empty and is not keyed on target,
               // so it stays bound to the StateHolder seen at first composition.
               if (remembered == ComposerConstants.EMPTY) {
                  remembered = new StateActions((StateHolder) target, 4);
                  composer.remember(remembered);
               }
               Callback0 onClick = (Callback0) remembered;
               composer.endGroup(false);
               ButtonWidget.textButton(onClick, null, false, null, null, null, null, null, null, PanelLambdas.dismissLambda, composer, 805306374, 510);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
