/*
 * The phases of one game; GameViewModel and AdResultHandler set these.
 */
package com.jk.sudokuzen.model

enum class GameState {
    PLAYING,
    PAUSED,
    COMPLETED,
    FAILED
}
