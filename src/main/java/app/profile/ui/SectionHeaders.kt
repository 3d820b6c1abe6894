@file:JvmName("SectionHeaders")

package app.profile.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.ellatro.R

/** Missing from the first commit, written from its caller (the report list, above its topic rows): the list's header. */
@Composable
fun sectionHeader() {
    Text(stringResource(R.string.report_section_header), Modifier.padding(16.dp))
}
