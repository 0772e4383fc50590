/*
 * Immutable snapshot of player progress: levels, completion, best times per level id, and
 * counters.
 */
package app.sudoku

data class GameProgress(
    val currentLevel: Int = 1,
    val selectedLevel: Int = 1,
    val unlockedLevels: Set<Int> = setOf(1),
    val completedLevels: Set<Int> = emptySet(),
    val bestTimes: Map<Int, Int> = emptyMap(),
    val totalPlayTime: Long = 0,
    val hintsUsed: Int = 0,
    val gamesCompleted: Int = 0,
    val adsWatched: Int = 0
)
