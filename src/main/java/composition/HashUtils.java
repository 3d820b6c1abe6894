package composition;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Invented name for the layout node's key-hash update (Updater.set of the compound key hash), as hashing.HashUtils.initNode. */
public final class HashUtils {
    private HashUtils() {
    }

    public static void setCompositeKey(int keyHash, Composer composer, int value, Function2 setter) {
        hashing.HashUtils.initNode(keyHash, composer, value, setter);
    }
}
