// Stand-in for the sign-in service of Microsoft ADAL (com.microsoft.aad.adal). It is not the real
// library and contacts no Azure AD: a sign-in screen asks for the account and the "token" is made
// locally from it, so that the app's Microsoft sign-in runs against the local server replacement.
package com.microsoft.aad.adal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The sign-in screen: the user enters the account (name@domain), prefilled with the login hint.
 * Sign in returns it with RESULT_OK; back returns RESULT_CANCELED.
 */
public class AuthenticationActivity extends Activity {

    static final String EXTRA_LOGIN_HINT = "com.microsoft.aad.adal:LoginHint";
    static final String EXTRA_ACCOUNT = "com.microsoft.aad.adal:Account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(this);
        title.setText("Sign in to your Microsoft account");
        title.setTextSize(20f);
        final EditText account = new EditText(this);
        account.setHint("name@domain");
        account.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        account.setText(getIntent().getStringExtra(EXTRA_LOGIN_HINT));
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            String name = account.getText().toString().trim();
            int at = name.indexOf('@');
            if (at <= 0 || at == name.length() - 1) {
                account.setError("Enter your account as name@domain");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, name));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(title);
        layout.addView(account);
        layout.addView(signIn);
        setContentView(layout);
    }
}
