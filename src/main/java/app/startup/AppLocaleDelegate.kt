/*
 * Keeps locale state that all instances share in the companion, and wraps the platform
 * LocaleManager and LocaleList calls that read and set the app's own locales.
 */
package app.startup

import android.app.LocaleManager
import android.content.Context
import android.os.LocaleList
import androidx.annotation.RequiresApi
import androidx.core.os.LocaleListCompat
import java.lang.ref.WeakReference

/**
 * The app's locale state that StartupRunnable hands to the platform's per-app locales.
 */
class AppLocaleDelegate(private val context: Context?) {
    fun getContext(): Context? = context

    companion object {
        /**
         * These are weak references, so a delegate listed here can still be garbage collected.
         */
        val activeDelegates = mutableListOf<WeakReference<AppLocaleDelegate>>()
        var requestedLocales: LocaleListCompat? = null
        /**
         * This starts false, and the startup tests expect StartupRunnable to set it to true.
         */
        var localesInitialized = false
    }

    @RequiresApi(33)
    object LocaleManagerApi {
        /**
         * The argument is cast, so anything other than a LocaleManager throws ClassCastException.
         */
        fun getLocales(localeManager: Any): LocaleList = (localeManager as LocaleManager).applicationLocales

        fun setLocales(localeManager: Any, locales: LocaleList) {
            (localeManager as LocaleManager).applicationLocales = locales
        }
    }

    object LocaleListApi {
        fun forLanguageTags(languageTags: String): LocaleList = LocaleList.forLanguageTags(languageTags)
    }
}
