package s3;

/** The target that MultiHolder kind 2 only keeps (nothing reads a member of it; written from that constructor). */
public interface w_2 {
}
