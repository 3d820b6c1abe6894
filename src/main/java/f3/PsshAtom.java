package f3;

import java.util.UUID;

/**
 * Written from its callers (CoinsScreenKt.parsePsshAtom/extractPsshData, media3's PsshAtomUtil copied in the first
 * commit): a parsed pssh box, its system id (a), version (b) and data (c). media3's own PsshAtom can't be made outside
 * its package.
 */
public final class PsshAtom {
    public final UUID a;
    public final int b;
    public final byte[] c;

    public PsshAtom(UUID uuid, int version, byte[] data) {
        this.a = uuid;
        this.b = version;
        this.c = data;
    }
}
