package com.jk.sudokuzen.ui

import android.view.View

/**
 * Stores the chosen digit and marks every cell that holds it as highlighted.
 */
class NumberButtonListener(private val activity: GameActivity, private val number: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = activity.gameViewModel

        // Set the selected number in the ViewModel
        viewModel.selectedNumber.value = number

        // Update board with highlighted cells
        viewModel.board.value?.let { board ->
            // Highlight only the cells holding the selected number
            for (row in 0 until 9) {
                for (col in 0 until 9) {
                    val cell = board.cells[row][col]
                    // With number 0 no cell is highlighted, including empty cells whose value is
                    // also 0.
                    cell.isHighlighted = cell.value == number && number != 0
                }
            }
            viewModel.board.value = board
        }
    }
}
