package r;

/** The consumer that MultiHolder kind 9 is made with (read back as an m2.e_2): takes each removed value. */
public interface b_2 extends m2.e_2 {
}
