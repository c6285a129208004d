// Stand-in for Google Sign-In's GoogleSignInClient. Google Play services is not on this host, so the sign-in
// intent only names the action ACTION_SIGN_IN; the host that runs the app answers it (result RESULT_OK = signed
// in), and the account is then the user of this machine (GoogleSignIn.getLastSignedInAccount).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        for (int i = 0; i < options.scopes.size(); i++)
            intent.putExtra("scope" + i, options.scopes.get(i).getScopeUri());
        return intent;
    }
}
