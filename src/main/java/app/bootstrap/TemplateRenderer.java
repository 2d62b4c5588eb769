/*
 * Loads a text asset as UTF-8 and replaces {{KEY}} placeholders with values from a map, leaving
 * unknown keys as written. renderAsset reads the whole asset through a buffered reader and closes
 * it on both the success and failure paths. It then runs the regex replacement loop twice over the
 * text.
 */
package app.bootstrap;

import android.app.Application;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;

import app.ui.compose.RegexMatchResult;
import kotlin.jvm.internal.Intrinsics;
import ranges.Span;
import app.setup2.SetupUi;
import streams.TextReader;
import kotlin.text.Charsets;
import text.RegexGroups;
import text.RegexPattern;

public abstract class TemplateRenderer {
    /**
     * Matches a key made of capital letters, digits and underscores inside double braces. Group 1
     * is the bare key used for the map lookup, so {{CORE_DIR}} looks up CORE_DIR.
     */
    public static final RegexPattern placeholderPattern = new RegexPattern("\\{\\{([A-Z0-9_]+)\\}\\}");

    /**
     * The map is read as String values keyed by the group text. With NAME→Bob, "Hi {{NAME}} {{X}}"
     * becomes "Hi Bob {{X}}". An asset that cannot be opened surfaces as IOException.
     */
    public static String renderAsset(Application application, String assetPath, LinkedHashMap map) throws IOException {
        InputStream stream = application.getAssets().open(assetPath);
        Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
        InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        String body;
        try {
            body = TextReader.readAll(bufferedReader);
        } catch (Throwable t) {
            // Rethrows the read failure after closing the reader, handing the pending exception to
            // the close helper.
            try {
                throw t;
            } finally {
                SetupUi.closeSafely(bufferedReader, t);
            }
        }
        // On the normal path the reader is closed with no pending exception before any replacement
        // starts.
        SetupUi.closeSafely(bufferedReader, null);
        String resolved = body;
        // two passes, so placeholders that arrive inside substituted values are replaced as well
        for (int i = 0; i < 2; i++) {
            Intrinsics.checkNotNullParameter(resolved, "input");
            RegexMatchResult regexMatchResult = RegexPattern.match(placeholderPattern, resolved);
            // If this pass finds no placeholder, the text is kept as it is.
            if (regexMatchResult != null) {
                int length = resolved.length();
                StringBuilder sb = new StringBuilder(length);
                int end = 0;
                do {
                    Matcher matcher = regexMatchResult.matcher;
                    // Copies the literal text between the previous match and this one.
                    sb.append(resolved, end, Span.of(matcher.start(), matcher.end()).start);
                    RegexGroups regexGroups = (RegexGroups) regexMatchResult.groups();
                    String value = (String) map.get(regexGroups.get(1));
                    // For an unknown key the whole matched placeholder is written back verbatim,
                    // so a later pass or the caller still sees it.
                    if (value == null) {
                        String group = matcher.group();
                        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                        value = group;
                    }
                    sb.append(value);
                    // Moves the copy position past the matched placeholder, using the span's end
                    // value plus one.
                    end = Span.of(matcher.start(), matcher.end()).end + 1;
                    int nextStart = matcher.end();
                    // An empty match would let find() return the same position forever, so the
                    // search start is pushed forward by one.
                    if (matcher.end() == matcher.start()) {
                        nextStart++;
                    }
                    String input = (String) regexMatchResult.input;
                    if (nextStart <= input.length()) {
                        // Searches again from nextStart with a fresh matcher over the same input.
                        // When no match is found, regexMatchResult becomes null and the loop ends.
                        Matcher nextMatcher = matcher.pattern().matcher(input);
                        Intrinsics.checkNotNullExpressionValue(nextMatcher, "matcher(...)");
                        regexMatchResult = nextMatcher.find(nextStart) ? new RegexMatchResult(nextMatcher, input) : null;
                    } else {
                        regexMatchResult = null;
                    }
                } while (end < length && regexMatchResult != null);
                // Appends whatever text follows the last placeholder.
                if (end < length) {
                    sb.append(resolved, end, length);
                }
                resolved = sb.toString();
                Intrinsics.checkNotNullExpressionValue(resolved, "toString(...)");
            } else {
                resolved = resolved.toString();
            }
        }
        return resolved;
    }
}
