// Stand-in for Google Sign-In's GoogleSignIn. Without Google Play services the signed-in account is the user
// of this machine (system property user.name).
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignIn {

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return new GoogleSignInAccount(System.getProperty("user.name", ""));
    }
}
