/*
 * Row toggle state with a public mutable checked flag; equality and hash depend on it.
 */
package settings;

public final class ToggleItem {
    public boolean isChecked;

    public ToggleItem(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToggleItem)) {
            return false;
        }

        ToggleItem other = (ToggleItem) object;

        return this.isChecked == other.isChecked;
    }

    public int hashCode() {
        // displayToggle is always true
        int result = Boolean.hashCode(true);
        result *= 31;

        // Boolean.hashCode(true) is 1231, so the result is 1231 * 31 + 1231 = 39392 when checked,
        // or 39398 when unchecked (1237); changing isChecked therefore changes the hash of any
        // RowItem holding this toggle.
        return result + Boolean.hashCode(this.isChecked);
    }

    public String toString() {
        return "ToggleItem(displayToggle=true, isChecked=" + isChecked + ")";
    }
}
