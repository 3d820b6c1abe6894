package app.editprofile

/** The number screen's content as CountrySelectionLambda builds it: MultiCaseLambda case 0 (navigation, user data, name code, fragment). */
typealias UpdateNumberContent = MultiCaseLambda
