package Db;

/** The consumer that MultiHolder kind 14 is made with (read back as a Gc.d_2). */
public interface f_2 extends Gc.d_2 {
}
