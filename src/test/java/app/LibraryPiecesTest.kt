/*
 * Robolectric tests of small helper classes: a view model factory built from initializers, the
 * release of pooling-container listeners across a view tree, a per-thread random source, two
 * strict-mode runnables that throw, and undispatched flow collection. The file-wide suppression of
 * invisible-member errors lets the tests reference internal kotlinx.coroutines declarations such
 * as ChannelFlowOperatorImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.view.View
import android.widget.FrameLayout
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.fragments.strictmode.DeathPenaltyRunnable
import app.fragments.strictmode.PolicyViolationRunnable
import app.pooling.PoolingContainerTag
import app.pooling.PoolingContainerUtils
import app.random.ThreadLocalRandomSource
import app.viewmodel.InitializerViewModelFactory
import app.viewmodel.MutableCreationExtras
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.collectWithContextUndispatched
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.ThreadLocalRandom
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    class Named(val name: String?) : ViewModel()
    class Other : ViewModel()

    /**
     * An anonymous key object, so only this exact instance finds the stored String.
     */
    private val key = object : CreationExtras.Key<String> {}

    @Test
    fun theFactoryBuildsFromTheLastMatchingInitializerWithACopyOfTheExtras() {
        val given = MutableCreationExtras().apply { map[key] = "first" }
        // Copies given, so changing given to "changed" on the next line does not reach extras.
        val extras = MutableCreationExtras(given)
        given.map[key] = "changed"
        val factory = InitializerViewModelFactory(
            ViewModelInitializer(Named::class.java) { Named("early") },
            ViewModelInitializer(Named::class.java) { Named(this[key]) }
        )

        // Both initializers match Named, and the result "first" shows that the later one wins and
        // reads the copied key.
        assertEquals("first", factory.create(Named::class.java, extras).name)
        // No initializer matches Other, so creation is rejected, and creating without extras is
        // unsupported.
        assertThrows(IllegalArgumentException::class.java) { factory.create(Other::class.java, extras) }
        assertThrows(UnsupportedOperationException::class.java) { factory.create(Named::class.java) }
    }

    @Test
    fun disposeReleasesTheListenersOfTheViewAndItsChildrenLastFirst() {
        val context = RuntimeEnvironment.getApplication()
        val child = View(context)
        val parent = FrameLayout(context).apply { addView(child) }
        val released = mutableListOf<String>()
        // Puts a PoolingContainerTag on the view under the holder tag, with one listener per name
        // that records that name when it is released.
        fun listen(view: View, vararg names: String) = view.setTag(
            PoolingContainerUtils.poolingContainerListenerHolderTag,
            PoolingContainerTag().apply { names.forEach { listeners.add(PoolingContainerListener { released.add(it) }) } }
        )
        listen(parent, "parent 1", "parent 2")
        val bare = View(context)
        parent.addView(bare)
        listen(child, "child")

        PoolingContainerUtils.dispose(parent)

        // The expected order is the parent's listeners newest first, then the child's.
        assertEquals(listOf("parent 2", "parent 1", "child"), released)
        // A view that never had listeners still ends up with an empty PoolingContainerTag, since
        // otherwise this cast would fail.
        assertTrue((bare.getTag(PoolingContainerUtils.poolingContainerListenerHolderTag) as PoolingContainerTag).listeners.isEmpty())
    }

    @Test
    fun theRandomSourceUsesEachThreadsOwnGeneratorWithinTheRange() {
        val source = ThreadLocalRandomSource()
        fun check() {
            // impl must be the calling thread's own ThreadLocalRandom, and this is checked on two
            // threads.
            assertSame(ThreadLocalRandom.current(), source.impl)
            repeat(200) {
                // Upper bounds are exclusive: nextInt(3, 7) gives 3 to 6, nextLong(-5, 5) gives -5
                // to 4, nextLong(9) gives 0 to 8, and nextDouble(0.5) stays below 0.5.
                assertTrue(source.nextInt(3, 7) in 3..6)
                assertTrue(source.nextLong(-5L, 5L) in -5L..4L)
                assertTrue(source.nextLong(9L) in 0L..8L)
                assertTrue(source.nextDouble(0.5).let { it >= 0.0 && it < 0.5 })
            }
        }
        check()
        var failure: Throwable? = null
        // An assertion that fails on the other thread would not fail the test by itself, so the
        // error is caught there and rethrown here after join.
        thread { try { check() } catch (e: Throwable) { failure = e } }.join()
        failure?.let { throw it }
    }

    @Test
    fun theStrictModeRunnablesThrow() {
        val violation = object : Violation(Fragment(), "test violation") {}
        // The death-penalty runnable rethrows the very violation it was given.
        assertSame(violation, assertThrows(Violation::class.java) { DeathPenaltyRunnable("main", violation).run() })
        // With the LAX policy, the test expects run to throw a NullPointerException.
        assertThrows(NullPointerException::class.java) { PolicyViolationRunnable(FragmentStrictMode.Policy.LAX, violation).run() }
    }

    @Test
    fun collectWithContextUndispatchedHandsEveryValueToTheCollector() {
        val collected = mutableListOf<Any?>()
        // runBlocking provides the coroutine that the suspending collect needs.
        runBlocking { ChannelFlowOperatorImpl<Any?>(flowOf(1, 2, 3)).collectWithContextUndispatched { collected.add(it) } }
        assertEquals(listOf<Any?>(1, 2, 3), collected)
    }
}
