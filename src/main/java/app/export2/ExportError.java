/*
 * Represents an export that ended in error, carrying only an ExportErrorType. Equality, hash and
 * text all come from that one enum value, and the parcel form holds just its constant name.
 */
package app.export2;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;

import eg.c_2;

public final class ExportError extends ExportResult implements Parcelable {
    public final ExportErrorType type;

    /**
     * Built as a MediaParcelCreator with the argument 3. The reader it builds must consume exactly
     * what writeToParcel writes.
     */
    public static final Parcelable.Creator<ExportError> CREATOR = new MediaParcelCreator(3);

    public ExportError(ExportErrorType type) {
        c_2.E(type, "type");
        this.type = type;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportError)) {
            return false;
        }
        ExportError exportError = (ExportError) obj;
        return this.type == exportError.type;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return "Error(type=" + this.type + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        c_2.E(parcel, "out");
        // Only the enum constant's name is written, as a single string. Reading back must map that
        // string to an ExportErrorType constant of the same name.
        parcel.writeString(this.type.name());
    }
}
