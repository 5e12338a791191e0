// Stand-in for the sign-in service of Microsoft ADAL (com.microsoft.aad.adal). It is not the real
// library and contacts no Azure AD: a sign-in screen asks for the account and the "token" is made
// locally from it, so that the app's Microsoft sign-in runs against the local server replacement.
package com.microsoft.aad.adal;

import android.util.Log;

/** The sign-in log. */
public final class Logger {

    private Logger() {
    }

    /** Logs a verbose message under tag. */
    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
