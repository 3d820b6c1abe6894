/*
 * A zero-argument function reference whose receiver is a Koin Scope; each invoke resolves
 * PositionIndex from that scope. The name and signature passed in only describe the reference and
 * do not change what invoke resolves.
 */
package app.di5;

import org.koin.core.scope.Scope;

import app.video2.PositionIndex;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Reflection;

public final class ResolveFunction extends FunctionReference implements Function0 {

    @Override
    public final Object invoke() {
        return (PositionIndex) ((Scope) receiver).get(Reflection.getOrCreateKotlinClass(PositionIndex.class), null, null);
    }

    public ResolveFunction(int arity, Object obj, Class owner, String name, String signature, int flags) {
        super(arity, obj, owner, name, signature, flags);
    }
}
