/*
 * Pairs a gift id with a count string as an ExportViewModel subtype. Both fields take part in
 * equality, hashing and toString. The count is kept as text and never parsed here.
 */
package app.goals.events;

import app.work3.ExportViewModel;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class EditGiftIconClickedEvent extends ExportViewModel {
    public final String count;
    public final String giftId;

    public EditGiftIconClickedEvent(String giftId, String count) {
        eg.c_2.E(giftId, "giftId");
        eg.c_2.E(count, "count");
        this.giftId = giftId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditGiftIconClickedEvent)) {
            return false;
        }
        EditGiftIconClickedEvent other = (EditGiftIconClickedEvent) obj;
        if (!eg.c_2.v(this.giftId, other.giftId)) {
            return false;
        }
        if (!eg.c_2.v(this.count, other.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is giftId.hashCode()*31 + count.hashCode() in wrapping int arithmetic. For
        // example, giftId "a" (97) and count "1" (49) give 97*31+49 = 3056.
        int result = this.giftId.hashCode() * 31;
        return this.count.hashCode() + result;
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("OnEditIconClicked(giftId=").append(this.giftId).append(", count="), this.count, ")");
    }
}
