/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package e2;

import com.google.android.gms.internal.ads.vk;

/** Holds the flag store c. */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(vk flag) {
            return flag.defaultValue;
        }
    }
}
