package extensions;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The mapping PostClickListener runs over the caption's hashtag matches (absent from the first commit): each match
 * becomes its matched text.
 */
public final class MatchValueMapper implements Function1<MatchResult, String> {
    public static final MatchValueMapper INSTANCE = new MatchValueMapper();

    @Override
    public String invoke(MatchResult match) {
        return match.getValue();
    }
}
