/*
 * Carries quantity text as an unparsed string inside an ExportViewModel subtype. Equality, hash
 * and toString all read that single field.
 */
package app.goals.events;

import app.work3.ExportViewModel;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class QuantityChangedEvent extends ExportViewModel {
    public final String quantity;

    public QuantityChangedEvent(String quantity) {
        eg.c_2.E(quantity, "quantity");
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuantityChangedEvent)) {
            return false;
        }
        QuantityChangedEvent other = (QuantityChangedEvent) obj;
        if (!eg.c_2.v(this.quantity, other.quantity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is String.hashCode of the raw text, so "1" and "01" hash differently (49 versus
        // 48*31+49 = 1537).
        return this.quantity.hashCode();
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("OnQuantityChanged(quantity="), this.quantity, ")");
    }
}
