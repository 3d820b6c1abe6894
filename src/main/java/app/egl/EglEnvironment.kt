package app.egl

import android.graphics.SurfaceTexture
import app.live.actions.ActionLambda
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import javax.microedition.khronos.opengles.GL10

/**
 * Written from its callers (player.SurfaceAvailableAction builds one on a TextureView's SurfaceTexture, ReleaseAction
 * draws and swaps through it and tears it down; ActionLambda kind 11 makes its window surface): an EGL10 display, an
 * RGBA8 ES2 config, a context and a window surface on the texture, each made on first use; [gl] makes them current.
 */
class EglEnvironment(surfaceTexture: SurfaceTexture) {
    @JvmField val egl: EGL10 = EGLContext.getEGL() as EGL10

    val display: EGLDisplay by lazy {
        egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY).also { egl.eglInitialize(it, IntArray(2)) }
    }

    @JvmField val config: Lazy<EGLConfig> = lazy {
        val attributes = intArrayOf(
            EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
            EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE,
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        check(egl.eglChooseConfig(display, attributes, configs, 1, count) && count[0] > 0) { "no RGBA8888 EGL config" }
        configs[0]!!
    }

    @JvmField val context: Lazy<EGLContext> = lazy {
        egl.eglCreateContext(display, config.value, EGL10.EGL_NO_CONTEXT, intArrayOf(EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE))
    }

    @Suppress("UNCHECKED_CAST")
    val surface: EGLSurface by lazy(ActionLambda(this, 11, surfaceTexture) as () -> EGLSurface)

    val gl: GL10 by lazy {
        egl.eglMakeCurrent(display, surface, surface, context.value)
        context.value.gl as GL10
    }

    private companion object {
        const val EGL_OPENGL_ES2_BIT = 4
        const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
    }
}
