/*
 * Composes a user's card: a column with the network photo, cropped to a size-dp square, above the
 * full name coloured by the colour resource colorId.
 */
package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.app.ellatro.features.live.broadcast.data.UserInfo
import widgets.NetworkImage

/** A user's card (UiLambda kind 12): the photo at [size] dp over the name, in the colour [colorId]. */
fun ProfileCard(user: UserInfo, colorId: Int, size: Int, composer: Composer, changed: Int) = composeWith(composer) {
    Column {
        // A size of 48 gives a 48 by 48 dp box, which Crop fills by trimming the photo's overflow.
        NetworkImage(Modifier.size(size.dp), user.photo, 0, null, androidx.compose.ui.layout.ContentScale.Crop, false, composer, 0, 0)
        Text(user.fullName, color = colorResource(colorId))
    }
}

private fun composeWith(composer: Composer, content: @androidx.compose.runtime.Composable () -> Unit) =
    app.compose.composeWith(composer, content)
