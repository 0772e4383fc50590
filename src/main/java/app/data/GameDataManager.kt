/*
 * Stores the player's settings and progress as Gson JSON strings in one private preferences file,
 * and falls back to default objects when a key is absent. Progress is never cached: every read of
 * progress or loadProgress parses the stored string again. recordCompletion reads it once, builds
 * an updated copy and writes it back through saveProgress.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import app.sudoku.GameProgress
import app.sudoku.GameSettings
import com.google.gson.Gson

/**
 * Settings and progress, each stored as JSON in the "sudoku_zen_prefs" preferences.
 */
class GameDataManager(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("sudoku_zen_prefs", Context.MODE_PRIVATE)
    val gson = Gson()

    /**
     * Read from the preferences on every access, so it always shows the latest save.
     */
    val progress: GameProgress
        get() = loadProgress()

    /**
     * A missing key yields a fresh GameSettings with its declared defaults, and this class has no
     * matching save method for settings.
     */
    fun loadSettings(): GameSettings =
        prefs.getString("game_settings", null)?.let { gson.fromJson(it, GameSettings::class.java) } ?: GameSettings()

    fun loadProgress(): GameProgress =
        prefs.getString("game_progress", null)?.let { gson.fromJson(it, GameProgress::class.java) } ?: GameProgress()

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the next loadProgress already sees the change.
     */
    fun saveProgress(progress: GameProgress) {
        prefs.edit().putString("game_progress", gson.toJson(progress)).apply()
    }

    /**
     * Parses the stored progress again on every call.
     */
    fun isLevelUnlocked(levelId: Int): Boolean = levelId in progress.unlockedLevels

    /**
     * A solved level: the next one is unlocked and becomes the current level, and the best time
     * keeps the shorter of the two.
     */
    fun recordCompletion(levelId: Int, seconds: Int) {
        val old = progress
        // This is null while the level has no recorded time, and then any time becomes the best;
        // for example, 150 seconds and then 200 keeps 150, and a later 90 replaces it.
        val bestTime = old.bestTimes[levelId]
        saveProgress(
            old.copy(
                currentLevel = levelId + 1,
                unlockedLevels = old.unlockedLevels + (levelId + 1),
                completedLevels = old.completedLevels + levelId,
                bestTimes = if (bestTime == null || seconds < bestTime) old.bestTimes + (levelId to seconds) else old.bestTimes,
                totalPlayTime = old.totalPlayTime + seconds,
                gamesCompleted = old.gamesCompleted + 1
            )
        )
    }

    /**
     * For example, 125 seconds gives "02:05".
     */
    fun formatTime(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)
}
