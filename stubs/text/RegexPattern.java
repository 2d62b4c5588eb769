// Stand-in: kotlin.text.Regex under the name the code uses (match = find).
package text;

import java.util.regex.Matcher;

import app.ui.compose.RegexMatchResult;

public final class RegexPattern {
    public final kotlin.text.Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public static RegexMatchResult match(RegexPattern pattern, CharSequence input) {
        Matcher matcher = pattern.regex.toPattern().matcher(input);
        return matcher.find(0) ? new RegexMatchResult(matcher, input) : null;
    }
}
