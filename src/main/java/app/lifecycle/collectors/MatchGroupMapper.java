/*
 * Stateless Function1 that maps a regex MatchResult to the full matched text from getValue; reuse
 * INSTANCE, which is built with arity 1.
 */
package app.lifecycle.collectors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import eg.c_2;

public final class MatchGroupMapper extends Lambda implements Function1 {
    public static final MatchGroupMapper INSTANCE = new MatchGroupMapper(1);

    public MatchGroupMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a MatchResult fails this cast.
        kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
        c_2.E(matchResult, "it");
        String group = matchResult.getValue();
        c_2.D(group, "group(...)");
        return group;
    }
}
