/*
 * Custom square view that paints a 9x9 Sudoku board in three passes: cell backgrounds from each
 * cell's flags, thin and thick grid lines, then values or pencil-mark notes. onSizeChanged derives
 * the cell and text sizes that onDraw and onTouchEvent rely on. setBoard swaps the board and
 * forces a redraw, and a finger going down on a cell is reported as row then column to the
 * listener.
 */
package com.jk.sudokuzen.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.sudoku.Board
import com.jk.sudokuzen.R

/**
 * JvmOverloads generates the (context, attrs) constructor used when the view is inflated from XML.
 */
class SudokuBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var board: Board? = null

    private val thinLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thickLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val candidatePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * These stay 0 until the first onSizeChanged, so anything drawn before layout collapses to
     * zero size.
     */
    private var cellSize = 0f
    private var boardSize = 0f
    private var numberTextSize = 0f
    private var pencilTextSize = 0f
    private var cellClickListener: ((Int, Int) -> Unit)? = null

    // Colors for different states
    private val thinLineColor = ContextCompat.getColor(context, R.color.board_line_thin)
    private val thickLineColor = ContextCompat.getColor(context, R.color.board_line_thick)
    private val emptyCellColor = ContextCompat.getColor(context, R.color.board_cell_empty)
    private val highlightColor = ContextCompat.getColor(context, R.color.board_cell_highlight)
    private val sameNumberColor = ContextCompat.getColor(context, R.color.board_cell_same_number)
    private val selectedColor = ContextCompat.getColor(context, R.color.board_cell_selected)
    private val fixedCellColor = ContextCompat.getColor(context, R.color.board_cell_fixed)
    private val userNumberColor = ContextCompat.getColor(context, R.color.board_cell_user_number)
    private val givenNumberColor = ContextCompat.getColor(context, R.color.board_cell_given)
    private val candidateColor = ContextCompat.getColor(context, R.color.board_cell_note)

    /**
     * Stroke widths are in pixels: 2 for cell lines, 6 for box borders.
     */
    init {
        // Setup paints
        thinLinePaint.style = Paint.Style.STROKE
        thinLinePaint.strokeWidth = 2f

        thickLinePaint.style = Paint.Style.STROKE
        thickLinePaint.strokeWidth = 6f

        cellPaint.style = Paint.Style.FILL

        numberPaint.textAlign = Paint.Align.CENTER
        numberPaint.typeface = Typeface.DEFAULT_BOLD

        candidatePaint.textAlign = Paint.Align.CENTER
        candidatePaint.typeface = Typeface.DEFAULT
    }

    /**
     * invalidate schedules onDraw; changes made to a board's cells are only painted once a redraw
     * is requested.
     */
    fun setBoard(board: Board) {
        this.board = board
        invalidate()
    }

    fun setOnCellClickListener(listener: (Int, Int) -> Unit) {
        this.cellClickListener = listener
    }

    /**
     * Cells are filled before the lines so the lines stay visible, and digits come last so they
     * sit on top of both.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        board?.let { b ->
            // 1. Draw cells first (background layer)
            for (row in 0 until 9) {
                for (col in 0 until 9) {
                    val cell = b.cells[row][col]
                    val left = col * cellSize
                    val top = row * cellSize
                    val right = left + cellSize
                    val bottom = top + cellSize

                    // The first matching flag wins. A conflict outranks selection, and selection
                    // outranks same-number highlighting; a fixed cell gets its color only when
                    // none of those apply.
                    val cellColor = when {
                        cell.hasConflict -> selectedColor
                        cell.isSelected -> highlightColor
                        cell.isHighlighted -> sameNumberColor
                        cell.isFixed -> fixedCellColor
                        else -> emptyCellColor
                    }
                    cellPaint.color = cellColor
                    canvas.drawRect(left, top, right, bottom, cellPaint)
                }
            }
        }

        // 2. Draw grid lines (on top of cells)
        // Thin lines
        thinLinePaint.color = thinLineColor
        // 0..9 is inclusive, giving ten lines each way, including the outer border.
        for (i in 0..9) {
            canvas.drawLine(i * cellSize, 0f, i * cellSize, boardSize, thinLinePaint)
            canvas.drawLine(0f, i * cellSize, boardSize, i * cellSize, thinLinePaint)
        }

        // Thick lines
        thickLinePaint.color = thickLineColor
        // Four lines at 0, 3, 6 and 9 cells mark the box borders; drawn after the thin pass, they
        // cover the thin lines at those positions.
        for (i in 0..3) {
            canvas.drawLine(i * cellSize * 3, 0f, i * cellSize * 3, boardSize, thickLinePaint)
            canvas.drawLine(0f, i * cellSize * 3, boardSize, i * cellSize * 3, thickLinePaint)
        }

        // 3. Draw numbers (foreground layer)
        board?.let { b ->
            for (row in 0 until 9) {
                for (col in 0 until 9) {
                    val cell = b.cells[row][col]
                    val x = col * cellSize + cellSize / 2
                    val y = row * cellSize + cellSize / 2

                    if (cell.value != 0) {
                        // Draw main number
                        numberPaint.color = if (cell.isFixed) {
                            givenNumberColor
                        } else {
                            userNumberColor
                        }
                        numberPaint.textSize = numberTextSize

                        val textBounds = Rect()
                        val text = cell.value.toString()
                        numberPaint.getTextBounds(text, 0, text.length, textBounds)
                        // drawText takes the baseline, so adding half the glyph height centres the
                        // digit vertically: a centre of 300 and a bounds height of 40 put the
                        // baseline at 320.
                        val textY = y + textBounds.height() / 2

                        canvas.drawText(text, x, textY, numberPaint)
                    } else if (cell.notes.isNotEmpty()) {
                        // Draw candidates (pencil marks)
                        val notes = cell.notes
                        candidatePaint.color = candidateColor
                        candidatePaint.textSize = pencilTextSize

                        val leftX = col * cellSize
                        val topY = row * cellSize
                        val subCellSize = cellSize / 3

                        for (note in notes) {
                            // Notes fill a 3x3 keypad layout inside the cell: note 5 maps to
                            // sub-row 1, sub-column 1 (the middle), and note 7 to sub-row 2,
                            // sub-column 0.
                            val noteRow = (note - 1) / 3
                            val noteCol = (note - 1) % 3
                            val noteX = leftX + noteCol * subCellSize + subCellSize / 2
                            val noteY = topY + noteRow * subCellSize + subCellSize / 2

                            val textBounds = Rect()
                            val text = note.toString()
                            candidatePaint.getTextBounds(text, 0, text.length, textBounds)
                            val textY = noteY + textBounds.height() / 2

                            canvas.drawText(text, noteX, textY, candidatePaint)
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the smaller of the two offered sizes without looking at the spec modes, so 1080 by
     * 1500 measures as 1080 by 1080.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val size = minOf(width, height)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        boardSize = minOf(w, h).toFloat()
        // A 1080-pixel board gives 120-pixel cells, 72-pixel digits and 24-pixel notes.
        cellSize = boardSize / 9
        numberTextSize = cellSize * 0.6f
        pencilTextSize = cellSize * 0.2f
        numberPaint.textSize = numberTextSize
        candidatePaint.textSize = pencilTextSize
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        // Only ACTION_DOWN is handled; returning true claims the gesture, while touches outside
        // the grid fall through to the default handling.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Truncation maps coordinates to cells: x 250 with cellSize 120 gives column 2.
                val col = (event.x / cellSize).toInt()
                val row = (event.y / cellSize).toInt()

                if (row in 0..8 && col in 0..8) {
                    cellClickListener?.invoke(row, col)
                    return true
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
