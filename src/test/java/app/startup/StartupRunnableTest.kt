/*
 * Robolectric tests of StartupRunnable. After each run it must have marked the locales as
 * initialized and enabled the locales metadata holder component. The tests check that stored
 * language tags reach the platform's LocaleManager only on the first run, and that locales the
 * platform already holds are kept over the stored ones.
 */
package app.startup

import android.app.LocaleManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.LocaleList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class StartupRunnableTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locales = app.getSystemService(LocaleManager::class.java)
    /**
     * The appcompat service component that must be enabled after every run.
     */
    private val holder = ComponentName(app, "androidx.appcompat.app.AppLocalesMetadataHolderService")
    // Held here so that garbage collection cannot clear the weak reference during a test
    private val delegate = AppLocaleDelegate(app)

    @Before
    fun oneDelegate() {
        AppLocaleDelegate.activeDelegates.clear()
        AppLocaleDelegate.activeDelegates.add(WeakReference(delegate))
        AppLocaleDelegate.localesInitialized = false
    }

    /**
     * commit() writes synchronously, so the runnable that follows reads the new tags.
     */
    private fun storeAndRun(tags: String) {
        app.getSharedPreferences("sudoku_zen_prefs", Context.MODE_PRIVATE).edit().putString("app_locales", tags).commit()
        StartupRunnable(app, 0).run()
        assertTrue(AppLocaleDelegate.localesInitialized)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(holder))
    }

    @Test
    fun theStoredLocalesAreHandedToThePlatformOnlyOnce() {
        storeAndRun("fr-FR")
        assertEquals("fr-FR", locales.applicationLocales.toLanguageTags())

        // Even with the flag cleared and the platform emptied, the second run is expected to leave
        // the platform locales empty.
        AppLocaleDelegate.localesInitialized = false
        locales.applicationLocales = LocaleList.getEmptyLocaleList()
        storeAndRun("de")
        assertEquals("", locales.applicationLocales.toLanguageTags())
    }

    @Test
    fun localesThePlatformAlreadyHoldsAreKept() {
        // Locales set on the platform before the run take precedence over the stored tags.
        locales.applicationLocales = LocaleList.forLanguageTags("it")
        storeAndRun("fr-FR")
        assertEquals("it", locales.applicationLocales.toLanguageTags())
    }
}
