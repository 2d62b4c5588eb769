// Stand-in: kotlin.text.MatcherMatchResult under the name the code uses.
package app.ui.compose;

import java.util.regex.Matcher;

public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public java.util.List<String> groups() {
        return new text.RegexGroups(matcher);
    }
}
