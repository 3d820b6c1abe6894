package app.onboarding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.binding.NumberPickerCardBinding
import com.app.ellatro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** B5 date of birth: on the screen's own layout, opening the date field shows the picker panel and hides the
 * primary button; closing the panel does the reverse. */
@RunWith(RobolectricTestRunner::class)
class DateOfBirthPanelTest {
    @Test
    fun openingThePickerSwapsPanelAndButton() {
        val context = ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), R.style.Theme_Ellatro)
        val binding = DateOfBirthBindingInflater.INSTANCE.invoke(LayoutInflater.from(context), null, false) as NumberPickerCardBinding

        DateOfBirthVisibilityToggle(binding, 0).invoke(binding.root)
        assertEquals(View.VISIBLE, binding.cardView.visibility)
        assertEquals(View.GONE, binding.secondButton.visibility)

        DateOfBirthVisibilityToggle(binding, 1).invoke(binding.root)
        assertEquals(View.GONE, binding.cardView.visibility)
        assertEquals(View.VISIBLE, binding.secondButton.visibility)
    }
}
