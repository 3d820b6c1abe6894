package N0;

/** kotlin.NoWhenBranchMatchedException as the first commit throws it (`new f_2(0)`). */
public final class f_2 extends kotlin.NoWhenBranchMatchedException {
    public f_2(int kind) {
        super();
    }
}
