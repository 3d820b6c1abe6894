package crypto;

import javax.crypto.Cipher;

import functions2.a_2;
import yg.l_2;

/**
 * Supplies a new AES/GCM/NoPadding cipher on every invoke. Checked lookup exceptions pass out
 * through sneakyThrow without being wrapped.
 */
public final class CipherFactory extends l_2 implements a_2 {
    public static final CipherFactory instance = new CipherFactory(0);

    @Override
    public final Object invoke() {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (Throwable thrown) {
            // The throw expression lets the compiler treat this branch as ending here, so no
            // return value is needed.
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
