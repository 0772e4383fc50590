/*
 * Runnable holding a fragment strict-mode policy and violation; running it ends in an exception on
 * the running thread.
 */
package app.fragments.strictmode

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

class PolicyViolationRunnable(
  val policy: FragmentStrictMode.Policy,
  val violation: Violation
) : Runnable {
  override fun run() {
    // Always throws a NullPointerException.
    throw NullPointerException()
  }
}
