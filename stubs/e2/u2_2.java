/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package e2;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The service's one settings manager. Under lock a: b queues the callbacks, c says a start is
 * under way and d that it is done. Lock e guards the start itself, which the client f carries out.
 */
public final class u2_2 {
    private static u2_2 instance;

    public final Object a = new Object();
    public final ArrayList<c2.b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Client f;

    public static synchronized u2_2 c() {
        if (instance == null) {
            instance = new u2_2();
        }
        return instance;
    }

    /** The status so far: no adapters in the stand-in. */
    public c2.a_2 b() {
        return new c2.a_2(Collections.emptyMap());
    }

    public void a(Context context) {
        if (f == null) {
            f = new Client();
        }
    }

    /** Starts the service; the client reports to the listener set through p1. */
    public void e(Context context) {
        // Reports completion at once with an empty status, where the SDK starts its adapters and
        // reports completion later.
        f.start(b());
    }

    /** Marks the service started and tells every queued callback, once. */
    void started(c2.a_2 status) {
        synchronized (a) {
            c = false;
            d = true;
            for (c2.b_2 callback : b) {
                callback.a(status);
            }
            b.clear();
        }
    }

    /** The service's side of the start. */
    public static final class Client {
        private t2_2 listener;

        public void p1(t2_2 listener) {
            this.listener = listener;
        }

        public void p0(com.google.android.gms.internal.ads.nu adapters) {
        }

        void start(c2.a_2 status) {
            if (listener != null) {
                listener.a(status);
            }
        }
    }
}
