/*
 * Records a clicked gift id as an ExportViewModel subtype. That single giftId string drives
 * equals, hashCode and toString.
 */
package app.goals.events;

import app.work3.ExportViewModel;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class GiftItemClickedEvent extends ExportViewModel {
    public final String giftId;

    public GiftItemClickedEvent(String giftId) {
        eg.c_2.E(giftId, "giftId");
        this.giftId = giftId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftItemClickedEvent)) {
            return false;
        }
        GiftItemClickedEvent other = (GiftItemClickedEvent) obj;
        // Equality checks giftId alone through eg.c_2.v, and hashCode uses giftId's own hash, so
        // no other state can distinguish two events.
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
        return s4_2.n(new StringBuilder("OnGiftItemClicked(giftId="), this.giftId, ")");
    }
}
