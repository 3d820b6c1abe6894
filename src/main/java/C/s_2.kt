package C

/**
 * The edit-profile pages' content inside their theme (MultiCaseLambda 21-24: navController, the user state, the
 * fragment, kind 4 bio, 5 name, 6 profile, 7 e-mail): the first commit's app.composables.ScreenContentLambda.
 */
typealias s_2 = app.composables.ScreenContentLambda
