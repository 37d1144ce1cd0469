// Stand-in for the Lobi SDK (a sign-in and game-ranking service, not rebuilt): one account, in
// memory.
package com.kayac.lobi.sdk;

import android.content.Context;
import android.util.Log;

public class LobiCore {
	/** The signed-in account's name; null until sign-up. */
	public static String sUserName;

	// Starts a fresh session: no account until sign-up.
	public static void setup(Context context) {
		sUserName = null;
		Log.d("Lobi", "set up for " + context.getPackageName());
	}

	public static boolean isSignedIn() {
		return sUserName != null;
	}
}
