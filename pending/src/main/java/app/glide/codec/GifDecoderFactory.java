/*
 * Implements many small callback interfaces in one object with no fields. Its roles are a loader
 * factory that wraps the registry's Uri-to-InputStream loader, a rewriter for component lists, and
 * access to the platform codec list with one fixed secure-playback rule. It also holds a
 * MIME-to-decoder switch for twelve text-track formats, paired with a matching membership test,
 * and a writer that copies a GIF drawable's bytes to a file. Several methods are empty or return
 * constants, and since nothing is shared, calls may come in any order.
 */
package app.glide.codec;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class GifDecoderFactory implements ModelLoaderFactory, ab.p_2, Ra.o_2, lb.c_2, Yb.o_2, kc.o_2, tc.j_2, be.f_2 {
    /**
     * Asks the registry for its Uri-to-InputStream loader and wraps it in a CaptionsPresenter with
     * argument 0. That registry call can come back into this same factory, and ModelLoaderRegistry
     * stops the loop through its handledPairs set.
     */
    @Override
    public final AudioFrameProcessor E(ModelLoaderRegistry modelLoaderRegistry) {
        return new CaptionsPresenter(modelLoaderRegistry.buildModelLoaders(Uri.class, InputStream.class), 0);
    }

    /**
     * Returns SOURCE whatever options are passed.
     */
    @Override
    public final Ra.c_2 A(Ra.l_2 options) {
        return Ra.c_2.SOURCE;
    }

    /**
     * Returns a new list in the registrar's order. Each component with a non-null name is rebuilt
     * around a we.d_2 made from that name, 1 and the original component, copying its b and c sets,
     * its d and e ints (in that order) and g unchanged. A component with a null name is added as
     * it is.
     */
    @Override
    public final List a(ComponentRegistrar componentRegistrar) {
        ArrayList components = new ArrayList();
        for (be.b_2 componentInfo : (List<be.b_2>) componentRegistrar.getComponents()) {
            String name = componentInfo.a;
            if (name != null) {
                we.d_2 componentFactory = new we.d_2(name, 1, componentInfo);
                Set set = componentInfo.b;
                Set set2 = componentInfo.c;
                int e = componentInfo.e;
                int i = componentInfo.d;
                componentInfo = new be.b_2(name, set, set2, i, e, componentFactory, componentInfo.g);
            }
            components.add(componentInfo);
        }
        return components;
    }

    @Override
    public final void k() {
    }

    /**
     * Like next, which always returns false, these report no current element: both d and f throw
     * NoSuchElementException on every call.
     */
    @Override
    public final long d() {
        throw new NoSuchElementException();
    }

    @Override
    public final long f() {
        throw new NoSuchElementException();
    }

    /**
     * j and b read the platform codec list; b expects an index from 0 up to j() minus one.
     */
    @Override
    public final int j() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo b(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    /**
     * Maps the format's MIME type to a decoder in two steps: the first switch turns the string
     * into a case code and the second builds the decoder, passing format.c0 or format.s0 where one
     * needs them. For example, application/cea-608 gives code 8, which shares a branch with code 6
     * (application/x-mp4-cea-608) and yields uc.c_2(mimeType, s0). A null type skips both switches
     * and an unknown one matches no code; either way the method throws IllegalArgumentException.
     */
    public final tc.h_2 c(Hb.A_2 format) {
        String mimeType = format.a0;
        if (mimeType != null) {
            char c = '\uffff';
            switch (mimeType) {
                case "application/x-subrip":
                    c = '\n';
                    break;
                case "application/x-quicktime-tx3g":
                    c = 4;
                    break;
                case "application/x-mp4-vtt":
                    c = 2;
                    break;
                case "application/x-mp4-cea-608":
                    c = 6;
                    break;
                case "application/ttml+xml":
                    c = 11;
                    break;
                case "application/pgs":
                    c = 1;
                    break;
                case "application/dvbsubs":
                    c = 0;
                    break;
                case "application/cea-708":
                    c = '\t';
                    break;
                case "application/cea-608":
                    c = '\b';
                    break;
                case "text/x-exoplayer-cues":
                    c = 7;
                    break;
                case "text/x-ssa":
                    c = 5;
                    break;
                case "text/vtt":
                    c = 3;
                    break;
            }
            int i = format.s0;
            List list = format.c0;
            switch (c) {
                case 0:
                    return new vc.a_2(list);
                case 1:
                    return new wc.a_2();
                case 2:
                    return new vc.a_2();
                case 3:
                    return new Cc.h_2();
                case 4:
                    return new Bc.a_2(list);
                case 5:
                    return new yc.a_2(list);
                case 6:
                case '\b':
                    return new uc.c_2(mimeType, i);
                case 7:
                    return new tc.e_2();
                case '\t':
                    return new uc.f_2(i, list);
                case '\n':
                    return new zc.a_2();
                case 11:
                    return new Ac.c_2();
                default:
                    break;
            }
        }
        // String.valueOf turns a null MIME type into the text null, so a null type is still named
        // in the message.
        String message = String.valueOf(mimeType);
        throw new IllegalArgumentException(message.length() != 0
                ? "Attempted to create decoder for unsupported MIME type: ".concat(message)
                : new String("Attempted to create decoder for unsupported MIME type: "));
    }

    /**
     * Returns false for every input, while e returns true only for the feature secure-playback
     * with MIME type video/avc.
     */
    @Override
    public final boolean h(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public final boolean e(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    /**
     * Returns true for exactly the twelve MIME types that c has a branch for, so a format that
     * passes here never reaches c's unsupported-type exception; both lists must change together.
     */
    public final boolean i(Hb.A_2 format) {
        String str = format.a0;
        return "text/vtt".equals(str) || "text/x-ssa".equals(str) || "application/ttml+xml".equals(str) || "application/x-mp4-vtt".equals(str) || "application/x-subrip".equals(str) || "application/x-quicktime-tx3g".equals(str) || "application/cea-608".equals(str) || "application/x-mp4-cea-608".equals(str) || "application/cea-708".equals(str) || "application/dvbsubs".equals(str) || "application/pgs".equals(str) || "text/x-exoplayer-cues".equals(str);
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final boolean next() {
        return false;
    }

    @Override
    public final void r(Object obj) {
    }

    @Override
    public final void g(Bitmap bitmap, Ua.c_2 bitmapPool) {
    }

    /**
     * Writes the GIF drawable's data to file through kb.a_2.d and returns true. A read-only view
     * is passed, so the writer gets its own position and limit and leaves the drawable's buffer as
     * it was. An IOException is logged at warning level (5 is Log.WARN) under GifEncoder when that
     * level is enabled, and becomes a false result instead of propagating.
     */
    @Override
    public final boolean x(Object obj, File file, Ra.l_2 options) {
        cb.c_2 gifDrawable = (cb.c_2) ((Ta.G_2) obj).get();
        try {
            kb.a_2.d(((Oa.e_2) gifDrawable.x.a.a).d.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }
}
