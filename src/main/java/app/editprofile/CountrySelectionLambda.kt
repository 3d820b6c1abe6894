/*
 * Acts as a two-argument callback whose branch is fixed by kind. Kind 0 reads a CountryItem from a
 * result bundle and writes its name code and phone code into the view model's state holders in
 * compare-and-set retry loops. Other kinds render the update-number screen from the view model's
 * flows inside the given composer.
 */
package app.editprofile

import android.os.Bundle
import com.app.ellatro.features.editprofile.presentation.fragment.UpdateNumberFragment
import com.app.ellatro.features.onboarding.data.CountryItem

/**
 * Two-argument lambda used by [UpdateNumberFragment]:
 *  - kind 0: applies the country picked in the country selection result bundle.
 *  - any other kind: composable content of the screen.
 */
class CountrySelectionLambda(
    val fragment: UpdateNumberFragment,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(requestKey: Any?, result: Any?) {
        when (kind) {
            0 -> {
                val bundle = result as Bundle
                // Returns with no state change when the bundle holds no CountryItem under this
                // key.
                val item = bundle.getSerializable("SELECTED_COUNTRY") as? CountryItem ?: return
                val vm = fragment.editProfileViewModel
                val name = item.nameCode
                val phone = item.phoneCode
                val nameCodeState = vm.nameCodeState
                // Retries until compareAndSet succeeds, so a write from elsewhere between the read
                // and the set is not lost.
                while (true) {
                    val ov = nameCodeState.value
                    val next = name
                    if (nameCodeState.compareAndSet(ov, next)) break
                }
                val vm1 = vm.userDataState
                while (true) {
                    val ov = vm1.value
                    // Only countryCode changes, and the other user data fields keep the values
                    // just read.
                    val next = ov.copy(countryCode = phone)
                    if (vm1.compareAndSet(ov, next)) break
                }
            }

            else -> {
                val composer = requestKey as androidx.compose.runtime.Composer
                // Only when result masked with 0xb gives 2 is the composer checked for skipping.
                // For example, 6 and 0xb is 2, while 3 and 0xb is 3.
                if (((result as Number).toInt() and 0xb) == 2) {
                    val composerImpl = Z.s_2.of(composer)
                    // When E() is true, T() is called and nothing below runs.
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val vm = fragment.editProfileViewModel
                val data = yg.j_2.m(vm.userDataFlow, composer)
                val nameCode = yg.j_2.m(vm.nameCodeFlow, composer)
                val navigation = Wd.b_2.h0(fragment)
                ui.Surface2.render(
                    null, null, app.feed.compose.ProfileScreenKt.appTypography,
                    h0.b_2.c(-260086332, UpdateNumberContent(
                        navigation, data, nameCode, fragment, 0), composer), composer, 3456, 3)
            }
        }
    }
}
