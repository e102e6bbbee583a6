// Stand-in for the ad SDK's file helpers.
package com.kwad.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils2 {
    public static boolean isFileExists(File file) {
        return file != null && file.isFile();
    }

    public static boolean isPathExists(String path) {
        return path != null && new File(path).exists();
    }

    public static void deleteFile(File file) {
        if (file != null) {
            file.delete();
        }
    }

    public static InputStream openStream(String path) {
        try {
            return new FileInputStream(path);
        } catch (IOException e) {
            return null;
        }
    }
}
