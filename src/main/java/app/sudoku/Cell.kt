/*
 * Mutable per-square state: digit (0 is empty), given flag, notes and display flags.
 */
package app.sudoku

data class Cell(
    var value: Int = 0,
    var isFixed: Boolean = false,
    var notes: MutableSet<Int> = mutableSetOf(),
    var isHighlighted: Boolean = false,
    var isSelected: Boolean = false,
    var hasConflict: Boolean = false
)
