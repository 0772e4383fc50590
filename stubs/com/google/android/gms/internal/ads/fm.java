/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package com.google.android.gms.internal.ads;

/** A switch for starting the ad service on a background thread; off unless set. */
public final class fm {
    public static final fm a = new fm();
    public static final fm b = new fm();

    public Object value = false;

    public Object d() {
        return value;
    }
}
