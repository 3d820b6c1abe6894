/*
 * Creates an AES/GCM/NoPadding Cipher whenever it is invoked as a Kotlin Function0. AesGcmHelper
 * passes the shared instance to its lazy holder, so the Cipher is built on first use.
 */
package crypto;

import javax.crypto.Cipher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CipherFactory extends Lambda implements Function0 {
    public static final CipherFactory instance = new CipherFactory(0);

    @Override
    public final Object invoke() {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (Throwable thrown) {
            // Checked lookup failures escape unwrapped, because Function0.invoke declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public CipherFactory(int arity) {
        super(arity);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
