package K0;

/** A Compose value that MultiHolder kind 0 only keeps (nothing reads a member of it; written from that constructor). */
public interface l1_2 {
}
