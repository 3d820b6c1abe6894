package D3;

import android.os.Parcel;
import android.os.Parcelable;

import app.stickyheader.SavedState;

/**
 * A Parcelable.Creator chosen by kind (nowhere in the first commit; written from its caller): kind 4 is the sticky
 * header's SavedState, read back in the order it writes (superState, scrollPosition, scrollOffset).
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 4) {
            throw new IllegalStateException("SavedStateCreator kind " + kind + " stands nowhere");
        }
        return new SavedState(parcel.readParcelable(SavedState.class.getClassLoader()), parcel.readInt(), parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
