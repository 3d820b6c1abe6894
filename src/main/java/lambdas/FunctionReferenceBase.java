package lambdas;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Invented name for kotlin.jvm.internal.FunctionReferenceImpl (the base of the binding inflaters' function references). */
public class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A bound reference: the receiver is held for the body to use. */
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
