/*
 * Function-reference wrapper around GLES20.glGetAttribLocation, usable as a createHandle lookupFn.
 * invoke unboxes a program id and a name and returns the boxed attribute location, or -1 when no
 * active attribute has that name.
 */
package app.gl;

import android.opengl.GLES20;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AttribLocationLookup extends FunctionReferenceImpl implements Function2 {
    public static final AttribLocationLookup INSTANCE;

    static {
        INSTANCE = new AttribLocationLookup(2, GLES20.class, "glGetAttribLocation", "glGetAttribLocation(ILjava/lang/String;)I", 0);
    }

    public AttribLocationLookup(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return GLES20.glGetAttribLocation(((Number)p0).intValue(), ((String)p1));
    }
}
