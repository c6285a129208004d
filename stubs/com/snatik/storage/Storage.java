// Stand-in for the unserved library com.snatik:storage: plain file reads, listing and writes on
// the paths the app gives (the callers create the folders themselves).
package com.snatik.storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Storage {

    public Storage(Context context) {
    }

    /** The whole file as UTF-8 text, or null when it can't be read. */
    public String readTextFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The entries of the directory, or null when it doesn't exist or can't be listed. */
    public List<File> getFiles(String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null)
            return null;
        return new ArrayList<>(Arrays.asList(files));
    }

    /** Writes content to the file as UTF-8, replacing it; false when it can't be written. */
    public boolean createFile(String path, String content) {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
