package grid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

/**
 * Invented name for foundation's GridCells.Fixed, whose column count ScreenContentLambda reads (the library keeps
 * it private): the number of cells it lays across the width. Any other GridCells fails the cast, as the first
 * commit's does.
 */
object FixedCells {
    @JvmStatic
    fun countOf(cells: GridCells, density: Density, available: Int, spacing: Int): Int =
        with(cells as GridCells.Fixed) { density.calculateCrossAxisCellSizes(available, spacing) }.size
}
