/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** A flag of the ad service and its default value. */
public final class vk {
    /** Allows background initialisation. */
    public static final vk w9 = new vk(false);

    public final Object defaultValue;

    public vk(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The real service fetches its flags here; the stand-in keeps their defaults. */
    public static void a(Context context) {
    }
}
