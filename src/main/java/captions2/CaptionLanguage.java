/*
 * Pairs each caption language with an integer resource id and a locale-style code, both fixed at
 * construction and read back through the getters.
 */
package captions2;

public enum CaptionLanguage {
    ENGLISH(2132017810, "en-US"),
    MANDARIN(2132017811, "zh-CN");

    private final String code;
    private final int resId;

    CaptionLanguage(int i, String str) {
        this.resId = i;
        this.code = str;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getResId() {
        return this.resId;
    }
}
