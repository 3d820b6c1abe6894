/*
 * Immutable value pair of a tab id and an icon, compared and hashed on both fields.
 */
package app.profile;

final public class ProfileTab {


    public final int id;
    public final int icon;

    public ProfileTab(int id, int icon) {
        this.id = id;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileTab )) return false;

        ProfileTab that = (ProfileTab) other;

        if (id != that.id) return false;
        return icon == that.icon;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash; id 1 and icon 2 give 31*1+2 = 33.
        int result = id;
        result = 31 * result + icon;
        return result;
    }

    @Override
    public String toString() {
        return "ProfileTabs(id=" + this.id + ", icon=" + this.icon + ")";
    }
}
