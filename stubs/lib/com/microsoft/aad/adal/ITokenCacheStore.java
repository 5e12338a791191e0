// Stand-in for the sign-in service of Microsoft ADAL (com.microsoft.aad.adal). It is not the real
// library and contacts no Azure AD: a sign-in screen asks for the account and the "token" is made
// locally from it, so that the app's Microsoft sign-in runs against the local server replacement.
package com.microsoft.aad.adal;

/** The tokens an AuthenticationContext keeps between sign-ins. */
public interface ITokenCacheStore {
    /** Forgets every kept token, so that the next acquireToken asks for the account again. */
    void removeAll();
}
