/*
 * Starts the app the way a user would. The launcher activity is built from the manifest's launch
 * intent, and the main looper is advanced two seconds so the splash starts its successor. That
 * successor is then built and drawn. Native graphics mode lets the decor view render into a real
 * bitmap, which is written out as a PNG.
 */
package com.jk.sudokuzen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * The app's start in its host, Robolectric: the manifest's launcher is launched, its hand-over
 * runs, and the screen it reaches is named and saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent names the launcher activity in its component; the !! fails the test if
        // the manifest declares none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = launch(launcher)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val screen = launch(shadowOf(splash).nextStartedActivity)
        val root = screen.window.decorView
        // After setup the decor view has its laid-out size, which sets the bitmap's dimensions.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen reached: ${screen.javaClass.simpleName}, saved as target/screen.png")
    }

    /**
     * Builds, creates, starts and resumes the activity class named by the intent's component,
     * passing the intent along so its extras reach the activity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}
