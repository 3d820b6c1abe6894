/*
 * Rebuilds the editor's option actions from a Parcel, with one creator per class index from 17 to
 * 21. createFromParcel and newArray switch over the same index table, so an index outside it fails
 * in both.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import editor.settings.EditorOptionFive;
import editor.settings.EditorOptionFour;
import editor.settings.EditorOptionOne;
import editor.settings.EditorOptionThree;
import editor.settings.EditorOptionTwo;

/**
 * The Parcelable creator of the editor's option actions; the index picks the class. Each option
 * writes only a marker int, which is read and dropped.
 */
public final class OptionCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; with an index that has no case, every call of either method throws.
     */
    private final int index;

    public OptionCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // The marker int has to be read even though its value is unused, so that the parcel's
        // position moves past it.
        in.readInt();
        switch (index) {
            case 17:
                return new EditorOptionOne();
            case 18:
                return new EditorOptionTwo();
            case 19:
                return new EditorOptionThree();
            case 20:
                return new EditorOptionFour();
            case 21:
                return new EditorOptionFive();
            default:
                throw new IllegalArgumentException("no parcelable class at index " + index);
        }
    }

    /**
     * Gives a typed array of size nulls; for example, index 18 and size 3 give an
     * EditorOptionTwo[3].
     */
    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 17:
                return new EditorOptionOne[size];
            case 18:
                return new EditorOptionTwo[size];
            case 19:
                return new EditorOptionThree[size];
            case 20:
                return new EditorOptionFour[size];
            case 21:
                return new EditorOptionFive[size];
            default:
                throw new IllegalArgumentException("no parcelable class at index " + index);
        }
    }
}
