/*
 * Function-reference wrapper for GLES20.glGetUniformLocation, suitable as the lookupFn of
 * GlShaderUtils.createHandle. invoke unboxes the program id and uniform name and returns the boxed
 * location, which is -1 when no active uniform has that name.
 */
package app.gl;

import android.opengl.GLES20;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UniformLocationFunction extends FunctionReferenceImpl implements Function2 {
    public static final UniformLocationFunction INSTANCE;

    static {
        INSTANCE = new UniformLocationFunction(2, GLES20.class, "glGetUniformLocation", "glGetUniformLocation(ILjava/lang/String;)I", 0);
    }

    public UniformLocationFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return GLES20.glGetUniformLocation(((Number)p0).intValue(), ((String)p1));
    }
}
