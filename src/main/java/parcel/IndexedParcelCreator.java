package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.app.ellatro.features.live.broadcast.data.UserInfo;

/** The shared Parcelable creator of the classes that name it; the index picks the class. */
public final class IndexedParcelCreator implements Parcelable.Creator {
    private final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (index) {
            case 6:
                // UserInfo.writeToParcel's order: userId, photo, fullName, isTeammate, hostId, liveBroadcastId.
                return new UserInfo(in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readString(), in.readString());
            default:
                throw new IllegalArgumentException("no parcelable class at index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 6:
                return new UserInfo[size];
            default:
                throw new IllegalArgumentException("no parcelable class at index " + index);
        }
    }
}
