package app.sudoku

/**
 * Stored as JSON under "game_settings"; the defaults stand until the player changes one.
 */
data class GameSettings(
    val soundEnabled: Boolean = true,
    val musicEnabled: Boolean = true,
    val vibrationEnabled: Boolean = true,
    val showTimer: Boolean = true,
    val darkMode: Boolean = false
)
