/*
 * GL helpers for shader setup. createHandle resolves a named attribute or uniform location through
 * a supplied lookup and throws when it is missing. loadShader creates and compiles one shader and
 * returns its id, or null on failure. Like every GLES20 call, both need a current GL context on
 * the calling thread.
 */
package app.gl;

import app.files.AppUtils;

import android.opengl.GLES20;
import android.util.Log;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public abstract class GlShaderUtils {
    public static final float[] FULL_SCREEN_QUAD_VERTICES;

    static {
        // Four vertices of five floats each, x, y, z then u, v. The corners (-1,-1), (1,-1),
        // (-1,1) and (1,1) map to texture (0,0), (1,0), (0,1) and (1,1), in an order that draws as
        // a two-triangle strip.
        FULL_SCREEN_QUAD_VERTICES = new float[]{-1.0f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
    }

    public static final int createHandle(int program, String name, Function2 lookupFn) {
        Object location = lookupFn.invoke(program, name);
        // A location of -1 means not found and becomes null, so the throw below fires after the
        // error check. Any other value, including 0, is returned.
        Integer handle = (Integer)(((Number)location).intValue() == -1 ? null : location);
        AppUtils.checkGlError("createHandle ".concat(name));
        if(handle != null) {
            return handle.intValue();
        }
        throw new RuntimeException(lookupFn + " failed for " + name);
    }

    public static final Integer loadShader(int shaderType, String source) {
        int created = GLES20.glCreateShader(shaderType);
        Number shaderNumber = created;
        Integer result = null;
        // glCreateShader returns 0 on failure; compiling is then skipped and the method returns
        // null.
        if(created == 0) {
            shaderNumber = null;
        }
        if(shaderNumber != null) {
            int shader = shaderNumber.intValue();
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int compiledShader = shaderNumber.intValue();
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(compiledShader, 35713, compileStatus, 0);
            int status = ArraysKt.first(compileStatus);
            AppUtils.checkGlError("getCompileStatus");
            // A failed compile logs the shader info log, deletes the shader and leaves result
            // null. checkGlError below still runs on every path.
            if(status == 0) {
                Log.e(Reflection.getOrCreateKotlinClass(GlShaderUtils.class).getSimpleName(), "Error compiling shader " + shaderType + ":\n" + GLES20.glGetShaderInfoLog(compiledShader));
                GLES20.glDeleteShader(compiledShader);
            }
            else {
                result = compiledShader;
            }
        }
        AppUtils.checkGlError("loadShader");
        return result;
    }
}
