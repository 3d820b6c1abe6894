package media.ebml;

/** Metadata for an EBML element. */
public final class Element2 {
    /**
     * id is the EBML element ID, and size is the data size taken from the element's header.
     */
    public final int id;
    public final long size;

    public Element2(int id, long size) {
        this.id = id;
        this.size = size;
    }
}
