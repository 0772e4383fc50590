/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package e2;

import android.content.Context;

/** Starts the service on the executor that runs it. */
public class r2_2 implements Runnable {
    private final u2_2 manager;
    private final Context context;

    public r2_2(u2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
