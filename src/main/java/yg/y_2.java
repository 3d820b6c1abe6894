package yg;

/** kotlin.jvm.internal.Ref.ObjectRef as the first commit names it: a value that a lambda or a loop shares, as x. */
public class y_2 {
    public Object x;
}
