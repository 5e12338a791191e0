// Stand-in for the sign-in service of Microsoft ADAL (com.microsoft.aad.adal). It is not the real
// library and contacts no Azure AD: a sign-in screen asks for the account and the "token" is made
// locally from it, so that the app's Microsoft sign-in runs against the local server replacement.
package com.microsoft.aad.adal;

/** The signed-in user. */
public class UserInfo {

    private final String displayableId;
    private final String givenName;

    UserInfo(String displayableId, String givenName) {
        this.displayableId = displayableId;
        this.givenName = givenName;
    }

    /** The account the user signed in with (name@domain). */
    public String getDisplayableId() {
        return displayableId;
    }

    public String getGivenName() {
        return givenName;
    }
}
