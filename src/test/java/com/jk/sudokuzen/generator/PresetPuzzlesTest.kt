/*
 * Checks every preset level. Its solution string must load into a Board as a solved grid, and each
 * puzzle character must be '0' for a blank or equal the solution digit at the same index.
 */
package com.jk.sudokuzen.generator

import app.sudoku.Board
import org.junit.Assert.assertTrue
import org.junit.Test

class PresetPuzzlesTest {
    @Test
    fun everyPresetSolutionIsASolvedBoardThatKeepsItsGivens() {
        for (level in SudokuGenerator.getPresetPuzzles()) {
            assertTrue("level ${level.id}", Board().apply { loadPuzzle(level.solution) }.isSolved())
            level.puzzle.forEachIndexed { i, c -> assertTrue("level ${level.id}, cell $i", c == '0' || c == level.solution[i]) }
        }
    }
}
