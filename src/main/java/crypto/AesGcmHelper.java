/*
 * Encrypts and decrypts strings with AES-GCM under a key that is rebuilt on every call. Both
 * encrypt and decrypt call buildSecretKey and turn its hex result into a SecretKeySpec through
 * hexToKey. They then run the one lazily created Cipher from getCipher while holding a lock on
 * Cipher.class. Ciphertext is carried as a string whose chars hold the raw bytes one-for-one
 * through ISO-8859-1, so output from encrypt can be passed unchanged to decrypt.
 */
package crypto;

import com.google.android.gms.internal.recaptcha.s4_2;
import com.ellatro.core.util.a2f0c7d3fb9c675fc3e1b4558088;
import com.ellatro.core.util.c5f25c1696aa4ddb3;
import com.ellatro.core.util.e1a4592b1a84b55d790;

import eg.c_2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;

import lg.r_2;

import yg.A_2;
import yg.z_2;

public final class AesGcmHelper {
    /**
     * Holds the Cipher that CipherFactory builds; kotlin.Lazy creates it on the first getValue,
     * and each helper then reuses that one Cipher.
     */
    public final Lazy cipherHolder = Nf.a_2.N0(CipherFactory.instance);

    /**
     * Converts the hex string two digits at a time; for example "0aff" gives bytes 10 and -1,
     * because 255 is cast to byte. With an odd length the last chunk has one digit, so "0af" gives
     * 10 and 15. A non-hex digit makes Integer.parseInt throw NumberFormatException.
     */
    public static SecretKeySpec hexToKey(String input) {
        Wc.a_2.s(2);
        int length = input.length();
        boolean evenLength;
        if (length % 2 == 0) {
            evenLength = true;
        } else {
            evenLength = false;
        }
        // This is the length divided by two, rounded up; for example, 5 gives 3.
        int capacity = (length / 2) + (evenLength ? 0 : 1);
        ArrayList chunks = new ArrayList(capacity);
        // Split the hex string into two-character chunks.
        int start = 0;
        while (start >= 0 && start < length) {
            int end = start + 2;
            if (end < 0 || end > length) {
                end = length;
            }
            CharSequence chunk = input.subSequence(start, end);
            c_2.E(chunk, "it");
            chunks.add(chunk.toString());
            start = start + 2;
        }
        ArrayList byteList = new ArrayList(r_2.g1(chunks, 10));
        Iterator chunkIterator = chunks.iterator();
        while (chunkIterator.hasNext()) {
            String hexPair = (String) chunkIterator.next();
            Nf.a_2.w(16);
            byteList.add(Byte.valueOf((byte) Integer.parseInt(hexPair, 16)));
        }
        byte[] keyBytes = new byte[byteList.size()];
        Iterator byteIterator = byteList.iterator();
        int index = 0;
        while (byteIterator.hasNext()) {
            keyBytes[index] = ((Number) byteIterator.next()).byteValue();
            index++;
        }
        // AES accepts only 16, 24 or 32 bytes (32, 48 or 64 hex digits), so a key of any other
        // length fails later, at Cipher.init.
        return new SecretKeySpec(keyBytes, "AES");
    }

    // Joins three class-derived parts into the hex key.
    public static String buildSecretKey() {
        // Each part is read through z_2.a for one class, and a null part becomes an empty string,
        // so no null reaches s4_2.l.
        A_2 factory = z_2.a;
        String first = factory.b(a2f0c7d3fb9c675fc3e1b4558088.class).m();
        if (first == null) {
            first = "";
        }
        String second = factory.b(e1a4592b1a84b55d790.class).m();
        if (second == null) {
            second = "";
        }
        String third = factory.b(c5f25c1696aa4ddb3.class).m();
        if (third == null) {
            third = "";
        }
        return s4_2.l(first, second, third);
    }

    public final String decrypt(String encoded) {
        String secretHexKey = buildSecretKey();
        Charset charset = kotlin.text.Charsets.UTF_8;
        String result = "";
        c_2.E(secretHexKey, "secretHexKey");
        c_2.E(charset, "encodingType");
        // Every helper shares this one lock, so each init-then-doFinal pair in this class runs
        // without interleaving with another call.
        synchronized (Cipher.class) {
            try {
                // Layout: 12-byte IV followed by the GCM output.
                ByteBuffer buffer = ByteBuffer.wrap(encoded.getBytes(kotlin.text.Charsets.ISO_8859_1));
                // ISO-8859-1 undoes the char-per-byte encoding used by encrypt; input shorter than
                // 12 bytes makes get throw BufferUnderflowException.
                byte[] iv = new byte[12];
                buffer.get(iv);
                byte[] cipherText = new byte[buffer.remaining()];
                buffer.get(cipherText);
                // With a 128-bit tag, doFinal checks the last 16 bytes and throws
                // AEADBadTagException when the key is wrong or the data was altered.
                GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
                SecretKeySpec key = hexToKey(secretHexKey);
                // Mode 2 is Cipher.DECRYPT_MODE.
                getCipher().init(2, key, gcmSpec);
                byte[] plainBytes = getCipher().doFinal(cipherText);
                c_2.D(plainBytes, "doFinal(...)");
                result = new String(plainBytes, charset);
            } catch (Exception ignored) {
                // Any failure yields an empty string.
            }
        }
        return result;
    }

    public final String encrypt(String text) {
        String secretHexKey = buildSecretKey();
        Charset charset = kotlin.text.Charsets.UTF_8;
        String result = "";
        c_2.E(secretHexKey, "secretHexKey");
        c_2.E(charset, "encodingType");
        synchronized (Cipher.class) {
            try {
                byte[] iv = new byte[12];
                // A fresh random IV is made for each call, because GCM must never reuse an IV with
                // the same key.
                new SecureRandom().nextBytes(iv);
                GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
                SecretKeySpec key = hexToKey(secretHexKey);
                // Mode 1 is Cipher.ENCRYPT_MODE; doFinal appends the 16-byte tag, so "hi" gives 18
                // bytes, or 30 once the IV is added.
                getCipher().init(1, key, gcmSpec);
                byte[] cipherText = getCipher().doFinal(text.getBytes(charset));
                // Layout: 12-byte IV followed by the GCM output.
                ByteBuffer buffer = ByteBuffer.allocate(cipherText.length + 12);
                buffer.put(iv);
                buffer.put(cipherText);
                byte[] combined = buffer.array();
                c_2.D(combined, "array(...)");
                result = new String(combined, kotlin.text.Charsets.ISO_8859_1);
            } catch (Exception ignored) {
                // Any failure yields an empty string.
            }
        }
        return result;
    }

    public final Cipher getCipher() {
        Object value = this.cipherHolder.getValue();
        c_2.D(value, "getValue(...)");
        return (Cipher) value;
    }
}
