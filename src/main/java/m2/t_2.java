package m2;

import androidx.media3.common.util.ParsableByteArray;

/** media3's ParsableByteArray under an invented name (written from MultiHolder's FLAC seeker): a its data, F setLimit. */
public final class t_2 {
    public final ParsableByteArray array;
    public final byte[] a;

    public t_2(int limit) {
        this.array = new ParsableByteArray(limit);
        this.a = array.getData();
    }

    public void F(int limit) {
        array.setLimit(limit);
    }
}
