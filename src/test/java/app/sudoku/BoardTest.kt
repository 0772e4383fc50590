/*
 * Unit tests of Board. They cover conflict marking across rows, columns and boxes, when a board
 * counts as solved, and how loadPuzzle turns a puzzle string into fixed givens and empty cells.
 */
package app.sudoku

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BoardTest {
    private val solution = "534678912672195348198342567859761423426853791713924856961537284287419635345286179"

    @Test
    fun duplicatesAreMarkedInTheirRowColumnAndBoxUntilCleared() {
        val board = Board().apply { loadPuzzle("") }
        board.cells[0][0].value = 4
        board.cells[0][8].value = 4
        board.cells[8][1].value = 7
        board.cells[3][1].value = 7
        // (4,4) and (5,5) share the centre box but neither a row nor a column.
        board.cells[4][4].value = 2
        board.cells[5][5].value = 2
        // The digit at (6,6) appears nowhere else, so that cell stays free of conflicts.
        board.cells[6][6].value = 1
        board.markConflicts()
        listOf(0 to 0, 0 to 8, 8 to 1, 3 to 1, 4 to 4, 5 to 5).forEach { (r, c) -> assertTrue("$r,$c", board.cells[r][c].hasConflict) }
        assertFalse(board.cells[6][6].hasConflict)
        // Clearing (0,8) removes the row clash while the box clash remains.
        board.cells[0][8].value = 0
        board.markConflicts()
        assertFalse(board.cells[0][0].hasConflict)
        assertTrue(board.cells[4][4].hasConflict)
    }

    @Test
    fun onlyAFullBoardWithoutConflictsIsSolved() {
        val board = Board().apply { loadPuzzle(solution) }
        assertTrue(board.isSolved())
        board.cells[2][3].value = 0
        assertFalse(board.isSolved())
        // The test expects a 4 here to clash with another cell, so a full board that has a
        // conflict does not count as solved.
        board.cells[2][3].value = 4
        board.markConflicts()
        assertFalse(board.isSolved())
    }

    @Test
    fun aPuzzleLoadsItsGivensAsFixed() {
        // 3 + 78 = 81 characters; a digit loads as a fixed given, and '.' loads as an empty cell
        // that can be edited.
        val board = Board().apply { loadPuzzle("5.0" + "0".repeat(78)) }
        assertEquals(5, board.cells[0][0].value)
        assertTrue(board.cells[0][0].isFixed)
        assertEquals(0, board.cells[0][1].value)
        assertFalse(board.cells[0][1].isFixed)
    }
}
