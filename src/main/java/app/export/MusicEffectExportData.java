/*
 * Immutable, parcelable description of a music effect selected for export: its title,
 * MusicEffectType and source Uri. writeToParcel writes the title first, then the type's enum name,
 * then the Uri. Instances are rebuilt from a Parcel through CREATOR, which must read those three
 * values back in the same order.
 */
package app.export;

import app.audio.MediaParcelCreator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

import eg.c_2;

public final class MusicEffectExportData implements Parcelable {
    /**
     * Android's Parcelable contract requires a static field named CREATOR to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<MusicEffectExportData> CREATOR = new MediaParcelCreator(19);
    public final String title;
    public final MusicEffectType type;
    public final Uri uri;

    public MusicEffectExportData(String title, MusicEffectType type, Uri uri) {
        c_2.E(title, "title");
        c_2.E(type, "type");
        c_2.E(uri, "uri");
        this.title = title;
        this.type = type;
        this.uri = uri;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero declares that the parcel contents hold no special objects such as file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicEffectExportData)) {
            return false;
        }
        MusicEffectExportData musicEffectExportData = (MusicEffectExportData) obj;
        // type is compared with == because each enum constant is a single instance.
        return c_2.v(this.title, musicEffectExportData.title) && this.type == musicEffectExportData.type && c_2.v(this.uri, musicEffectExportData.uri);
    }

    public int hashCode() {
        // Hash is (title * 31 + type) * 31 + uri, in that fixed field order.
        return this.uri.hashCode() + ((this.type.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "MusicEffectExportData(title=" + this.title + ", type=" + this.type + ", uri=" + this.uri + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        c_2.E(parcel, "out");
        parcel.writeString(this.title);
        // Writing the constant's name rather than its ordinal keeps parcels readable even if the
        // enum's constants are reordered. The reader must map the name back with valueOf.
        parcel.writeString(this.type.name());
        // The caller's flags are passed through so the Uri is written under the same
        // parcelable-write flags.
        parcel.writeParcelable(this.uri, flags);
    }
}
