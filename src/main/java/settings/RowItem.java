/*
 * Immutable description of one settings row: icon, title and description as int ids, subtitle
 * text, an arrow flag and an optional toggle. The constructor takes a bitmask that swaps chosen
 * arguments for defaults. rightSideClickItem is always null through this constructor. equals,
 * hashCode and toString cover all seven fields.
 */
package settings;

import app.collect.CastAndTextUtils;

import eg.c_2;

import hashing.HashUtils;

import kotlin.jvm.functions.Function2;

public final class RowItem {
    public final int icon;
    public final int title;
    public final String subtitle;
    public final int description;
    public final boolean displayArrow;
    public final ToggleItem toggleItem;
    public final Function2 rightSideClickItem;

    // Bits 4, 8, 16 and 32 of defaultsMask replace the matching argument with its default value.
    public RowItem(int icon, int title, String subtitle, int description, boolean displayArrow, ToggleItem toggleItem, int defaultsMask) {
        // The defaults are an empty subtitle, description -1, displayArrow true and a null toggle.
        // For example, mask 36 (4 | 32) yields an empty subtitle and no toggle, but keeps the
        // given description and arrow flag; bits 1 and 2 are never read.
        subtitle = (defaultsMask & 4) != 0 ? "" : subtitle;
        description = (defaultsMask & 8) != 0 ? -1 : description;
        displayArrow = (defaultsMask & 16) != 0 ? true : displayArrow;
        ToggleItem resolvedToggleItem = (defaultsMask & 32) != 0 ? null : toggleItem;
        c_2.E(subtitle, "subtitle");
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.displayArrow = displayArrow;
        this.toggleItem = resolvedToggleItem;
        // No constructor argument sets this field, so it stays null for every instance built here.
        this.rightSideClickItem = null;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RowItem)) {
            return false;
        }
        RowItem other = (RowItem) object;
        if (this.icon != other.icon) {
            return false;
        }
        if (this.title != other.title) {
            return false;
        }
        if (!c_2.v(this.subtitle, other.subtitle)) {
            return false;
        }
        if (this.description != other.description) {
            return false;
        }
        if (this.displayArrow != other.displayArrow) {
            return false;
        }
        if (!c_2.v(this.toggleItem, other.toggleItem)) {
            return false;
        }
        if (!c_2.v(this.rightSideClickItem, other.rightSideClickItem)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.icon);
        // The fields are folded in order icon, title, subtitle, description and displayArrow; the
        // toggle's hash, or 0 when it is null, is added last before the multiply by 31 below.
        int result2 = HashUtils.hashBoolean(this.displayArrow, CastAndTextUtils.hashInts(this.description, CastAndTextUtils.hashStringInt(this.subtitle, CastAndTextUtils.hashInts(this.title, result * 31, 31), 31), 31), 31) + (this.toggleItem == null ? 0 : this.toggleItem.hashCode());
        int result3 = result2 * 31;

        Function2 rightSideClickItem = this.rightSideClickItem;
        return result3 + (rightSideClickItem != null ? rightSideClickItem.hashCode() : 0);
    }

    public final String toString() {
        return "RowItem(icon=" + this.icon + ", title=" + this.title
                + ", subtitle=" + this.subtitle
                + ", description=" + this.description
                + ", displayArrow=" + this.displayArrow
                + ", toggleItem=" + this.toggleItem
                + ", rightSideClickItem=" + this.rightSideClickItem
                + ")";
    }
}
