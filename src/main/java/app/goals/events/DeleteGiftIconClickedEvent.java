/*
 * Carries one gift id string as an ExportViewModel subtype. Equality, hash and text all depend on
 * giftId alone, so two events with the same id are interchangeable.
 */
package app.goals.events;

import app.work3.ExportViewModel;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class DeleteGiftIconClickedEvent extends ExportViewModel {
    public final String giftId;

    public DeleteGiftIconClickedEvent(String giftId) {
        eg.c_2.E(giftId, "giftId");
        this.giftId = giftId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteGiftIconClickedEvent)) {
            return false;
        }
        DeleteGiftIconClickedEvent other = (DeleteGiftIconClickedEvent) obj;
        // Only giftId is compared here, which keeps equals consistent with hashCode, since
        // hashCode also reads giftId alone.
        if (!eg.c_2.v(this.giftId, other.giftId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.giftId.hashCode();
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("OnDeleteIconClicked(giftId="), this.giftId, ")");
    }
}
