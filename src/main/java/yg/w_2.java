package yg;

/** kotlin.jvm.internal.Ref.IntRef as the first commit names it: an int that a lambda or a loop shares, as x. */
public class w_2 {
    public int x;
}
