/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package e2;

import android.content.Context;

/** Starts the service on the second executor, as r2_2 does on the first. */
public final class s2_2 extends r2_2 {
    public s2_2(u2_2 manager, Context context) {
        super(manager, context);
    }
}
