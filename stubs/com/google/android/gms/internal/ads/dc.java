/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package com.google.android.gms.internal.ads;

/** The reward item handed to the reward listener. */
public final class dc {
    public final q00 d;

    public dc(q00 d) {
        this.d = d;
    }
}
