/*
 * Value type for one coin package, holding an id, a coin amount and a price as strings plus a
 * mutable selected flag. Equality, hashing and the text form all cover these four fields.
 */
package shop;

import A.V_2;

import kotlin.jvm.internal.Intrinsics;

public final class CoinsItem {
    public final String id;
    public final String coins;
    public final String price;
    /**
     * Starts false and can be changed later. Since it takes part in equals and hashCode, changing
     * it alters the item's hash.
     */
    public boolean selected;

    public CoinsItem(String id, String coins, String price) {
        this.id = id;
        this.coins = coins;
        this.price = price;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinsItem)) {
            return false;
        }
        CoinsItem coinsItem = (CoinsItem) other;
        // A difference in any one of the four fields makes the items unequal.
        if (!Intrinsics.areEqual(this.id, coinsItem.id) || !Intrinsics.areEqual(this.coins, coinsItem.coins) || !Intrinsics.areEqual(this.price, coinsItem.price) || this.selected != coinsItem.selected) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // each V_2.b step folds one more field hash into the running value
        return Boolean.hashCode(this.selected) + V_2.b(this.price, V_2.b(this.coins, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        boolean selected = this.selected;
        // For example, an item with coins 10 and price 1.99 prints as CoinsItem(id=..., coins=10,
        // price=1.99, selected=false).
        return "CoinsItem(id=" + this.id + ", coins=" + this.coins + ", price=" + this.price + ", selected=" + selected + ")";
    }
}
