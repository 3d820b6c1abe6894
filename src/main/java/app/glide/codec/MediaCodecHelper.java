/*
 * Bundles many small callbacks into one class whose int variant picks the behavior where it
 * matters. It decides which Glide loader to build, and whether a media source object is an
 * AssetFileDescriptor (variant 2) or a ParcelFileDescriptor. It also turns a GIF drawable's buffer
 * into bytes, creates, configures and starts MediaCodec instances with cleanup on failure, hashes
 * file names with MD5, parses a stream's first line and starts Koin. The no-argument constructor
 * sets variant 2 and the helper-object ones set 13 or 22.
 */
package app.glide.codec;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.gms.internal.recaptcha.s4_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.session.ui.StringBuilderUtils;
import app.effects7.SessionException;
import app.chat.nav.AppInitializer;

import androidx.media3.exoplayer.upstream.ParsingLoadable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

public class MediaCodecHelper implements ModelLoaderFactory, ResourceTranscoder, db.a_2, eb.g_2, FactoryPools.Factory, Yb.f_2, ParsingLoadable.Parser, Rc.j_2 {
    public static MediaCodecHelper instance;
    public int variant;

    public MediaCodecHelper(int variant) {
        this.variant = variant;
    }

    /**
     * Variant 0 builds a StringLoader over the Uri-to-AssetFileDescriptor loader; every other
     * variant builds a UrlLoader over the GlideUrl-to-InputStream loader.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory modelLoaderRegistry) {
        switch (this.variant) {
            case 0:
                return new StringLoader(modelLoaderRegistry.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UrlLoader(modelLoaderRegistry.build(GlideUrl.class, InputStream.class));
        }
    }

    @Override
    public final Object q(Pc.l_2 value) {
        Objects.requireNonNull(value);
        throw null;
    }

    /**
     * Reads only the first line of the stream and hands it to Gc.A_2.H; on an empty stream that
     * line is null.
     */
    @Override
    public final Object parse(Uri uri, InputStream dataSource) throws IOException {
        return Gc.A_2.H(new BufferedReader(new InputStreamReader(dataSource)).readLine());
    }

    @Override
    public final void c(Activity activity) {
    }

    @Override
    public final void teardown() {
    }

    /**
     * Pool factory: each call supplies a fresh empty list.
     */
    @Override
    public final Object create() {
        return new ArrayList();
    }

    /**
     * Variant 2 reads obj as an AssetFileDescriptor and limits the extractor to its offset and
     * length. Every other variant reads it as a ParcelFileDescriptor and uses the whole file, and
     * passing the other type throws ClassCastException.
     */
    @Override
    public final void p(MediaExtractor mediaExtractor, Object obj) throws IOException {
        switch (this.variant) {
            case 2:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                break;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                break;
        }
    }

    /**
     * Ignores both scales and always returns 1.
     */
    public float computeScaleFactor(float horizontalScale, float verticalScale) {
        return 1.0f;
    }

    /**
     * Returns the lowercase hex MD5 of the whole string, keeping a short extension. The extension
     * counts only when the last dot follows the last slash and leaves at most four characters
     * after it: a/b.jpeg keeps jpeg, while a/b.webpx and a.dir/file keep none. The hash, a dot and
     * the extension are then passed to s4_2.l. getBytes uses the platform default charset.
     */
    public static String hashFileName(String str) {
        String extension = "";
        int dotIndex = str.lastIndexOf(46);
        int slashIndex = str.lastIndexOf(47);
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 6 > str.length()) {
            extension = str.substring(dotIndex + 1, str.length());
        }
        String hash;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuffer buffer = new StringBuffer();
            for (byte b : digest) {
                // %02x on a Byte prints its unsigned value, so each byte gives exactly two digits:
                // -1 gives ff.
                buffer.append(String.format("%02x", Byte.valueOf(b)));
            }
            hash = buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
        return !TextUtils.isEmpty(extension) ? s4_2.l(hash, ".", extension) : hash;
    }

    /**
     * Same variant choice as p, applied to a MediaMetadataRetriever.
     */
    @Override
    public final void x(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.variant) {
            case 2:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                break;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                break;
        }
    }

    /**
     * Under a lock on GlobalContext, creates a Koin application, registers it as the global one,
     * runs AppInitializer on it with the context, and only then creates its eager instances so
     * they see what AppInitializer loaded.
     */
    public static void startKoin(Context context) {
        eg.c_2.E(context, "applicationContext");
        AppInitializer appInitializer = new AppInitializer(context, 3);
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication koinAppBuilder = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                GlobalContext.INSTANCE.startKoin(koinAppBuilder); // throws Koin's KoinAppAlreadyStartedException (unchecked there)
            }
            GlobalContext.INSTANCE.startKoin(koinAppBuilder);
            appInitializer.invoke(koinAppBuilder);
            koinAppBuilder.createEagerInstances();
        }
    }

    public MediaCodecHelper(StringBuilderUtils stringBuilderUtils) {
        this.variant = 13;
    }

    public MediaCodecHelper(StreamConfig streamConfig) {
        this.variant = 22;
    }

    public MediaCodecHelper() {
        this.variant = 2;
    }

    /**
     * Returns the drawable's data as a byte array. The backing array is handed over without
     * copying only when the buffer is writable, has an array, and the V1.b_2 built from array,
     * offset and limit passes the whole-array check. Otherwise limit bytes are copied from
     * position 0 of a read-only duplicate, which leaves the original buffer's position untouched.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer();
        V1.b_2 arrayWrapper;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            arrayWrapper = new V1.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            arrayWrapper = null;
        }
        byte[] bytes;
        if (arrayWrapper != null && arrayWrapper.b == 0 && arrayWrapper.c == ((byte[]) arrayWrapper.d).length) {
            bytes = buffer.array();
        } else {
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new BytesResource(bytes);
    }

    /**
     * Creates the codec named by codecConfig.c, with the call bracketed by E8.i_2.z labelled
     * createCodec plus the name, and E8.i_2.f0.
     */
    public static MediaCodec createCodec(Yb.e_2 codecConfig) throws IOException {
        Objects.requireNonNull((Yb.i_2) codecConfig.c);
        String codecName = ((Yb.i_2) codecConfig.c).a;
        String string = String.valueOf(codecName);
        E8.i_2.z(string.length() != 0 ? "createCodec:".concat(string) : new String("createCodec:"));
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        E8.i_2.f0();
        return codec;
    }

    /**
     * Creates, configures and starts a codec, adding an input surface when codecConfig.a is set,
     * which needs Gc.A_2.a at least 18 and otherwise throws IllegalStateException. Fields d, f and
     * g are passed to configure as format, surface and crypto, and b as flags. If any step throws,
     * the surface and codec created so far are released before the exception is rethrown, so a
     * failed start does not leak a codec.
     */
    @Override
    public final Yb.g_2 b(Yb.e_2 codecConfig) throws IOException {
        MediaCodec codec = null;
        Surface surface = null;
        try {
            codec = createCodec(codecConfig);
            E8.i_2.z("configureCodec");
            codec.configure((MediaFormat) codecConfig.d, (Surface) codecConfig.f, (MediaCrypto) codecConfig.g, codecConfig.b);
            E8.i_2.f0();
            if (codecConfig.a) {
                if (Gc.A_2.a >= 18) {
                    surface = codec.createInputSurface();
                } else {
                    throw new IllegalStateException("Encoding from a surface is only supported on API 18 and up.");
                }
            }
            E8.i_2.z("startCodec");
            codec.start();
            E8.i_2.f0();
            return new Yb.s_2(codec, surface);
        } catch (IOException | RuntimeException e) {
            if (surface != null) {
                surface.release();
            }
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }
}
