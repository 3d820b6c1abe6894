package insets

/** Invented name for material's ViewUtils.RelativePadding (start, top, end, bottom). */
typealias ViewPadding = com.google.android.material.internal.ViewUtils.RelativePadding
