/*
 * Runnable that logs a fragment strict-mode violation with the thread name, then throws that
 * violation on whichever thread runs it.
 */
package app.fragments.strictmode

import android.util.Log
import androidx.fragment.app.strictmode.Violation

class DeathPenaltyRunnable(
  val threadName: String?,
  val violation: Violation
) : Runnable {
  override fun run() {
    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $threadName", violation)
    throw violation
  }
}
