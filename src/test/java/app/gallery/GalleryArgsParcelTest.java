package app.gallery;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import app.haptics.ProcessingMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;

/** The gallery's launch arguments survive the argument bundle: the creator reads them back in the order they are written. */
@RunWith(ProgramTestRunner.class)
public class GalleryArgsParcelTest {

    @Test
    public void launchArgumentsComeBackFromTheBundle() {
        GalleryArgs args = new GalleryArgs(ProcessingMode.ADD_TO_TRIMMER, true, GalleryMediaType.MIX);
        Bundle bundle = new Bundle();
        bundle.putParcelable("args", args);

        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(GalleryArgs.class.getClassLoader());
        parcel.recycle();

        assertEquals(args, read.getParcelable("args", GalleryArgs.class));
    }
}
