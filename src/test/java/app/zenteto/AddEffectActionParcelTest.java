/*
 * Sends an AddEffectAction through an Android Parcel and checks that its icon resource, label
 * resource and enabled mode come back unchanged.
 */
package app.zenteto;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;

/** An add-effect action keeps its three values through a parcel. */
@RunWith(ProgramTestRunner.class)
public class AddEffectActionParcelTest {

    @Test
    public void valuesComeBackFromTheParcel() {
        AddEffectAction action = new AddEffectAction(2130969977, 2132017189, 2);
        Parcel parcel = Parcel.obtain();
        action.writeToParcel(parcel, 0);
        // The position must be set back to 0 before reading, or createFromParcel would start after
        // the written data.
        parcel.setDataPosition(0);
        AddEffectAction read = AddEffectAction.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2130969977, read.iconRes);
        assertEquals(2132017189, read.labelRes);
        assertEquals(2, read.enabledMode);
    }
}
