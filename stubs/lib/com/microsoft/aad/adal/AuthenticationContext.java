// Stand-in for the sign-in service of Microsoft ADAL (com.microsoft.aad.adal). It is not the real
// library and contacts no Azure AD: a sign-in screen asks for the account and the "token" is made
// locally from it, so that the app's Microsoft sign-in runs against the local server replacement.
package com.microsoft.aad.adal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Grants tokens for a resource. acquireToken answers from the cache when it holds a token for the
 * resource and client, else it opens the sign-in screen (AuthenticationActivity) for a result that
 * the calling activity hands back through onActivityResult.
 */
public class AuthenticationContext {

    static final int REQUEST_CODE = 1001;

    private final String authority;
    private final TokenCache cache;
    private UUID requestCorrelationId;
    private PendingRequest pending;

    public AuthenticationContext(Context context, String authority, boolean validateAuthority) {
        if (validateAuthority && !authority.startsWith("https://")) {
            throw new IllegalArgumentException("The authority must be an https URL: " + authority);
        }
        this.authority = authority;
        this.cache = new TokenCache(context.getApplicationContext());
    }

    public ITokenCacheStore getCache() {
        return cache;
    }

    public UUID getRequestCorrelationId() {
        return requestCorrelationId;
    }

    public void setRequestCorrelationId(UUID requestCorrelationId) {
        this.requestCorrelationId = requestCorrelationId;
    }

    public void acquireToken(Activity activity, String resource, String clientId, String redirectUri,
                             String loginHint, String extraQueryParameters,
                             AuthenticationCallback<AuthenticationResult> callback) {
        String key = resource + "|" + clientId;
        AuthenticationResult cached = cache.get(key);
        if (cached != null && (loginHint == null || loginHint.isEmpty()
                || loginHint.equalsIgnoreCase(cached.getUserInfo().getDisplayableId()))) {
            callback.onSuccess(cached);
            return;
        }
        pending = new PendingRequest(key, resource, callback);
        activity.startActivityForResult(new Intent(activity, AuthenticationActivity.class)
                .putExtra(AuthenticationActivity.EXTRA_LOGIN_HINT, loginHint), REQUEST_CODE);
    }

    /** Completes the acquireToken waiting for the sign-in screen; other results are ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        PendingRequest request = pending;
        pending = null;
        String account = data == null ? null : data.getStringExtra(AuthenticationActivity.EXTRA_ACCOUNT);
        if (resultCode != Activity.RESULT_OK || account == null) {
            request.callback.onError(new Exception("The user cancelled the sign-in"));
            return;
        }
        String givenName = account.substring(0, account.indexOf('@'));
        String claims = account + "|" + request.resource + "|" + authority + "|"
                + (requestCorrelationId == null ? UUID.randomUUID() : requestCorrelationId) + "|"
                + System.currentTimeMillis();
        String token = Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        AuthenticationResult result = new AuthenticationResult(token, new UserInfo(account, givenName));
        cache.put(request.key, result);
        request.callback.onSuccess(result);
    }

    private static final class PendingRequest {
        final String key;
        final String resource;
        final AuthenticationCallback<AuthenticationResult> callback;

        PendingRequest(String key, String resource, AuthenticationCallback<AuthenticationResult> callback) {
            this.key = key;
            this.resource = resource;
            this.callback = callback;
        }
    }

    /** Tokens kept in SharedPreferences, by resource and client. */
    private static final class TokenCache implements ITokenCacheStore {
        private final SharedPreferences prefs;

        TokenCache(Context context) {
            prefs = context.getSharedPreferences("com.microsoft.aad.adal.cache", Context.MODE_PRIVATE);
        }

        AuthenticationResult get(String key) {
            String token = prefs.getString(key + ".token", null);
            String account = prefs.getString(key + ".account", null);
            String givenName = prefs.getString(key + ".givenName", null);
            return token == null || account == null ? null
                    : new AuthenticationResult(token, new UserInfo(account, givenName));
        }

        void put(String key, AuthenticationResult result) {
            prefs.edit()
                    .putString(key + ".token", result.getAccessToken())
                    .putString(key + ".account", result.getUserInfo().getDisplayableId())
                    .putString(key + ".givenName", result.getUserInfo().getGivenName())
                    .apply();
        }

        @Override
        public void removeAll() {
            prefs.edit().clear().apply();
        }
    }
}
