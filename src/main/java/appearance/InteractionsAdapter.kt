package appearance

/**
 * The interactions dialog's grid of sticker types under the name that InteractionIconViewHolder and
 * InteractionsDialogFragment give it; the first commit's class is AppearanceGridAdapter (AppearanceLazyProvider
 * builds it, ActionClickListener kind 16 casts its target to it).
 */
typealias InteractionsAdapter = AppearanceGridAdapter
