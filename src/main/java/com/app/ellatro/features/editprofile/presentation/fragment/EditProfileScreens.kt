package com.app.ellatro.features.editprofile.presentation.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ellatro.core.data.auth.model.UserData

/**
 * The edit-profile screens' theme and content, which no file of the first commit declares: the plainest forms
 * their fragments call (a text field and a save button each).
 */
@Composable
fun ChatAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

@Composable
private fun EditTextScreen(label: String, initial: String, onChange: (String) -> Unit, onSave: (String) -> Unit) {
    var text by remember { mutableStateOf(initial) }
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it; onChange(it) },
            label = { Text(label) },
            modifier = Modifier.fillMaxWidth().testTag("input")
        )
        Button(onClick = { onSave(text) }, modifier = Modifier.testTag("save")) { Text("Save") }
    }
}

@Composable
fun EditNumberScreen(onSelectCountryClick: () -> Unit, phoneNumberText: String?, onChangePhoneNumber: (String) -> Unit, onUpdatePhoneClick: (String) -> Unit) {
    Column {
        Button(onClick = onSelectCountryClick) { Text("Country") }
        EditTextScreen("Phone number", phoneNumberText ?: "", onChangePhoneNumber, onUpdatePhoneClick)
    }
}

/** The number form that MultiCaseLambda case 0 draws (NameCodeSaveScreen, nowhere; written from it): the picked country's name code, then the number field and its save. */
@Composable
fun NameCodeSaveScreen(user: UserData, nameCode: String?, navController: NavController?, onSave: (String) -> Unit) {
    Column {
        Text(nameCode ?: "", Modifier.testTag("nameCode"))
        EditNumberScreen(onSelectCountryClick = {}, phoneNumberText = user.phoneNumber, onChangePhoneNumber = {}, onUpdatePhoneClick = onSave)
    }
}
