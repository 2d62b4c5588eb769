// Stand-in: kotlin.text.MatchResult.groupValues under the name the code uses.
package text;

import java.util.regex.Matcher;

public final class RegexGroups extends java.util.AbstractList<String> {
    private final Matcher matcher;

    public RegexGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
