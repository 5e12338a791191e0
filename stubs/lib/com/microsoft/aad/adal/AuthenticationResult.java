// Stand-in for the sign-in service of Microsoft ADAL (com.microsoft.aad.adal). It is not the real
// library and contacts no Azure AD: a sign-in screen asks for the account and the "token" is made
// locally from it, so that the app's Microsoft sign-in runs against the local server replacement.
package com.microsoft.aad.adal;

/** A granted token and its user. */
public class AuthenticationResult {

    private final String accessToken;
    private final UserInfo userInfo;

    AuthenticationResult(String accessToken, UserInfo userInfo) {
        this.accessToken = accessToken;
        this.userInfo = userInfo;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
