/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package com.google.android.gms.internal.ads;

/** A reward: its amount and type. */
public final class q00 {
    private final int amount;
    private final String type;

    public q00(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int zze() {
        return amount;
    }

    public String c() {
        return type;
    }
}
