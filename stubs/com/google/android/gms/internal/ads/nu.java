/* Stand-in for the ad service (not its SDK): only what the app calls, with no network. */
package com.google.android.gms.internal.ads;

/** The mediation adapters handed to the service at start: the stand-in has none. */
public final class nu {
}
