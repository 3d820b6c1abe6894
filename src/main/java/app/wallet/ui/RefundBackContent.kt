package app.wallet.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.app.ellatro.R

/** The withdraw (refund) screen's back button content: the back arrow and its word, dark on the button's white. */
@Composable
fun RefundBackContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.Black)
    Text(stringResource(R.string.report_back), color = Color.Black)
}
