/*
 * Gathers static helpers for several layers of the app, plus the screens of a multi-step setup
 * wizard. The low-level helpers pack text-unit values into longs, validate HTTP header pairs and
 * status lines, XOR and concatenate byte arrays, read an emoji metadata block out of a font file,
 * round numbers and attach objects to Android views through tags. On the UI side, setupContent
 * reads the view model's current step and renders one panel per step. For the final step it calls
 * resultScreen, which stacks applyCard, an optional notes card, statusCard, emulatorCard and, for
 * admin users only, adminCard. Each card keeps its own remembered state holders and hands them to
 * a content lambda, so the card and its content read and write the same values. Every composable
 * method opens a restart group, either skips or emits its content, then closes the group and
 * installs a restart block that holds its original arguments.
 */
package app.setup2;

import layoutbox.LayoutBoxUpdate;
import layoutbox.FocusState;
import okhttp3.internal.http.StatusLine;

import saver.SaverImpl;

import material.ThemeSpec;
import material.ComposeWidgets;
import material.AppText;

import okhttp3.Protocol;

import units.FontScaleTable;
import units.FontScale;

import runtime.ComposeLambda;
import runtime.ComposeState;
import runtime.StateHolder;
import runtime.ComposerSentinel;
import runtime.ComposeCallback;
import runtime.ProgressIndicator;
import runtime.RecomposeScope;
import runtime.ComposeUpdater;
import runtime.ComposableBlock;
import runtime.CoroutineScopeHolder;

import errors.UnknownInstallTypeException;

import steps.TextReader;

import snapshots.ColorKey;

import app.installer.EmuGuide;
import app.installer.EmulatorGuides;
import app.installer.SavedStateViewModelInitializer;

import app.emulation.EmuOption;

import app.setup.SummaryCardContent;
import app.setup.ApplyCardContent;
import app.setup.PanelLambdas;
import app.setup.RunBiosCheckJob;
import app.setup.BiosCardContent;
import app.setup.ToggleLambda;
import app.setup.FieldLambda;
import setupparts.ViewModelCallback;
import app.setup.StoragePermissionAction;
import app.setup.SettingsUpdater;
import app.setup.MessageText;
import app.setup.ScanStatusJob;
import app.setup.SetupContentLambda;
import app.setup.SetupScreen;
import app.setup.SetupStepContent2;
import app.setup.CardRestart;
import setupparts.SectionRestart;

import graphics.CoreRef;
import graphics.CoreEntry;

import overrides.CoreOverride;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;

import layout.LayoutPolicy;
import layout.LayoutKt;

import java.io.Closeable;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import node.NodeKt;

import platform.AndroidCompositionLocals;
import platform.ComposeOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Besides its static helpers, the class declares three abstract methods (lookup, accepts, resolve)
 * that a subclass must supply. None of the static methods here call them.
 */
public abstract class SetupUi {
    public static CoreEntry coreEntry;
    public static CoreRef coreRef;
    public static CoreOverride coreOverride;

    /**
     * Lazily creates a holder and stores it on the view under a fixed tag key. Later calls return
     * that same holder for as long as nothing else replaces the tag, so all callers share one
     * listener holder per view.
     */
    public static final pooling.ListenerHolder getListenerHolder(View view) {
        pooling.ListenerHolder tag = (pooling.ListenerHolder) view.getTag(2131034174);
        if (tag == null) {
            tag = new pooling.ListenerHolder();
            view.setTag(2131034174, tag);
        }
        return tag;
    }

    /**
     * Narrows the double to float before packing, so any precision beyond float is lost. The
     * result uses the same unit-type word as sp.
     */
    public static final long spFromDouble(double value) {
        return packTextUnit((float) value, 4294967296L);
    }

    /**
     * Puts 1 in the high 32-bit word. That makes bits 32-39 nonzero, so isUnspecified reports
     * false for any result of this method. Example: sp(26) takes the float bits 0x41D00000 of 26f
     * and gives 0x1_41D00000.
     */
    public static final long sp(int value) {
        return packTextUnit(value, 4294967296L);
    }

    // The names other files call these members by.
    public static final long packInt(int value) {
        return sp(value);
    }

    public static final void closeSafely(Closeable closeable, Throwable cause) {
        // Delegates to closeFinally, so this method has the same rules for null closeables and for
        // suppressed close failures.
        closeFinally(closeable, cause);
    }

    // True when every corner has the same radius on both axes.
    public static final boolean isUniformRoundBox(geometry.RoundBox box) {
        // Every comparison uses the top-left x radius as the reference value. A box passes only if
        // the x and y radii of all four corners equal that value. The checks short-circuit.
        // Example: top-left (8,8) with top-right (8,4) fails at the top-right y test and returns
        // false without looking at the bottom corners.
        float firstX = geometry.CornerRadii.x(box.topLeftRadius);
        long topLeft = box.topLeftRadius;
        if (firstX == geometry.CornerRadii.y(topLeft)) {
            float secondX = geometry.CornerRadii.x(topLeft);
            long topRight = box.topRightRadius;
            if (secondX == geometry.CornerRadii.x(topRight) && geometry.CornerRadii.x(topLeft) == geometry.CornerRadii.y(topRight)) {
                float thirdX = geometry.CornerRadii.x(topLeft);
                long bottomRight = box.bottomRightRadius;
                if (thirdX == geometry.CornerRadii.x(bottomRight) && geometry.CornerRadii.x(topLeft) == geometry.CornerRadii.y(bottomRight)) {
                    float fourthX = geometry.CornerRadii.x(topLeft);
                    long bottomLeft = box.bottomLeftRadius;
                    if (fourthX == geometry.CornerRadii.x(bottomLeft) && geometry.CornerRadii.x(topLeft) == geometry.CornerRadii.y(bottomLeft)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tests only the unit-type byte in bits 32-39. The float in the low word is ignored, so 0L and
     * any value whose type byte is zero count as unspecified, whatever number they carry.
     */
    public static final boolean isUnspecified(long unit) {
        FontScale[] types = FontScaleTable.types;
        return (unit & 0xff00000000L) == 0L;
    }

    /**
     * Wraps the save function in a ComposableBlock and passes the restore function through
     * unchanged, with the constant 3, to the SaverImpl constructor.
     */
    public static final SaverImpl saverOf(functions.Action2 save, functions.Action1 restore) {
        ComposableBlock block = new ComposableBlock(save);
        SaverImpl defaultSaver = saveable.SaverRegistry.defaultSaver;
        return new SaverImpl(block, 3, restore);
    }

    /**
     * Removing a key from a single element gives either the empty context, when the element's own
     * key matches, or the element itself unchanged.
     */
    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Accepts a flat array of alternating names and values, so an odd length is rejected before
     * any other check. Each entry is trimmed, and each name/value pair is then checked with
     * checkHeaderName and checkHeaderValue before the array goes to okhttp's Headers.of.
     */
    public static okhttp3.Headers headersOf(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // Trimming writes back into the array, so it works on a clone and the caller's varargs
        // array stays untouched.
        String[] headers = (String[]) namesAndValues.clone();
        int length = headers.length;
        int pairIndex = 0;
        for (int index = 0; index < length; index++) {
            String entry = headers[index];
            if (entry == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }
            // Trims each entry, so surrounding whitespace never reaches the character checks
            // below. A name that is only whitespace becomes empty and is later rejected as "name
            // is empty".
            headers[index] = text.TextScan.trim(entry).toString();
        }
        int last = TextReader.lastElement(0, headers.length - 1, 2);
        // The pair loop starts at index 0 and steps by 2 until it reaches last. A negative last
        // skips validation entirely, which is the path taken for an empty argument list.
        if (last >= 0) {
            while (true) {
                String name = headers[pairIndex];
                String value = headers[pairIndex + 1];
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (pairIndex == last) {
                    break;
                }
                pairIndex += 2;
            }
        }
        return okhttp3.Headers.of(headers);
    }

    // Packs the unit type into the high bits and the float value into the low 32 bits.
    public static final long packTextUnit(float value, long unitType) {
        long packed = unitType | Float.floatToIntBits(value) & 0xffffffffL;
        FontScale[] types = FontScaleTable.types;
        return packed;
    }

    /**
     * Accepts "HTTP/1.x" lines and "ICY" lines. Example: "HTTP/1.1 200 OK" yields HTTP_1_1, code
     * 200 and message "OK". "ICY 200 OK" yields HTTP_1_0, because ICY never changes the default,
     * along with 200 and "OK". "HTTP/1.0 404" yields an empty message. Any other shape throws
     * ProtocolException with the whole line in the message.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        boolean isHttp = text.TextPrefix.startsWith(false, statusLine, "HTTP/1.");
        Protocol protocol = Protocol.HTTP_1_0;
        int codeStart;
        if (isHttp) {
            int length = statusLine.length();
            codeStart = 9;
            // For HTTP lines the version digit sits at index 7 and a space must sit at index 8.
            // The three-digit code therefore starts at index 9.
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting '0' turns the minor version character into a number. Only 0 and 1 are
            // allowed, and 0 keeps the default HTTP_1_0.
            int version = statusLine.charAt(7) - 48;
            if (version != 0) {
                if (version != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = Protocol.HTTP_1_1;
            }
        } else {
            if (!text.TextPrefix.startsWith(false, statusLine, "ICY ")) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // "ICY " is four characters long, so the code starts straight after it at index 4.
            codeStart = 4;
        }
        int length = statusLine.length();
        // The status code is exactly three characters. A line shorter than codeStart + 3 cannot
        // hold one and is rejected before substring could throw.
        int codeEnd = codeStart + 3;
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            String codeText = statusLine.substring(codeStart, codeEnd);
            code = Integer.parseInt(codeText);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String message;
        // Any text after the code must begin with a single space. The message is everything after
        // that space, so "HTTP/1.1 200OK" is rejected.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new StatusLine(protocol, code, message);
    }

    /**
     * Adding to the empty context gives the element alone. Otherwise the existing context is
     * folded with the element as the starting accumulator, and ContextCombiner(1) merges each
     * entry.
     */
    public static CoroutineContext plusContext(ContextElement element, CoroutineContext context) {
        return context != EmptyCoroutineContext.INSTANCE ? (CoroutineContext) context.fold(element, new coroutines.ContextCombiner(1)) : element;
    }

    /**
     * Walks an OpenType table directory to find the metadata table, then looks inside it for a
     * data map with one of the two tags shown below. It returns a table view positioned at that
     * map's root object. Any failure to find either the table or the map throws IOException.
     */
    public static emoji.MetadataTable readMetadata(MappedByteBuffer buffer) throws IOException {
        // Works on a duplicate. The positions and byte order changed below therefore never touch
        // the caller's buffer, although both share the same bytes.
        ByteBuffer data = buffer.duplicate();
        data.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) data).position(data.position() + 4);
        // The table count is an unsigned 16-bit value. More than 100 tables is treated as an
        // unreadable font rather than walked.
        int tableCount = data.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) data).position(data.position() + 6);
        // The header skips (4 bytes before the count, 6 after) leave the buffer at the first
        // 16-byte table record.
        int listIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            // Each table record is read as tag, 4 skipped bytes, offset, 4 skipped bytes. The
            // offset is widened to an unsigned long.
            int tag = data.getInt();
            ((Buffer) data).position(data.position() + 4);
            metaOffset = data.getInt() & 0xffffffffL;
            ((Buffer) data).position(data.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        // metaOffset is -1 only when the loop ran out of records without a tag match.
        if (metaOffset != -1L) {
            // Moves relative by the difference, which lands the buffer at metaOffset measured from
            // the start of the buffer. The fixed 12-byte skip then reaches the data-map count.
            int skip = (int) (metaOffset - data.position());
            ((Buffer) data).position(data.position() + skip);
            ((Buffer) data).position(data.position() + 12);
            // Each data map entry is 12 bytes: tag, offset and a length that is read and
            // discarded.
            long count = data.getInt() & 0xffffffffL;
            while (listIndex < count) {
                int tag = data.getInt();
                long offset = data.getInt() & 0xffffffffL;
                data.getInt();
                // 'Emji' or 'emji' data tag
                if (1164798569 != tag && 1701669481 != tag) {
                    listIndex++;
                    continue;
                }
                ((Buffer) data).position((int) (offset + metaOffset));
                // A map offset is relative to the metadata table, which is why metaOffset is added
                // before seeking.
                emoji.MetadataTable table = new emoji.MetadataTable();
                // The map's payload is read little-endian, unlike the big-endian font tables
                // above.
                data.order(ByteOrder.LITTLE_ENDIAN);
                // The absolute getInt reads the root offset without moving the position. position
                // then points at the root table.
                int rootOffset = data.getInt(data.position());
                int position = data.position() + rootOffset;
                table.buffer = data;
                table.position = position;
                // The vtable lies below the table by the signed 32-bit value stored at the table
                // start. Its first short gives the vtable size.
                int vtableStart = table.vtableStart = position - data.getInt(position);
                table.vtableSize = ((ByteBuffer) table.buffer).getShort(vtableStart);
                return table;
            }
        }
        // Reached when the metadata table is missing, or when none of its data maps carries a
        // wanted tag.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Looks up the node's owner through requireOwner and returns the focus state held by that
     * owner's focus manager.
     */
    public static final FocusState focusStateOf(focus.FocusNode focusNode) {
        return ((focus.FocusManagerImpl) ((ComposeOwner) NodeKt.requireOwner(focusNode)).getFocusOwner()).state;
    }

    /**
     * Math.round(double) returns a long, and casting a long beyond the int range would wrap.
     * Values past the int range are therefore clamped first. Example: 3.0E9 gives
     * Integer.MAX_VALUE, and NaN throws.
     */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > 2.147483647E09 ? Integer.MAX_VALUE : value < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /**
     * Math.round(float) already returns an int and saturates at the int limits, so only NaN needs
     * a check.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Stores the owner under a fixed tag key. findTreeOwner reads owners back through its own
     * lookup.
     */
    public static final void setTreeOwner(View view, viewtree.TreeOwner owner) {
        view.setTag(2131034197, owner);
    }

    /**
     * Creates the extras bundle when it is absent. It then writes the surrounding text and both
     * selection indexes under the EditorInfoCompat keys, so all three values are always present
     * together.
     */
    public static void setSurroundingText(EditorInfo info, CharSequence surroundingText, int selectionHead, int selectionEnd) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        // A null text is stored as a null entry. Non-null text is copied into a
        // SpannableStringBuilder, so later changes to the caller's CharSequence are not seen.
        SpannableStringBuilder builder = surroundingText != null ? new SpannableStringBuilder(surroundingText) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * The parameters come in value-then-name order, but the pair is built name first.
     */
    public static final core.NamedPair pairOf(Object value, String name) {
        return new core.NamedPair(name, value);
    }

    /**
     * Reads from and writes to the buffers at their current positions, so all three positions
     * advance by length. Every buffer must have at least length bytes remaining, and a length of 0
     * changes nothing.
     */
    public static final void xorInto(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int index = 0; index < length; index++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    /**
     * Writing the check as array length minus length compared with the offset avoids computing
     * offset plus length, which could overflow. Example: first of length 10, offset 4, length 6
     * passes (10 - 6 = 4 is not below 4), while offset 5 fails.
     */
    public static final byte[] xorRanges(int firstOffset, byte[] first, int secondOffset, byte[] second, int length) {
        if (length < 0 || first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] output = new byte[length];
        for (int index = 0; index < length; index++) {
            output[index] = (byte) (first[index + firstOffset] ^ second[index + secondOffset]);
        }
        return output;
    }

    /**
     * Both arrays must have the same length. The result is a new array, and neither input is
     * changed.
     */
    public static final byte[] xor(byte[] first, byte[] second) {
        if (first.length != second.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRanges(0, first, 0, second, first.length);
    }

    /**
     * A card that keeps a coroutine scope and four state holders: a working flag (false), a status
     * text (""), a float progress (0) and an outcome (null). It also keeps a list of lines derived
     * from result.content. All of them go to SetupContentLambda, so the card's content reads and
     * updates the same remembered objects.
     */
    public static final void adminCard(config.GeneratedConfig result, runtime.Composer composer, int changed) {
        composer.startRestartGroup(559663550);
        int dirty;
        // Bits 1-2 of changed describe whether result already changed. If the caller left them
        // clear, the composer compares result itself, by equality when bit 3 is clear and by
        // instance when it is set, and sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(result) : composer.changedInstance(result)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when result is known unchanged (low bits equal 2) and the composer allows
        // skipping. Example: changed 0 with an unchanged result gives dirty 2, so the card skips.
        // A changed result gives dirty 4, and the card is recomposed.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            // The coroutine scope is created only on the first composition and then reused from
            // the remembered holder. Jobs launched from the content therefore outlive single
            // recompositions.
            Object scopeValue = composer.rememberedValue();
            ComposerSentinel empty = runtime.ComposerKt.empty;
            if (scopeValue == empty) {
                CoroutineScope created = ComposeUpdater.createScope(composer);
                CoroutineScopeHolder holder = new CoroutineScopeHolder(created);
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }
            composer.end(false);
            CoroutineScope coroutineScope = ((CoroutineScopeHolder) scopeValue).scope;
            Object workingValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 919604547);
            ComposerSentinel policy = ComposerSentinel.structuralPolicy;
            if (workingValue == empty) {
                workingValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(workingValue);
            }
            ComposeCallback working = (ComposeCallback) workingValue;
            Object statusValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 919606432);
            if (statusValue == empty) {
                statusValue = ComposeUpdater.mutableStateOf("", policy);
                composer.updateRememberedValue(statusValue);
            }
            ComposeCallback statusText = (ComposeCallback) statusValue;
            Object progressValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 919608197);
            if (progressValue == empty) {
                progressValue = ComposeUpdater.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(progressValue);
            }
            ProgressIndicator progress = (ProgressIndicator) progressValue;
            Object outcomeValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, 919610091);
            if (outcomeValue == empty) {
                outcomeValue = ComposeUpdater.mutableStateOf(null, policy);
                composer.updateRememberedValue(outcomeValue);
            }
            ComposeCallback outcome = (ComposeCallback) outcomeValue;
            composer.end(false);
            composer.startReplaceableGroup(919615142);
            // The cached lines are rebuilt when result is flagged changed (4) or, with bit 3 set,
            // when the composer reports a new instance. They are also built on the first
            // composition.
            int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(result)) ? 0 : 1;
            Object linesValue = composer.rememberedValue();
            if (invalid != 0 || linesValue == empty) {
                String content = result.content;
                collections.SequenceSource source = new collections.SequenceSource(2, content);
                SavedStateViewModelInitializer filter = new SavedStateViewModelInitializer(10);
                // The lines come from result.content through two filters and a transform. The list
                // is computed once per result and not on every recomposition.
                linesValue = sequences.Sequences.toList(new sequences.FilteringSequence(sequences.Sequences.transform(new sequences.FilteringSequence(source, true, filter), new SavedStateViewModelInitializer(11)), false, new SavedStateViewModelInitializer(16)));
                composer.updateRememberedValue(linesValue);
            }
            List lines = (List) linesValue;
            composer.end(false);
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            StateHolder colors = material.ThemeLocals.colors;
            // Fills the width and uses the theme's surface-variant colors for the container and
            // its content.
            ComposeWidgets.card(fillWidth, null, ComposeWidgets.cardColors(((ThemeSpec) composer.consume(colors)).surfaceVariant, ((ThemeSpec) composer.consume(colors)).onSurfaceVariant, composer, 0, 12), null, null,
                    lambdas.ComposableLambdas.composableLambda(composer, -774745680, new SetupContentLambda(lines, context, coroutineScope, working, progress, statusText, outcome)), composer, 196614, 26);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the original changed value, not dirty, so a restart compares
            // result afresh.
            restartScope.block = new CardRestart(result, changed, 0);
        }
    }

    /**
     * A card that summarizes the result and offers an apply action behind a confirmation dialog.
     * Four remembered states (applying, dialog visible, apply result, apply error) are shared
     * between the dialog content and the summary content. Those lambdas can therefore open the
     * dialog and show progress or results.
     */
    public static final void applyCard(config.GeneratedConfig result, runtime.Composer composer, int changed) {
        composer.startRestartGroup(707069639);
        // Uses the same change and skip rule as adminCard, computed inline: the card skips only
        // when result is known unchanged and skipping is allowed.
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(result) : composer.changedInstance(result)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object scopeValue = composer.rememberedValue();
            ComposerSentinel empty = runtime.ComposerKt.empty;
            if (scopeValue == empty) {
                CoroutineScope created = ComposeUpdater.createScope(composer);
                CoroutineScopeHolder holder = new CoroutineScopeHolder(created);
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }
            composer.end(false);
            CoroutineScope coroutineScope = ((CoroutineScopeHolder) scopeValue).scope;
            Object applyingValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, -1889680436);
            ComposerSentinel policy = ComposerSentinel.structuralPolicy;
            if (applyingValue == empty) {
                applyingValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(applyingValue);
            }
            ComposeCallback applying = (ComposeCallback) applyingValue;
            Object confirmValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, -1889678580);
            if (confirmValue == empty) {
                confirmValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(confirmValue);
            }
            ComposeCallback confirmVisible = (ComposeCallback) confirmValue;
            Object resultValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, -1889676693);
            if (resultValue == empty) {
                resultValue = ComposeUpdater.mutableStateOf(null, policy);
                composer.updateRememberedValue(resultValue);
            }
            ComposeCallback applyResult = (ComposeCallback) resultValue;
            Object errorValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, -1889673964);
            if (errorValue == empty) {
                errorValue = ComposeUpdater.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            ComposeCallback applyError = (ComposeCallback) errorValue;
            composer.end(false);
            String header = app.emulation.EmulationConfig.coreDir;
            String infoText = app.emulation.EmulationConfig.esDeDir;
            composer.startReplaceableGroup(-1889670019);
            // The dialog is composed only while confirmVisible is true. Setting it to false
            // removes the dialog on the next recomposition.
            if ((Boolean) confirmVisible.getValue()) {
                composer.startReplaceableGroup(-1889668767);
                // The dismiss action is remembered without any key, so it is built once. It keeps
                // pointing at the same confirmVisible holder.
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new app.setup.StateActions(confirmVisible, 3);
                    composer.updateRememberedValue(dismissValue);
                }
                functions.Action0 onDismiss = (functions.Action0) dismissValue;
                composer.end(false);
                // ApplyCardContent gets every state holder plus result, context and scope, so
                // confirming can run the apply work and record its result or error.
                material.Dialogs.alertDialog(onDismiss, lambdas.ComposableLambdas.composableLambda(composer, -1353318060, new ApplyCardContent(confirmVisible, applying, applyError, applyResult, result, context, coroutineScope)), null,
                        lambdas.ComposableLambdas.composableLambda(composer, 373826902, new app.setup.DeviceDetailsContent(4, confirmVisible)), null, PanelLambdas.autoApplyLambda,
                        lambdas.ComposableLambdas.composableLambda(composer, 817060697, new MessageText(infoText, 2)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0,
                        16276);
            }
            composer.end(false);
            // The summary card shows infoText and the result, and reads the same state holders the
            // dialog writes.
            ComposeWidgets.card(androidx.compose.foundation.layout.b_2.a, null, ComposeWidgets.cardColors(((ThemeSpec) composer.consume(material.ThemeLocals.colors)).surface, 0L, composer, 0, 14),
                    null, null, lambdas.ComposableLambdas.composableLambda(composer, 1642255381, new SummaryCardContent(infoText, result, applyResult, applying, confirmVisible, applyError)), composer, 196614, 26);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CardRestart(result, changed, 1);
        }
    }

    public static final void setFlag(ComposeCallback state, boolean value) {
        state.setValue(value);
    }

    /**
     * Shows a status card whose check job runs as an effect. The job fills the shared loading,
     * result and error states that BiosCardContent displays. It skips only when changed is 0 and
     * skipping is allowed, since it takes no parameters to compare.
     */
    public static final void statusCard(int changed, runtime.Composer composer) {
        composer.startRestartGroup(525177171);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            composer.startReplaceableGroup(-1617409549);
            Object loadingValue = composer.rememberedValue();
            ComposerSentinel empty = runtime.ComposerKt.empty;
            ComposerSentinel policy = ComposerSentinel.structuralPolicy;
            if (loadingValue == empty) {
                // loading starts as true, so the card shows its loading state until the job sets
                // it otherwise.
                loadingValue = ComposeUpdater.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(loadingValue);
            }
            ComposeCallback loading = (ComposeCallback) loadingValue;
            Object errorValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, -1617407908);
            if (errorValue == empty) {
                errorValue = ComposeUpdater.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            ComposeCallback statusError = (ComposeCallback) errorValue;
            Object resultValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, -1617405936);
            if (resultValue == empty) {
                resultValue = ComposeUpdater.mutableStateOf(null, policy);
                composer.updateRememberedValue(resultValue);
            }
            ComposeCallback statusResult = (ComposeCallback) resultValue;
            Object refreshValue = org.bouncycastle.pqc.crypto.xmss.a_2.b(composer, false, -1617403248);
            if (refreshValue == empty) {
                // An integer refresh counter. Its current value is passed below as the effect key.
                refreshValue = ComposeUpdater.mutableStateOf(0, policy);
                composer.updateRememberedValue(refreshValue);
            }
            ComposeCallback refreshCount = (ComposeCallback) refreshValue;
            composer.end(false);
            Integer refreshKey = ((Number) refreshCount.getValue()).intValue();
            composer.startReplaceableGroup(-1617400579);
            // The job is rebuilt when the context instance changes. That way it never holds a
            // context from an earlier composition.
            boolean contextChanged = composer.changedInstance(context);
            Object jobValue = composer.rememberedValue();
            if (contextChanged || jobValue == empty) {
                RunBiosCheckJob job;
                job = new RunBiosCheckJob(loading, refreshCount, statusResult, statusError, null, context);
                composer.updateRememberedValue(job);
                jobValue = job;
            }
            functions.Action2 effect = (functions.Action2) jobValue;
            composer.end(false);
            // Runs the remembered job as an effect, with the refresh count read just above as its
            // key.
            ComposeUpdater.launchedEffect(composer, effect, refreshKey);
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            StateHolder colors = material.ThemeLocals.colors;
            // The content receives the refresh counter along with the display states, which lets
            // it change the counter that keys the effect.
            ComposeWidgets.card(fillWidth, null, ComposeWidgets.cardColors(((ThemeSpec) composer.consume(colors)).surface, ((ThemeSpec) composer.consume(colors)).onSurface, composer, 0, 12), null, null,
                    lambdas.ComposableLambdas.composableLambda(composer, -1293224891, new BiosCardContent(context, refreshCount, loading, statusError, statusResult)), composer, 196614, 26);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionRestart(changed, 2);
        }
    }

    /**
     * Builds a density from the display density and the font scale. When the flag is set, a linear
     * converter is always used. Otherwise the lookup by font scale is tried first, with a linear
     * converter when it has none.
     */
    public static final units.DensityScale densityOf(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        fontscale.ScaleConverter converter;
        if ((Boolean) units.FontScaleFlag.state.getValue()) {
            converter = new units.LinearFontScale(fontScale);
        } else {
            converter = fontscale.ScaleConverters.forScale(fontScale);
            if (converter == null) {
                converter = new units.LinearFontScale(fontScale);
            }
        }
        return new units.DensityScale(context.getResources().getDisplayMetrics().density, fontScale, converter);
    }

    /**
     * Renders the setup wizard. It collects every view-model flow it may need and picks one step
     * panel from the current step's ordinal, 0 to 10. Whatever the step, it then lays an error
     * dialog on top when an error message is present. Each step's callbacks are remembered, keyed
     * on the view model instance, and the int passed to ViewModelCallback, StepAction or
     * SettingsUpdater selects which view-model action the callback runs.
     */
    public static final void setupContent(app.device.ScanViewModel viewModel, boolean hasPermission, functions.Action0 onRequestPermission, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-284859670);
        int dirty;
        // Three parameters use three bit slots: viewModel at bits 1-3, hasPermission at bits 4-6
        // and onRequestPermission at bits 7-9. Each slot the caller left empty is filled here with
        // a changed (4, 32, 256) or unchanged (2, 16, 128) bit.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hasPermission) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRequestPermission) ? 256 : 128;
        }
        // 0x93 masks bit 0 and the unchanged bit of each slot. The method skips only when the
        // result is exactly 2 | 16 | 128 = 146, meaning all three parameters are unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // All states are collected before the switch, on every composition, so the set of
            // collected flows does not depend on the step.
            ComposeState stepState = stepviews.StepWidgets.collectState(viewModel.step, composer);
            ComposeState introState = stepviews.StepWidgets.collectState(viewModel.introAccepted, composer);
            ComposeState folderNameState = stepviews.StepWidgets.collectState(viewModel.getUserId(), composer);
            ComposeState folderPathState = stepviews.StepWidgets.collectState(viewModel.getUserPw(), composer);
            ComposeState folderValidState = stepviews.StepWidgets.collectState(viewModel.loginReady, composer);
            ComposeState progressState = stepviews.StepWidgets.collectState(viewModel.progress, composer);
            ComposeState progressTextState = stepviews.StepWidgets.collectState(viewModel.progressText, composer);
            ComposeState itemsState = stepviews.StepWidgets.collectState(viewModel.items, composer);
            ComposeState resultState = stepviews.StepWidgets.collectState(viewModel.result, composer);
            ComposeState errorState = stepviews.StepWidgets.collectState(viewModel.errorMessage, composer);
            // The step value is read once. An ordinal outside 0-10 lands in the default branch and
            // throws.
            int ordinal = ((app.device.WizardStep) stepState.getValue()).ordinal();
            kotlin.Unit done = kotlin.Unit.INSTANCE;
            ComposerSentinel empty = runtime.ComposerKt.empty;
            // Stays null unless step 5 finds a usable device id.
            String knownDevice = null;
            switch (ordinal) {
                case 0:
                    {
                        composer.startReplaceableGroup(-1182758536);
                        boolean accepted = (Boolean) introState.getValue();
                        composer.startReplaceableGroup(-1182756275);
                        boolean firstChanged = composer.changedInstance(viewModel);
                        Object toggleValue = composer.rememberedValue();
                        // The toggle is rebuilt only when the view model instance changes, so the
                        // panel keeps getting the same callback object across recompositions.
                        if (firstChanged || toggleValue == empty) {
                            toggleValue = new ViewModelCallback(viewModel, 0);
                            composer.updateRememberedValue(toggleValue);
                        }
                        functions.Action1 onToggle = (functions.Action1) toggleValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182754889);
                        boolean secondChanged = composer.changedInstance(viewModel);
                        Object nextValue = composer.rememberedValue();
                        if (secondChanged || nextValue == empty) {
                            nextValue = new app.setup.StepAction(viewModel, 0);
                            composer.updateRememberedValue(nextValue);
                        }
                        functions.Action0 onNext = (functions.Action0) nextValue;
                        composer.end(false);
                        stepviews.StepWidgets.introStep(accepted, onToggle, onNext, composer, 0);
                        composer.end(false);
                        break;
                    }
                case 1:
                    {
                        composer.startReplaceableGroup(-1182752038);
                        String folderName = (String) folderNameState.getValue();
                        String folderPath = (String) folderPathState.getValue();
                        boolean folderValid = (Boolean) folderValidState.getValue();
                        composer.startReplaceableGroup(-1182744819);
                        boolean firstChanged = composer.changedInstance(viewModel);
                        Object nameValue = composer.rememberedValue();
                        if (firstChanged || nameValue == empty) {
                            nameValue = new ViewModelCallback(viewModel, 2);
                            composer.updateRememberedValue(nameValue);
                        }
                        functions.Action1 onNameChange = (functions.Action1) nameValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182743315);
                        boolean secondChanged = composer.changedInstance(viewModel);
                        Object pathValue = composer.rememberedValue();
                        if (secondChanged || pathValue == empty) {
                            pathValue = new ViewModelCallback(viewModel, 3);
                            composer.updateRememberedValue(pathValue);
                        }
                        functions.Action1 onPathChange = (functions.Action1) pathValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182741924);
                        boolean thirdChanged = composer.changedInstance(viewModel);
                        Object backValue = composer.rememberedValue();
                        if (thirdChanged || backValue == empty) {
                            backValue = new app.setup.StepAction(viewModel, 5);
                            composer.updateRememberedValue(backValue);
                        }
                        functions.Action0 onBack = (functions.Action0) backValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182739742);
                        // The next action captures hasPermission and onRequestPermission as well
                        // as the view model. It is rebuilt when either flag slot reports a change
                        // (32 or 256) or when the view model instance changes.
                        boolean anyChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.changedInstance(viewModel);
                        Object nextValue = composer.rememberedValue();
                        if (anyChanged || nextValue == empty) {
                            nextValue = new StoragePermissionAction(hasPermission, (j2.a_2) onRequestPermission, viewModel);
                            composer.updateRememberedValue(nextValue);
                        }
                        functions.Action0 onNext = (functions.Action0) nextValue;
                        composer.end(false);
                        // This shift moves hasPermission (bits 4-6) and onRequestPermission (bits
                        // 7-9) into loginStep's fourth and fifth parameter slots: 0x70 << 6 =
                        // 0x1c00 and 0x380 << 6 = 0xe000, hence the mask 0xfc00. The other
                        // loginStep parameters are passed with no known state.
                        steps.TextSteps.loginStep(folderName, folderPath, folderValid, hasPermission, onRequestPermission, onNameChange, onPathChange, onBack, onNext, composer, dirty << 6 & 0xfc00);
                        composer.end(false);
                        break;
                    }
                case 2:
                    {
                        composer.startReplaceableGroup(1990142285);
                        composer.startReplaceableGroup(-1182724837);
                        Object scanningValue = composer.rememberedValue();
                        if (scanningValue == empty) {
                            // The scanning flag is local to this step's group and starts as false.
                            // It is passed to the scan job, which can update it, and read below
                            // for the panel.
                            scanningValue = ComposeUpdater.mutableStateOf(Boolean.FALSE, ComposerSentinel.structuralPolicy);
                            composer.updateRememberedValue(scanningValue);
                        }
                        ComposeCallback scanning = (ComposeCallback) scanningValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182722654);
                        boolean firstChanged = composer.changedInstance(viewModel);
                        Object jobValue = composer.rememberedValue();
                        if (firstChanged || jobValue == empty) {
                            jobValue = new ScanStatusJob(viewModel, scanning, null);
                            composer.updateRememberedValue(jobValue);
                        }
                        functions.Action2 scanEffect = (functions.Action2) jobValue;
                        composer.end(false);
                        // The effect key is the constant Unit instance, so the key never varies
                        // between compositions.
                        ComposeUpdater.launchedEffect(composer, scanEffect, done);
                        boolean isScanning = (Boolean) scanning.getValue();
                        composer.startReplaceableGroup(-1182717987);
                        boolean secondChanged = composer.changedInstance(viewModel);
                        Object cancelValue = composer.rememberedValue();
                        if (secondChanged || cancelValue == empty) {
                            cancelValue = new app.setup.StepAction(viewModel, 7);
                            composer.updateRememberedValue(cancelValue);
                        }
                        functions.Action0 onCancel = (functions.Action0) cancelValue;
                        composer.end(false);
                        // The panel receives the scanning flag and a cancel action that runs
                        // view-model action 7.
                        SetupScreen.SetupContent(isScanning, (j2.a_2) onCancel, (F.o_2) composer, 0);
                        composer.end(false);
                        break;
                    }
                case 3:
                    {
                        composer.startReplaceableGroup(-1182714886);
                        composer.startReplaceableGroup(-1182713502);
                        boolean firstChanged = composer.changedInstance(viewModel);
                        Object selectValue = composer.rememberedValue();
                        if (firstChanged || selectValue == empty) {
                            selectValue = new ViewModelCallback(viewModel, 4);
                            composer.updateRememberedValue(selectValue);
                        }
                        functions.Action1 onSelect = (functions.Action1) selectValue;
                        composer.end(false);
                        // The selection step only needs the select callback, which passes the
                        // chosen value to view-model callback 4.
                        screens.SetupScreens.selectStep(onSelect, composer, 0);
                        composer.end(false);
                        break;
                    }
                case 4:
                    {
                        composer.startReplaceableGroup(1990742011);
                        ComposeState nameState = stepviews.StepWidgets.collectState(viewModel.getEmulationDir(), composer);
                        ComposeState detailState = stepviews.StepWidgets.collectState(viewModel.getEsDeDir(), composer);
                        String detectedName = (String) nameState.getValue();
                        String detectedDetail = (String) detailState.getValue();
                        composer.startReplaceableGroup(-1182698883);
                        boolean firstChanged = composer.changedInstance(viewModel);
                        Object confirmValue = composer.rememberedValue();
                        if (firstChanged || confirmValue == empty) {
                            confirmValue = new app.setup.StepAction(viewModel, 8);
                            composer.updateRememberedValue(confirmValue);
                        }
                        functions.Action0 onConfirm = (functions.Action0) confirmValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182696843);
                        boolean secondChanged = composer.changedInstance(viewModel);
                        Object backValue = composer.rememberedValue();
                        if (secondChanged || backValue == empty) {
                            backValue = new app.setup.StepAction(viewModel, 9);
                            composer.updateRememberedValue(backValue);
                        }
                        functions.Action0 onBack = (functions.Action0) backValue;
                        composer.end(false);
                        // dirty & 0xe forwards only the view model's change bits, which fill the
                        // first parameter slot of confirmStep.
                        steps.StepPanels.confirmStep(viewModel, detectedName, detectedDetail, onConfirm, onBack, composer, dirty & 0xe);
                        composer.end(false);
                        break;
                    }
                case 5:
                    {
                        composer.startReplaceableGroup(-1182692872);
                        String deviceId = app.emulation.EmulationConfig.deviceId;
                        // A device id counts only if it is not blank and does not start with
                        // "generic_". Otherwise the device step gets null.
                        if (!text.TextScan.isBlank(deviceId) && !text.TextPrefix.startsWith(false, deviceId, "generic_")) {
                            knownDevice = deviceId;
                        }
                        composer.startReplaceableGroup(-1182688277);
                        boolean firstChanged = composer.changedInstance(viewModel);
                        Object acceptValue = composer.rememberedValue();
                        if (firstChanged || acceptValue == empty) {
                            acceptValue = new app.setup.StepAction(viewModel, 6);
                            composer.updateRememberedValue(acceptValue);
                        }
                        functions.Action0 onAccept = (functions.Action0) acceptValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182686869);
                        boolean secondChanged = composer.changedInstance(viewModel);
                        Object skipValue = composer.rememberedValue();
                        if (secondChanged || skipValue == empty) {
                            skipValue = new app.setup.StepAction(viewModel, 11);
                            composer.updateRememberedValue(skipValue);
                        }
                        functions.Action0 onSkip = (functions.Action0) skipValue;
                        composer.end(false);
                        screens.SetupScreens.deviceStep(knownDevice, onAccept, onSkip, composer, 0);
                        composer.end(false);
                        break;
                    }
                case 6:
                    composer.startReplaceableGroup(-1182684910);
                    steps.StepPanels.progressStep(((Number) progressState.getValue()).floatValue(), (String) progressTextState.getValue(), composer, 384);
                    composer.end(false);
                    break;
                case 7:
                    {
                        composer.startReplaceableGroup(-1182679936);
                        List items = (List) itemsState.getValue();
                        composer.startReplaceableGroup(-1182676600);
                        boolean firstChanged = composer.changedInstance(viewModel);
                        Object toggleValue = composer.rememberedValue();
                        if (firstChanged || toggleValue == empty) {
                            toggleValue = new SettingsUpdater(viewModel, 0);
                            composer.updateRememberedValue(toggleValue);
                        }
                        functions.Action2 onToggle = (functions.Action2) toggleValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182674296);
                        boolean secondChanged = composer.changedInstance(viewModel);
                        Object backValue = composer.rememberedValue();
                        if (secondChanged || backValue == empty) {
                            backValue = new app.setup.StepAction(viewModel, 12);
                            composer.updateRememberedValue(backValue);
                        }
                        functions.Action0 onBack = (functions.Action0) backValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182673065);
                        boolean thirdChanged = composer.changedInstance(viewModel);
                        Object nextValue = composer.rememberedValue();
                        if (thirdChanged || nextValue == empty) {
                            nextValue = new app.setup.StepAction(viewModel, 13);
                            composer.updateRememberedValue(nextValue);
                        }
                        functions.Action0 onNext = (functions.Action0) nextValue;
                        composer.end(false);
                        steps.TextSteps.listStep(items, viewModel.optionList, onToggle, onBack, onNext, composer, 0);
                        composer.end(false);
                        break;
                    }
                case 8:
                    {
                        composer.startReplaceableGroup(1991938115);
                        snapshots.StateList entries = viewModel.optionList.entries;
                        ArrayList unselected = new ArrayList<>();
                        Iterator iterator = entries.iterator();
                        // Keeps the option entries whose isInstalled is false, in their original
                        // order. Only those go to the options step.
                        while (((ColorKey) iterator).hasNext()) {
                            Object item = ((ColorKey) iterator).next();
                            if (!((EmuOption) item).isInstalled) {
                                unselected.add(item);
                            }
                        }
                        composer.startReplaceableGroup(-1182664886);
                        boolean firstChanged = composer.changedInstance(viewModel);
                        Object firstValue = composer.rememberedValue();
                        if (firstChanged || firstValue == empty) {
                            firstValue = new app.setup.StepAction(viewModel, 14);
                            composer.updateRememberedValue(firstValue);
                        }
                        functions.Action0 firstAction = (functions.Action0) firstValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182657249);
                        boolean secondChanged = composer.changedInstance(viewModel);
                        Object secondValue = composer.rememberedValue();
                        if (secondChanged || secondValue == empty) {
                            secondValue = new app.setup.StepAction(viewModel, 15);
                            composer.updateRememberedValue(secondValue);
                        }
                        functions.Action0 secondAction = (functions.Action0) secondValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182654849);
                        boolean thirdChanged = composer.changedInstance(viewModel);
                        Object thirdValue = composer.rememberedValue();
                        if (thirdChanged || thirdValue == empty) {
                            thirdValue = new app.setup.StepAction(viewModel, 16);
                            composer.updateRememberedValue(thirdValue);
                        }
                        functions.Action0 thirdAction = (functions.Action0) thirdValue;
                        composer.end(false);
                        stepviews.StepWidgets.optionsStep(unselected, firstAction, secondAction, thirdAction, composer, 0);
                        composer.end(false);
                        break;
                    }
                case 9:
                    {
                        composer.startReplaceableGroup(1992808595);
                        config.GeneratedConfig generated = (config.GeneratedConfig) resultState.getValue();
                        // Without a generated result, done is cleared so that the restart below
                        // runs. With a result, the result screen is composed and done stays
                        // non-null.
                        if (generated == null) {
                            done = null;
                        } else {
                            composer.startReplaceableGroup(-717336110);
                            boolean firstChanged = composer.changedInstance(viewModel);
                            Object closeValue = composer.rememberedValue();
                            if (firstChanged || closeValue == empty) {
                                closeValue = new app.setup.StepAction(viewModel, 17);
                                composer.updateRememberedValue(closeValue);
                            }
                            functions.Action0 onClose = (functions.Action0) closeValue;
                            composer.end(false);
                            resultScreen(generated, onClose, composer, 0);
                        }
                        if (done == null) {
                            // Runs during composition whenever step 9 has no result. The wizard is
                            // sent back through restart instead of showing an empty result screen.
                            viewModel.restart();
                        }
                        composer.end(false);
                        break;
                    }
                case 10:
                    {
                        composer.startReplaceableGroup(1993109915);
                        ComposeState autoApplyState = stepviews.StepWidgets.collectState(viewModel.getBusy(), composer);
                        ComposeState scaleState = stepviews.StepWidgets.collectState(viewModel.getFraction(), composer);
                        ComposeState themeState = stepviews.StepWidgets.collectState(viewModel.getMessage(), composer);
                        ComposeState modeState = stepviews.StepWidgets.collectState(viewModel.bootstrap, composer);
                        ComposeState folderState = stepviews.StepWidgets.collectState(viewModel.romFolder, composer);
                        String title = (String) viewModel.title.getValue();
                        String subtitle = (String) viewModel.subtitle.getValue();
                        config.GeneratedConfig generated = (config.GeneratedConfig) resultState.getValue();
                        // With no result, the system count shows 0.
                        int systemCount = generated != null ? generated.systemCount : 0;
                        Uri folder = (Uri) folderState.getValue();
                        String folderText;
                        // A null folder, or one whose string form is null, falls back to the fixed
                        // default ROM path.
                        if (folder == null || (folderText = folder.toString()) == null) {
                            folderText = "/storage/emulated/0/Roms";
                        }
                        boolean autoApply = (Boolean) autoApplyState.getValue();
                        float scale = ((Number) scaleState.getValue()).floatValue();
                        String theme = (String) themeState.getValue();
                        app.bootstrap.BootstrapResult mode = (app.bootstrap.BootstrapResult) modeState.getValue();
                        // The change callback and the three button actions are remembered the same
                        // way as in the other steps, each keyed on the view model instance.
                        composer.startReplaceableGroup(-1182603535);
                        boolean firstChanged = composer.changedInstance(viewModel);
                        Object changeValue = composer.rememberedValue();
                        if (firstChanged || changeValue == empty) {
                            changeValue = new ViewModelCallback(viewModel, 1);
                            composer.updateRememberedValue(changeValue);
                        }
                        functions.Action1 onChange = (functions.Action1) changeValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182601874);
                        boolean secondChanged = composer.changedInstance(viewModel);
                        Object firstValue = composer.rememberedValue();
                        if (secondChanged || firstValue == empty) {
                            firstValue = new app.setup.StepAction(viewModel, 1);
                            composer.updateRememberedValue(firstValue);
                        }
                        functions.Action0 firstAction = (functions.Action0) firstValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182600333);
                        boolean thirdChanged = composer.changedInstance(viewModel);
                        Object secondValue = composer.rememberedValue();
                        if (thirdChanged || secondValue == empty) {
                            secondValue = new app.setup.StepAction(viewModel, 2);
                            composer.updateRememberedValue(secondValue);
                        }
                        functions.Action0 secondAction = (functions.Action0) secondValue;
                        composer.end(false);
                        composer.startReplaceableGroup(-1182598573);
                        boolean fourthChanged = composer.changedInstance(viewModel);
                        Object thirdValue = composer.rememberedValue();
                        if (fourthChanged || thirdValue == empty) {
                            thirdValue = new app.setup.StepAction(viewModel, 3);
                            composer.updateRememberedValue(thirdValue);
                        }
                        functions.Action0 thirdAction = (functions.Action0) thirdValue;
                        composer.end(false);
                        steps.TextSteps.settingsStep(title, subtitle, systemCount, folderText, autoApply, scale, theme, mode, onChange, firstAction, secondAction, thirdAction, composer,
                                16777216, 0);
                        composer.end(false);
                        break;
                    }
                default:
                    composer.startReplaceableGroup(-1182755030);
                    composer.end(false);
                    // The replaceable group is opened and closed before throwing, so the group
                    // structure stays balanced up to the exception.
                    throw new UnknownInstallTypeException();
            }
            // Checked after any step panel. A non-null error message shows an alert over the
            // current step, and dismissing it runs view-model action 4.
            String message = (String) errorState.getValue();
            if (message != null) {
                composer.startReplaceableGroup(-717291603);
                boolean messageChanged = composer.changedInstance(viewModel);
                Object dismissValue = composer.rememberedValue();
                if (messageChanged || dismissValue == empty) {
                    dismissValue = new app.setup.StepAction(viewModel, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                functions.Action0 onDismiss = (functions.Action0) dismissValue;
                composer.end(false);
                // The message text is passed into MessageText, so the dialog shows the current
                // error string.
                material.Dialogs.alertDialog(onDismiss, lambdas.ComposableLambdas.composableLambda(composer, 1800067081, new app.setup.DeviceDetailsContent(2, viewModel)), null, null, null, app.setup.ActionLambdas.notificationLambda,
                        lambdas.ComposableLambdas.composableLambda(composer, 75488356, new MessageText(message, 0)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0,
                        16284);
            }
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original changed value together with all three
            // arguments.
            restartScope.block = new ToggleLambda(viewModel, hasPermission, (functions.Action) onRequestPermission, changed, 2);
        }
    }

    /**
     * Lists emulator guides whose apps are installed on the device, in a card. The candidate
     * packages are the selected set or, when that set is empty, every guide's package. A package
     * counts as installed when the package manager can return its info.
     */
    public static final void emulatorCard(int changed, runtime.Composer composer) {
        composer.startRestartGroup(907074849);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            PackageManager packageManager = context.getPackageManager();
            String header = app.emulation.EmulationConfig.coreDir;
            Set packages = app.emulation.EmulationConfig.selectedPackages;
            // An empty selection means all known guides: their package names are collected into a
            // set and used instead.
            if (((Collection) packages).isEmpty()) {
                List allGuides = EmulatorGuides.guides;
                ArrayList guides = new ArrayList<>(allGuides);
                ArrayList packageNames = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(guides, 10));
                for (EmuGuide guide : (ArrayList<EmuGuide>) guides) {
                    packageNames.add(guide.packageName);
                }
                packages = collections.SetConversions.toSet(packageNames);
            }
            List allGuides = EmulatorGuides.guides;
            // Turns the candidate package names into their guide entries before the install check.
            ArrayList guides = EmulatorGuides.guidesFor((Iterable) packages);
            ArrayList installed = new ArrayList<>();
            for (Object entry : guides) {
                EmuGuide guide = (EmuGuide) entry;
                try {
                    // Any exception from the lookup, such as an unknown package, drops that guide
                    // and moves on to the next.
                    packageManager.getPackageInfo(guide.packageName, 0);
                } catch (Exception e) {
                    continue;
                }
                installed.add(entry);
            }
            // With nothing installed, no card is emitted. The restart group is still closed on
            // this early return, with a restart block tagged 0 in place of the normal path's 1.
            if (installed.isEmpty()) {
                RecomposeScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new SectionRestart(changed, 0);
                }
                return;
            }
            FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
            StateHolder colors = material.ThemeLocals.colors;
            // The content receives the installed guides, the package manager and the context.
            ComposeWidgets.card(fillWidth, null, ComposeWidgets.cardColors(((ThemeSpec) composer.consume(colors)).secondaryContainer, ((ThemeSpec) composer.consume(colors)).onSecondaryContainer, composer, 0, 12), null, null,
                    lambdas.ComposableLambdas.composableLambda(composer, -1691462509, new SetupStepContent2(installed, packageManager, context, 2)), composer, 196614, 26);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionRestart(changed, 1);
        }
    }

    /**
     * Shows the end of the wizard as a scrolling, centered column. It has a title, the system
     * count, the apply card, a notes card when notes exist, the status card, the emulator card,
     * the admin card for admin users, and a full-width button that runs onClose. The column node
     * is created or reused by hand instead of through a layout helper.
     */
    public static final void resultScreen(config.GeneratedConfig result, functions.Action0 onClose, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1648733181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(result) : composer.changedInstance(result)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClose uses bits 4-6: 32 when the instance changed and 16 when it did not.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClose) ? 32 : 16) : dirty;
        // 0x13 masks bit 0 with the unchanged bits of both parameters. Only 2 | 16 = 18 skips.
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            modifiers.ModifierRoot root = modifiers.ModifierRoot.instance;
            // The column fills its space, scrolls vertically with remembered scroll state and has
            // 24 padding.
            modifiers.UiModifier padded = androidx.compose.foundation.layout.a_2.e(scroll.Scrolling.verticalScroll(androidx.compose.foundation.layout.b_2.b,
                    scroll.Scrolling.rememberScrollState(composer)), 24);
            modifiers.HorizontalAlign center = modifiers.Alignments.centerHorizontally;
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy policy = column.ColumnLayout.measurePolicy(column.Arrangements.top, center, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            runtime.ComposeContext localMap = composer.getCurrentCompositionLocalMap();
            node.NodeConstructor constructor = node.NodeOps.constructor;
            app.state.ComposableLambda materialized = LayoutKt.materializerOf(padded);
            composer.startReusableNode();
            // On first insertion a new node is created. On later compositions the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, node.NodeOps.setMeasurePolicy, policy);
            ComposeUpdater.set(composer, node.NodeOps.setLocalMap, localMap);
            node.KeyHashSetter setKeyHash = node.NodeOps.setKeyHash;
            // The key hash is written again only on insertion or when it differs from the
            // remembered one, which avoids needless node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, materialized, new ComposeLambda(composer), composer, 2058660585);
            long titleSize = sp(26);
            fonts.FontWeightValue bold = fonts.FontWeightValue.bold;
            StateHolder colors = material.ThemeLocals.colors;
            AppText.text("\u2705 \uc124\uc815 \uc0dd\uc131 \uc644\ub8cc!", null, ((ThemeSpec) composer.consume(colors)).primary, titleSize, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            AppText.text(strings.StringJoin.build(new StringBuilder(), result.systemCount,
                    "\uac1c \uc2dc\uc2a4\ud15c \uc124\uc815\uc774 \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."), null,
                    0L, sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 20));
            // Bit 3 makes the child cards compare result by instance. The result's own change bits
            // (1-3 of dirtyAll) are passed on, so a child can skip its comparison when the bits
            // are already known.
            int childChanged = 8 | dirtyAll & 0xe;
            applyCard(result, composer, childChanged);
            composer.startReplaceableGroup(368590437);
            // The notes card appears only for a non-empty notes list, with a tint of the primary
            // color at 0.1 alpha.
            if (!result.notes.isEmpty()) {
                spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 16));
                ComposeWidgets.card(androidx.compose.foundation.layout.b_2.a, null,
                        ComposeWidgets.cardColors(graphics.Colors.withAlpha(0.1F, ((ThemeSpec) composer.consume(colors)).primary), 0L, composer, 0, 14), null, null,
                        lambdas.ComposableLambdas.composableLambda(composer, 439685952, new app.setup.SetupContentLambda2(3, result)), composer, 196614, 26);
            }
            composer.end(false);
            float gap = 16;
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, gap));
            // statusCard and emulatorCard take no parameters and are passed changed 0, so each can
            // skip whenever the composer allows it.
            statusCard(0, composer);
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, gap));
            emulatorCard(0, composer);
            composer.startReplaceableGroup(368624641);
            devices.DeviceClient store = devices.DeviceClient.INSTANCE;
            session.UserSession current = devices.DeviceClient.credentials;
            boolean admin;
            if (current != null) {
                prefs.Preferences preferences = current.prefs;
                // When the session has preferences, their stored admin flag wins, defaulting to
                // false. The session's own admin field is used only without preferences, and no
                // session means not admin.
                admin = preferences != null ? preferences.getBoolean("is_admin", false) : current.admin;
            } else {
                admin = false;
            }
            if (admin) {
                spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, gap));
                // The admin card is composed only for admins and gets the same changed bits as the
                // apply card.
                adminCard(result, composer, childChanged);
            }
            composer.end(false);
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, gap));
            // Shifting dirtyAll right by 3 moves onClose's change bits into the button's first
            // slot. The button is full width with a height of 50.
            ComposeWidgets.button(onClose, androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 50), false,
                    null, null, null, null, null, null, PanelLambdas.goToStartLambda, composer, dirtyAll >> 3 & 0xe | 0x30000030, 508);
            org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the original changed value with result and onClose.
            restartScope.block = new FieldLambda(changed, 1, result, onClose);
        }
    }

    /**
     * Emits one box layout node that uses the shared box measure policy and modifier, and composes
     * content inside it. Modifier bits use slot 1-3 and content bits slot 4-6, filled with changed
     * or unchanged flags when the caller left them empty.
     */
    public static final void layoutBox(modifiers.UiModifier modifier, app.state.ComposableLambda content, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-2105228848);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 0x5b masks bit 0, bit 3 and both slots' low bits. The box skips only at 18, which means
        // both modifier and content are unchanged.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            layoutbox.BoxMeasurePolicy policy = layoutbox.BoxMeasurePolicy.instance;
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            runtime.ComposeContext localMap = composer.getCurrentCompositionLocalMap();
            node.NodeConstructor constructor = node.NodeOps.constructor;
            app.state.ComposableLambda materialized = LayoutKt.materializerOf(modifier);
            // Only the content's change bits survive this expression. Example: dirty 18 gives
            // dirty >> 3 & 0xe = 2, then 0x182, then << 9 & 0x1c00 = 0x400, then | 6 = 0x406. The
            // invoke below shifts this back to 2.
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 9 & 0x1c00 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, node.NodeOps.setMeasurePolicy, policy);
            ComposeUpdater.set(composer, node.NodeOps.setLocalMap, localMap);
            node.KeyHashSetter setKeyHash = node.NodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                org.bouncycastle.pqc.crypto.xmss.a_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            org.bouncycastle.pqc.crypto.xmss.a_2.j(0, materialized, new ComposeLambda(composer), composer, 2058660585);
            // The content is invoked with its own change bits in its first slot.
            content.invoke(composer, contentChanged >> 9 & 0xe);
            // The groups are closed in reverse order of opening, ending the node with end(true),
            // so the composer's group stack stays balanced.
            composer.end(false);
            composer.end(true);
            composer.end(false);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LayoutBoxUpdate(modifier, content, changed, 0);
        }
    }

    /**
     * Valid indexes are 0 to size - 1. Example: index 3 on a list of 3 throws, and any index on an
     * empty list throws.
     */
    public static final void checkElementIndex(List list, int index) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * Checks order first, then the lower bound, then the upper bound. An end index equal to the
     * size is allowed, so (0, 3) on a list of 3 passes, while (2, 1) throws
     * IllegalArgumentException before any bounds check.
     */
    public static final void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex
                    + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(org.bouncycastle.pqc.crypto.xmss.a_2.d("fromIndex (", fromIndex,
                    ") is less than 0."));
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    // Whether the position lies inside the attached node's bounds in root coordinates.
    public static final boolean containsInRoot(pointer.PointerNode pointerNode, long position) {
        // A detached node is never inside, and neither is a node whose outer coordinator's tail is
        // detached.
        boolean attached = ((modifiers.ModifierNode) pointerNode).node.attached;
        boolean inside = false;
        if (attached) {
            node.Coordinator coordinator = NodeKt.requireLayoutNode(pointerNode).nodes.outer;
            if (coordinator.tail.attached) {
                // The size packs width in the high 32 bits and height in the low 32 bits. Both
                // edges count as inside. Example: origin (10,20) and size 100x50 accept x from 10
                // to 110 and y from 20 to 70.
                long size = coordinator.size;
                long origin = LayoutKt.positionInRoot(coordinator);
                float left = geometry.OffsetMath.x(origin);
                float top = geometry.OffsetMath.y(origin);
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = geometry.OffsetMath.x(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = geometry.OffsetMath.y(position);
                    if (top <= y && y <= bottom) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }

    public static final void openUrl(Context context, String url) {
        // The new-task flag lets the view intent start from a context that is not an activity.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the activity shows a short toast, and nothing is thrown to the
            // caller.
            Toast.makeText(context, "\ube0c\ub77c\uc6b0\uc800\ub97c \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4", 0).show();
        }
    }

    public static final boolean sameClass(Object first, Object second) {
        // Compares exact runtime classes, so a subclass instance never matches its parent's class.
        // A null argument throws NullPointerException.
        return first.getClass() == second.getClass();
    }

    /**
     * A header name must be non-empty and contain only characters from '!' to '~'. Space, control
     * characters and non-ASCII characters are all rejected.
     */
    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int index = 0; index < length; index++) {
            char charAt = name.charAt(index);
            if ('!' > charAt || charAt >= '\u007f') {
                // %#04x prints the character code with a 0x prefix, padded to four characters.
                // Example: a newline at index 2 reports "0x0a at 2".
                String message = format.FormatUtil.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, index, name);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char charAt = value.charAt(index);
            // Values allow tab plus every character from space to '~'. Unlike names, values may be
            // empty and may contain spaces.
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                String message = new StringBuilder()
                        .append(format.FormatUtil.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(charAt),
                        Integer.valueOf(index), name)).append(format.FormatUtil.isSensitiveHeader(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * With no pending cause, a close failure propagates to the caller. With a cause, a close
     * failure is attached to that cause as suppressed, and the original cause stays the one the
     * caller sees. A null closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        TextReader.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked rethrows the throwable unchanged, including checked exceptions. The
            // throw in front of the call only satisfies the compiler, since the call itself never
            // returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Ratios are computed in double arithmetic, so a zero source size yields an infinity or NaN
     * instead of throwing. Example: source 200x100 and target 100x100 give ratios 0.5 and 1.0.
     * Ordinal 0 picks the larger (1.0) and ordinal 1 the smaller (0.5).
     */
    public static final double scaleMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, scaling.ScaleMode mode) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        int ordinal = mode.ordinal();
        double multiplier;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnknownInstallTypeException();
            }
            multiplier = Math.min(widthPercent, heightPercent);
        } else {
            multiplier = Math.max(widthPercent, heightPercent);
        }
        return multiplier;
    }

    public static byte[] concat(byte[]... chunks) throws GeneralSecurityException {
        int total = 0;
        for (byte[] chunk : chunks) {
            // Checks the running total against the int limit before adding, so an overflow is
            // reported instead of wrapping into a wrong array size.
            if (total > Integer.MAX_VALUE - chunk.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            total += chunk.length;
        }
        // The second pass copies the chunks in argument order. No chunks gives an empty array.
        byte[] output = new byte[total];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, output, offset, chunk.length);
            offset += chunk.length;
        }
        return output;
    }

    public static final boolean intEquals(int first, int second) {
        return first == second;
    }

    /**
     * Builds an escaped text form of the bytes. Quote, apostrophe, backslash and the control bytes
     * 7 to 13 get backslash escapes, printable ASCII is kept as is, and every other byte becomes a
     * three-digit octal escape.
     */
    public static String escapeBytes(com.google.crypto.tink.shaded.protobuf.ByteString input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int index = 0; index < input.size(); index++) {
            byte current = input.byteAt(index);
            if (current != 34) {
                if (current != 39) {
                    if (current != 92) {
                        switch (current) {
                            case 7:
                                {
                                    builder.append("\\a");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("\\v");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("\\f");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("\\r");
                                    break;
                                }
                            default:
                                {
                                    // Bytes are signed, so values of 0x80 and above are negative
                                    // and always take the octal path.
                                    if (current >= 32 && current <= 126) {
                                        builder.append((char) current);
                                        break;
                                    }
                                    // Octal escape for other bytes
                                    builder.append('\\');
                                    // The unsigned shift of a negative byte brings in sign bits,
                                    // but the masks keep only the needed 2, 3 and 3 bits. Example:
                                    // byte 0xFF (-1) becomes "\377", and byte 0 becomes "\000".
                                    builder.append((char) ((current >>> 6 & 3) + 48));
                                    builder.append((char) ((current >>> 3 & 7) + 48));
                                    builder.append((char) ((current & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        // Returns the element only when its key matches, and null for any other key.
        return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    public static final viewtree.TreeOwner findTreeOwner(View view) {
        // Walks from the view through its successive parents, maps each through the owner lookup
        // and returns the first element of the resulting sequence, or null if the sequence is
        // empty.
        return (viewtree.TreeOwner) sequences.Sequences.firstOrNull(sequences.Sequences.transform(sequences.Sequences.generate(view, viewtree.TreeLookups.parent), viewtree.TreeLookups.owner));
    }

    public abstract List lookup(String name, List values);

    public abstract boolean accepts(entries.Entry entry);

    public abstract Object resolve(entries.Entry entry);

    /**
     * Generic type erasure removes the cast to T at runtime, so any throwable, checked or not,
     * leaves this method unchanged without being declared by the caller.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
