/*
 * Reads the "app_locales" entry from the same preferences file that GameDataManager uses, and
 * returns "" when the entry is missing.
 */
package app.startup

import android.content.Context

/**
 * The language tags the app stored for itself, such as "zh-CN,en"; "" when none.
 */
object LocaleStorage {
    fun read(context: Context): String =
        context.getSharedPreferences("sudoku_zen_prefs", Context.MODE_PRIVATE).getString("app_locales", "") ?: ""
}
