/*
 * Supplies Sudoku levels, either from a fixed list or by generating new ones. Generation fills an
 * empty 9x9 grid by randomized backtracking to get a full solution. It then blanks cells in
 * shuffled order and keeps a blank only while a capped solution count still finds exactly one
 * solution. Both paths yield Level objects holding 81-character row-major digit strings with 0 for
 * an empty cell. The helpers all change Array<IntArray> boards in place and share one row, column
 * and box check.
 */
package com.jk.sudokuzen.generator

import com.jk.sudokuzen.model.Difficulty
import app.sudoku.Level

class SudokuGenerator {
    companion object {
        /**
         * Marks an empty cell; filled cells hold 1..9, and boardToString writes this value as the
         * digit 0.
         */
        private const val emptyValue = 0

        /**
         * Returns false if num already appears anywhere in the cell's row, its column or its 3x3
         * box. The target cell itself is included in the scan, so callers test only empty cells; a
         * cell already holding num counts as a conflict.
         */
        private fun isValidPlacement(board: Array<IntArray>, row: Int, col: Int, num: Int): Boolean {
            for (x in 0..8) {
                if (board[row][x] == num || board[x][col] == num) {
                    return false
                }
            }

            // Integer division rounds down to the box's top-left corner: row 7 gives 7 / 3 * 3 =
            // 6, so rows 6..8 are scanned.
            val startRow = row / 3 * 3
            val startCol = col / 3 * 3

            for (r in startRow until startRow + 3) {
                for (c in startCol until startCol + 3) {
                    if (board[r][c] == num) {
                        return false
                    }
                }
            }

            return true
        }

        // Fills the board by backtracking with the digits tried in random order.
        private fun fillBoard(board: Array<IntArray>): Boolean {
            // Finds the first empty cell in row-major order, tries each legal digit and recurses.
            // When no empty cell remains, the loops finish and true is returned.
            for (r in 0..8) {
                for (c in 0..8) {
                    if (board[r][c] == emptyValue) {
                        val nums = (1..9).toMutableList()
                        nums.shuffle()

                        for (num in nums) {
                            if (isValidPlacement(board, r, c, num)) {
                                board[r][c] = num
                                if (fillBoard(board)) {
                                    return true
                                }
                                // Undoes the placement so the next digit, and the caller on
                                // failure, see the board unchanged; otherwise a dead branch would
                                // leave stale digits behind.
                                board[r][c] = emptyValue
                            }
                        }
                        // No digit fits this cell, so this branch fails at once instead of
                        // scanning later cells with it still empty.
                        return false
                    }
                }
            }
            return true
        }

        // Counts solutions, stopping once maxCount is reached.
        private fun countSolutions(board: Array<IntArray>, maxCount: Int): Int {
            // Branches only on the first empty cell, since recursion handles the rest. A board
            // with no empty cell falls through to return 1, counting as one solution.
            for (r in 0..8) {
                for (c in 0..8) {
                    if (board[r][c] == emptyValue) {
                        var count = 0
                        for (num in 1..9) {
                            if (isValidPlacement(board, r, c, num)) {
                                board[r][c] = num
                                // Passes the remaining budget so a subtree stops once the total
                                // would reach maxCount. Example: with maxCount 2 and one solution
                                // already found, the next branch is asked for at most 1.
                                count += countSolutions(board, maxCount - count)
                                // Restores the cell so the board is back to its input state when
                                // this call returns.
                                board[r][c] = emptyValue

                                // Early exit: once two solutions are known with a limit of 2,
                                // further search cannot change the answer.
                                if (count >= maxCount) {
                                    return count
                                }
                            }
                        }
                        // Sum over every digit tried for this cell; 0 if none fits, meaning this
                        // partial board has no solution.
                        return count
                    }
                }
            }
            return 1
        }

        /**
         * Concatenates rows in order into 81 digits, the same layout the preset strings use.
         */
        private fun boardToString(board: Array<IntArray>): String {
            return board.joinToString("") {
                it.joinToString("")
            }
        }

        /**
         * Builds a new list of five fixed levels on each call. Only level 1 is marked completed.
         * Levels 1 and 5 share one solution grid, and level 5 keeps a subset of level 1's givens.
         */
        fun getPresetPuzzles(): List<Level> {
            return listOf(
                Level(
                    id = 1,
                    difficulty = Difficulty.BEGINNER,
                    puzzle = "530070000" +
                            "600195000" +
                            "098000060" +
                            "800060003" +
                            "400803001" +
                            "700020006" +
                            "060000280" +
                            "000419005" +
                            "000080079",
                    solution = "534678912" +
                            "672195348" +
                            "198342567" +
                            "859761423" +
                            "426853791" +
                            "713924856" +
                            "961537284" +
                            "287419635" +
                            "345286179",
                    isCompleted = true
                ),
                Level(
                    id = 2,
                    difficulty = Difficulty.BEGINNER,
                    puzzle = "000200000" +
                            "904607000" +
                            "076804100" +
                            "300701080" +
                            "008000300" +
                            "040508702" +
                            "001302570" +
                            "000109406" +
                            "000000000",
                    solution = "815293647" +
                            "934617258" +
                            "276854193" +
                            "362741985" +
                            "758926314" +
                            "149538762" +
                            "481362579" +
                            "527189436" +
                            "693475821",
                    isCompleted = false
                ),
                Level(
                    id = 3,
                    difficulty = Difficulty.EASY,
                    puzzle = "200080300" +
                            "060070084" +
                            "030500209" +
                            "000105408" +
                            "000000000" +
                            "402706000" +
                            "301007040" +
                            "720040060" +
                            "004010003",
                    solution = "245981376" +
                            "169273584" +
                            "837564219" +
                            "976125438" +
                            "513498627" +
                            "482736951" +
                            "391657842" +
                            "728349165" +
                            "654812793",
                    isCompleted = false
                ),
                Level(
                    id = 4,
                    difficulty = Difficulty.MEDIUM,
                    puzzle = "000000907" +
                            "000420180" +
                            "000705026" +
                            "100904000" +
                            "050000040" +
                            "000507009" +
                            "920108000" +
                            "034059000" +
                            "507000000",
                    solution = "462831957" +
                            "795426183" +
                            "381795426" +
                            "173984265" +
                            "659312748" +
                            "248567319" +
                            "926178534" +
                            "834259671" +
                            "517643892",
                    isCompleted = false
                ),
                Level(
                    id = 5,
                    difficulty = Difficulty.HARD,
                    puzzle = "030000000" +
                            "000195000" +
                            "000000060" +
                            "000060003" +
                            "400000001" +
                            "700000006" +
                            "060000000" +
                            "000419000" +
                            "000000079",
                    solution = "534678912" +
                            "672195348" +
                            "198342567" +
                            "859761423" +
                            "426853791" +
                            "713924856" +
                            "961537284" +
                            "287419635" +
                            "345286179",
                    isCompleted = false
                )
            )
        }

        /**
         * Returns a level with at most difficulty.emptyCells blanks. Fewer remain when every cell
         * has been tried once and each remaining blank would allow a second solution.
         */
        fun generatePuzzle(id: Int, difficulty: Difficulty): Level {
            val solution = Array(9) { IntArray(9) }
            // The return value is not needed: starting from an all-empty board, backtracking
            // always reaches a complete grid.
            fillBoard(solution)

            // Each row is cloned so blanking cells in the puzzle leaves solution intact.
            val puzzle = Array(9) { solution[it].clone() }
            var emptyCount = 0
            val maxEmpty = difficulty.emptyCells

            val allCells = mutableListOf<Pair<Int, Int>>()
            for (r in 0..8) {
                for (c in 0..8) {
                    allCells.add(r to c)
                }
            }
            // Shuffled so each call tries cells in a different order and removes a different set.
            allCells.shuffle()

            for ((r, c) in allCells) {
                // Stops once the target count is reached; a target of 81 or more just tries every
                // cell once.
                if (emptyCount >= maxEmpty) {
                    break
                }

                // Blanks the cell tentatively, keeping its digit in temp. The count below runs on
                // a deep copy because countSolutions writes trial digits, and a limit of 2 is
                // enough to tell one solution from several.
                val temp = puzzle[r][c]
                puzzle[r][c] = emptyValue

                // keep the cell empty only if the puzzle still has exactly one solution
                if (countSolutions(puzzle.map { it.clone() }.toTypedArray(), 2) == 1) {
                    emptyCount++
                } else {
                    // A second solution appeared, so the digit is put back and this cell stays a
                    // given.
                    puzzle[r][c] = temp
                }
            }

            // isCompleted is true only for id 1, matching the preset list.
            return Level(
                id = id,
                difficulty = difficulty,
                puzzle = boardToString(puzzle),
                solution = boardToString(solution),
                isCompleted = (id == 1)
            )
        }
    }
}
