/*
 * Handles an earned reward: reads amount and type from the reward item's d field, logs them, then
 * always notifies the event listener through onRewardEarned.
 */
package app.ads

import android.os.RemoteException
import android.util.Log
import com.google.android.gms.internal.ads.dc
import com.google.android.gms.internal.ads.q00
import com.google.android.gms.internal.ads.v30
import x1.l_2

class RewardEarnedListener(val listener: AdManager.RewardedAdEventListener) : l_2 {
    override fun a(rewardItem: dc) {
        // The defaults stay when d is null or a call throws RemoteException, so a missing item
        // logs "User earned reward: 0 null".
        var amount = 0
        // A nullable cast: null passes through, but a non-null value of another type throws
        // ClassCastException.
        val amountItem = rewardItem.d as q00?
        if (amountItem != null) {
            try {
                amount = amountItem.zze()
            } catch (e: RemoteException) {
                v30.h("Could not forward getAmount to RewardItem", e)
            }
        }
        var type: String? = null
        val typeItem = rewardItem.d as q00?
        if (typeItem != null) {
            try {
                type = typeItem.c()
            } catch (e: RemoteException) {
                v30.h("Could not forward getType to RewardItem", e)
            }
        }
        Log.d("AdManager", "User earned reward: $amount $type")
        // Queries the amount once more; the result is not used.
        val repeatedAmountItem = rewardItem.d as q00?
        if (repeatedAmountItem != null) {
            try {
                repeatedAmountItem.zze()
            } catch (e: RemoteException) {
                v30.h("Could not forward getAmount to RewardItem", e)
            }
        }
        listener.onRewardEarned()
    }
}
