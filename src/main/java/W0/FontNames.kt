package W0

/** compose-ui-text's FontFamily.Resolver under the first commit's name (`t_2`, its resolve `b`, is in FontResolverNames.kt). */
typealias r_2 = androidx.compose.ui.text.font.FontFamily.Resolver
