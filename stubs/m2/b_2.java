/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package m2;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.q00;

/** A rewarded ad: the stand-in loads a placeholder that pays one reward when shown. */
public class b_2 {
    private final q00 reward;
    private a4.a_2 fullScreenContentCallback;

    private b_2(q00 reward) {
        this.reward = reward;
    }

    public static void b(Context context, String adUnitId, x1.d_2 request, g2.b_2<b_2> callback) {
        // Calls back at once with a placeholder, ignoring the unit id and the request, where the
        // SDK fetches an ad and reports later.
        callback.H(new b_2(new q00(1, "reward")));
    }

    public a4.a_2 getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(a4.a_2 callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad: shown, then the reward, then its dismissal. */
    public void show(Activity activity, x1.l_2 rewardListener) {
        a4.a_2 callback = fullScreenContentCallback;
        if (callback != null) {
            callback.I();
            callback.G();
        }
        rewardListener.a(new dc(reward));
        if (callback != null) {
            callback.D();
        }
    }
}
