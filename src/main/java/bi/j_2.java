package bi;

/** kotlinx.serialization's JsonPath.Tombstone under an invented name: a the marker of a popped slot, which a JSON path
 * skips (written from MultiHolder kind 21). */
public final class j_2 {
    public static final Object a = new Object();

    private j_2() {
    }
}
