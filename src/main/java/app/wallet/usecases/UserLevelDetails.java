/*
 * Carries six int fields describing one user level, compared, hashed and printed by value over all
 * six; UserLevelTable builds its list from these.
 */
package app.wallet.usecases;

import app.collect.CastAndTextUtils;

public final class UserLevelDetails {
    /**
     * Fields are declared in a different order from the constructor parameters, which run
     * giftLevelImage, imageSmall, image, levelRoman, levelText, bg.
     */
    public final int giftLevelImage;
    public final int bg;
    public final int image;
    public final int imageSmall;
    public final int levelRoman;
    public final int levelText;

    /**
     * The five-argument form fills bg with a fixed default; the last two UserLevelTable entries
     * use the six-argument form to supply their own.
     */
    public UserLevelDetails(int i, int i2, int i3, int i4, int i5) {
        this(i, i2, i3, i4, i5, 2131232633);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLevelDetails)) {
            return false;
        }
        UserLevelDetails userLevelDetails = (UserLevelDetails) obj;
        // Every field is compared, so two entries differing only in bg are unequal.
        if (this.giftLevelImage != userLevelDetails.giftLevelImage || this.imageSmall != userLevelDetails.imageSmall || this.image != userLevelDetails.image || this.levelRoman != userLevelDetails.levelRoman || this.levelText != userLevelDetails.levelText || this.bg != userLevelDetails.bg) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from giftLevelImage's hash times 31, folds in imageSmall, image, levelRoman and
        // levelText through CastAndTextUtils.hashInts, passing 31 each time, then adds bg's hash;
        // it reads the same fields as equals.
        return Integer.hashCode(this.bg) + CastAndTextUtils.hashInts(this.levelText, CastAndTextUtils.hashInts(this.levelRoman, CastAndTextUtils.hashInts(this.image, CastAndTextUtils.hashInts(this.imageSmall, Integer.hashCode(this.giftLevelImage) * 31, 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.giftLevelImage;
        int i2 = this.imageSmall;
        int i3 = this.image;
        int i4 = this.levelRoman;
        int i5 = this.levelText;
        int i6 = this.bg;
        StringBuilder sb = new StringBuilder("UserLevelDetails(giftLevelImage=");
        sb.append(i);
        sb.append(", imageSmall=");
        sb.append(i2);
        sb.append(", image=");
        sb.append(i3);
        sb.append(", levelRoman=");
        sb.append(i4);
        sb.append(", levelText=");
        sb.append(i5);
        sb.append(", bg=");
        sb.append(i6);
        sb.append(")");
        return sb.toString();
    }

    public UserLevelDetails(int i, int i2, int i3, int i4, int i5, int i6) {
        this.giftLevelImage = i;
        this.imageSmall = i2;
        this.image = i3;
        this.levelRoman = i4;
        this.levelText = i5;
        this.bg = i6;
    }
}
