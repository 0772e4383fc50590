/*
 * Holds a 9x9 grid of Cell objects, fills it from a digit string and flags every filled cell whose
 * value repeats in its row, column or 3x3 box. loadPuzzle writes values and fixed flags, then
 * calls markConflicts; isSolved reads those flags, so it is only accurate after markConflicts has
 * run on the latest values.
 */
package app.sudoku

class Board {
    val cells = Array(9) { Array(9) { Cell() } }
    
    fun loadPuzzle(puzzleString: String) {
        // Characters map row-major: index 10 gives row 1, column 1; a string shorter than 81
        // leaves later cells unchanged.
        for (i in 0 until puzzleString.length) {
            val row = i / 9
            val col = i % 9
            // Any non-digit character, such as '.', becomes 0, meaning empty.
            val value = puzzleString[i].toString().toIntOrNull() ?: 0
            cells[row][col].value = value
            // Only given digits are fixed; empty cells stay editable.
            cells[row][col].isFixed = value != 0
        }
        markConflicts()
    }
    
    fun markConflicts() {
        // Сброс конфликтов
        for (i in 0 until 9) {
            // Flags are cleared first so cells no longer in conflict lose their mark.
            for (j in 0 until 9) {
                cells[i][j].hasConflict = false
            }
        }
        
        // Проверка строк
        for (i in 0 until 9) {
            // A fresh set per row, so repeats are only detected within that row.
            val seen = mutableSetOf<Int>()
            for (j in 0 until 9) {
                val value = cells[i][j].value
                if (value != 0) {
                    if (seen.contains(value)) {
                        // On a repeat, every cell in the row holding that value is flagged,
                        // including the first occurrence: 5 at columns 2 and 7 marks both.
                        for (k in 0 until 9) {
                            if (cells[i][k].value == value) {
                                cells[i][k].hasConflict = true
                            }
                        }
                    }
                    seen.add(value)
                }
            }
        }
        
        // Проверка столбцов
        for (i in 0 until 9) {
            val seen = mutableSetOf<Int>()
            for (j in 0 until 9) {
                val value = cells[j][i].value
                if (value != 0) {
                    if (seen.contains(value)) {
                        for (k in 0 until 9) {
                            if (cells[k][i].value == value) {
                                cells[k][i].hasConflict = true
                            }
                        }
                    }
                    seen.add(value)
                }
            }
        }
        
        // Проверка квадратов 3x3
        for (boxRow in 0 until 3) {
            for (boxCol in 0 until 3) {
                val seen = mutableSetOf<Int>()
                // boxRow 1 covers rows 3 to 5; boxCol 2 covers columns 6 to 8.
                for (i in boxRow * 3 until (boxRow + 1) * 3) {
                    for (j in boxCol * 3 until (boxCol + 1) * 3) {
                        val value = cells[i][j].value
                        if (value != 0) {
                            if (seen.contains(value)) {
                                for (k in boxRow * 3 until (boxRow + 1) * 3) {
                                    for (l in boxCol * 3 until (boxCol + 1) * 3) {
                                        if (cells[k][l].value == value) {
                                            cells[k][l].hasConflict = true
                                        }
                                    }
                                }
                            }
                            seen.add(value)
                        }
                    }
                }
            }
        }
    }
    
    fun isSolved(): Boolean {
        // Solved means every cell is filled and none is flagged as conflicting.
        return cells.all { row -> 
            row.all { cell -> 
                cell.value != 0 && !cell.hasConflict 
            }
        }
    }
}
