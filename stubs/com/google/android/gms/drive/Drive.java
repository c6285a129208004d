// Stand-in for Google Drive (play-services-drive is not served here): a small replacement that keeps each
// account's files in the app's files folder, under drive/<account name>/, so a backup can be read back.
package com.google.android.gms.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Drive {
    public static final Scope SCOPE_FILE = new Scope("https://www.googleapis.com/auth/drive.file");

    /** Writes a file named title with the given text into the account's drive folder and returns it. */
    public static File createFile(Context context, GoogleSignInAccount account, String title, String contents) throws IOException {
        File folder = new File(context.getFilesDir(), "drive" + File.separator + account.getDisplayName());
        if (!folder.exists() && !folder.mkdirs())
            throw new IOException("Cannot create " + folder);
        File file = new File(folder, title);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(contents.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
