/*
 * Pairs each gradient name with start and end color resource ids, read through getters. WHITE uses
 * one id for both ends, so its gradient is uniform.
 */
package app.editor4;

public enum GradientColor {
    ORANGE(2131099844, 2131099845),
    BLACK(2131099834, 2131099835),
    BLUE(2131099837, 2131099836),
    PURPLE(2131099850, 2131099849),
    PINK(2131099847, 2131099846),
    WHITE(2131100678, 2131100678);

    private final int startColorRes;
    private final int endColorRes;

    GradientColor(int startColorRes, int endColorRes) {
        this.startColorRes = startColorRes;
        this.endColorRes = endColorRes;
    }

    public int getStartColorRes() {
        return startColorRes;
    }

    public int getEndColorRes() {
        return endColorRes;
    }
}
