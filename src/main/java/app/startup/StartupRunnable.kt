/*
 * Runs one of three deferred startup tasks chosen by mode, casting target to the type that task
 * needs. Mode 0 hands the app's stored locales to the platform locale service on API 33 and later,
 * then marks AppLocaleDelegate locales as initialized. Mode 1 expands a SearchPanel. Any other
 * mode leaves the splash screen for MainActivity with a fade. A target of the wrong type throws a
 * ClassCastException.
 */
package app.startup

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.os.BuildCompat
import androidx.core.os.LocaleListCompat
import app.ui.handlers.SearchPanel
import com.jk.sudokuzen.MainActivity
import com.jk.sudokuzen.ui.SplashActivity

class StartupRunnable(val target: Any, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val context = target as Context
                // The platform per-app locale service only exists from API 33, so older devices go
                // straight to marking locales initialized.
                if (Build.VERSION.SDK_INT >= 33) {
                    val componentName = ComponentName(
                        context,
                        "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    // The enabled state of this component acts as a done flag: once it is enabled
                    // below, later runs skip the whole hand-over.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName)
                        != PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    ) {
                        var currentApplicationLocales: LocaleListCompat? = null
                        if (BuildCompat.isAtLeastT()) {
                            // The locale service of the first delegate that still has a context
                            var localeManager: Any? = null
                            // Delegates are held weakly, so cleared references and delegates
                            // without a context are skipped; if none qualifies, the locales stay
                            // null and become the empty list below.
                            for (weakReference in AppLocaleDelegate.activeDelegates) {
                                val delegate: AppLocaleDelegate = weakReference.get() ?: continue
                                val delegateContext: Context = delegate.getContext() ?: continue
                                localeManager = delegateContext.getSystemService("locale")
                                break
                            }
                            if (localeManager != null) {
                                currentApplicationLocales = LocaleListCompat.wrap(
                                    AppLocaleDelegate.LocaleManagerApi.getLocales(localeManager)
                                )
                            }
                        } else {
                            currentApplicationLocales = AppLocaleDelegate.requestedLocales
                        }
                        // Null from either branch becomes an empty list, so the emptiness check
                        // below covers both cases.
                        if (currentApplicationLocales == null) {
                            currentApplicationLocales = LocaleListCompat.getEmptyLocaleList()
                        }
                        // Nothing set in the framework yet: hand over the locales stored by the app
                        if (currentApplicationLocales.isEmpty) {
                            // The stored language tags reach the platform only when the locale
                            // service is available.
                            val storedLocales = LocaleStorage.read(context)
                            val localeManager = context.getSystemService("locale")
                            if (localeManager != null) {
                                AppLocaleDelegate.LocaleManagerApi.setLocales(
                                    localeManager,
                                    AppLocaleDelegate.LocaleListApi.forLanguageTags(storedLocales)
                                )
                            }
                        }
                        // The component is enabled whether or not any locales were handed over,
                        // and DONT_KILL_APP keeps the running process alive during the change.
                        context.getPackageManager().setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                // This is set on every mode-0 path, including pre-33 devices and installs where
                // the component was already enabled.
                AppLocaleDelegate.localesInitialized = true
            }

            1 -> (target as SearchPanel).setExpanded(true)
            else -> {
                val activity = target as SplashActivity
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
                // The fade is applied right after finish, so both the splash exit and the
                // MainActivity entry use fade animations.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
