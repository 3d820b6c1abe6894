/*
 * Immutable value holding a named key description, an IV and a clear or encrypted byte count, all
 * checked on construction and compared by all five fields.
 */
package app.codec;

import app.files.AppUtils;

import hashing.HashUtils;

import media.MediaInfo;

import android.text.TextUtils;

public final class CryptoConfig {
    public final String name;
    public final MediaInfo keyInfo;
    public final int clearSize;
    public final int encryptedSize;
    public final MediaInfo iv;

    public CryptoConfig(String name, MediaInfo keyInfo, MediaInfo iv, int clearSize, int encryptedSize) {
        // At most one of the two sizes may be nonzero; both zero is allowed.
        AppUtils.requireTrue(clearSize == 0 || encryptedSize == 0);

        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException();
        }
        this.name = name;

        // getClass() throws NullPointerException on null, so keyInfo and iv are required.
        keyInfo.getClass();
        this.keyInfo = keyInfo;

        iv.getClass();
        this.iv = iv;

        this.clearSize = clearSize;
        this.encryptedSize = encryptedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || CryptoConfig.class != obj.getClass()) return false;

        CryptoConfig other = (CryptoConfig) obj;
        return clearSize == other.clearSize &&
               encryptedSize == other.encryptedSize &&
               name.equals(other.name) &&
               keyInfo.equals(other.keyInfo) &&
               iv.equals(other.iv);
    }

    @Override
    public final int hashCode() {
        // Seeded as 17*31; hashCode uses the same five fields as equals, so equal configs hash
        // equally.
        int result = ((527 + clearSize) * 31 + encryptedSize) * 31;
        int withName = HashUtils.combine(name, result, 31);
        int withKeyInfo = (keyInfo.hashCode() + withName) * 31;
        return iv.hashCode() + withKeyInfo;
    }
}
