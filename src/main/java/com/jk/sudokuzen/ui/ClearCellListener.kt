/*
 * Click handler for the clear button. It finds the selected cell on the view model's board,
 * empties it unless it is fixed, recomputes the conflicts and reassigns the board so that
 * observers redraw.
 */
package com.jk.sudokuzen.ui

import android.view.View

/**
 * Clears the value and notes of the selected cell. Does nothing if the board is unset, no cell is
 * selected, or the cell is fixed.
 */
class ClearCellListener(private val activity: GameActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With no board, no game has loaded, so there is nothing to clear.
        val board = activity.gameViewModel.board.value ?: return

        // Find selected cell
        var selectedRow = -1
        var selectedCol = -1


        // Stops at the first selected cell in row-major order.
        loop@ for (row in 0 until 9) {
            for (col in 0 until 9) {
                val cell = board.cells[row][col]
                if (cell.isSelected) {
                    selectedRow = row
                    selectedCol = col
                    break@loop
                }
            }
        }

        // Both indices stay -1 together when no cell is selected.
        if (selectedRow == -1 || selectedCol == -1) return

        val cell = board.cells[selectedRow][selectedCol]

        // Fixed cells are left untouched
        if (cell.isFixed) return

        // Only clear non-fixed cells
        if (!cell.isFixed) {
            // 0 marks an empty cell, which is the value a blank in a loaded puzzle gets.
            cell.value = 0
            cell.notes.clear()
            board.markConflicts()
        }

        board.markConflicts()
        // Reassigns the same object so that LiveData observers hear about the change made in
        // place.
        activity.gameViewModel.board.value = board
    }
}
