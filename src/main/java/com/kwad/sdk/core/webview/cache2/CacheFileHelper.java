package com.kwad.sdk.core.webview.cache2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.StringDecoder;

public final class CacheFileHelper {

    public static String getFilePath(Context context, String fileName) {
        String ensureCacheDir = CacheFileHelper.ensureCacheDir(context);
        if (TextUtils.isEmpty(ensureCacheDir)) {
            return null;
        }
        return ensureCacheDir + File.separator + fileName;
    }

    public static String getPathWithSuffix(Context context, String baseName) {
        String cacheDir = ensureCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        return cacheDir + File.separator + baseName + StringDecoder.decode("", "");
    }

    public static String getSubFilePath(Context context, String fileName) {
        String ensureCacheDir = CacheFileHelper.ensureCacheDir(context);
        if (TextUtils.isEmpty(ensureCacheDir)) {
            return null;
        }
        return ensureCacheDir + File.separator + fileName;
    }

    public static String getNestedFilePath(Context context, String fileName) {
        String ensureCacheDir = CacheFileHelper.ensureCacheDir(context);
        if (TextUtils.isEmpty(ensureCacheDir)) {
            return null;
        }

        final String directorySeparator = File.separator;
        StringBuilder buf = new StringBuilder();
        buf.append(ensureCacheDir);
        buf.append(directorySeparator);
        buf.append(fileName);
        buf.append(directorySeparator);
        buf.append(StringDecoder.decode("", ""));
        return buf.toString();
    }

    private static File resolveBaseDir(Context context) {
        File result = context.getFilesDir();
        if (result == null) {
            result = new File(StringDecoder.decode("", "") + context.getPackageName() + StringDecoder.decode("", ""));
        }
        return result;
    }

    private static String ensureCacheDir(Context context) {
        File baseDir = resolveBaseDir(context);
        String path = baseDir + File.separator + StringDecoder.decode("", "");
        File cacheDir = new File(path);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return path;
    }

    public static File createCacheFile(Context context) throws IOException {
        String cacheDir = ensureCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        mkdirsIfAbsent(cacheDir);
        File file = new File(cacheDir, StringDecoder.decode("", ""));
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    public static String getUrlQueryParam(String url) {
        try {
            Uri uri = Uri.parse(url);
            return uri.getQueryParameter(StringDecoder.decode("", ""));
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + url);
        }
        return "";
    }

    public static String getUrlLastSegment(String url) {
        String fileName = "";
        try {
            Uri uri = Uri.parse(url);
            List<String> pathSegments = uri.getPathSegments();
            String lastSegment = null;
            if (pathSegments != null && pathSegments.size() > 0) {
                lastSegment = pathSegments.get(pathSegments.size() - 1);
            }
            if (!TextUtils.isEmpty(lastSegment) && lastSegment.contains(StringDecoder.decode("", ""))) {
                fileName = lastSegment.substring(0, lastSegment.indexOf(StringDecoder.decode("", "")));
            }

        } catch (Throwable e) {
            Logger.error(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + url);
        }
        return fileName;
    }

    private static boolean mkdirsIfAbsent(String path) {
        File dir = new File(path);
        return !dir.exists() ? dir.mkdirs() : true;
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (filePath.equals(dirPath)) {
            return true;
        }
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return filePath.startsWith(dirPath);
    }

    public static void unzipTo(Context context, String zipFilePath, String destDir) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));
        while (true) {
            ZipEntry entry = zipInputStream.getNextEntry();
            if (entry == null) {
                break;
            }
            String zipEntryName = entry.getName();
            File zipFile = new File(destDir + File.separator + zipEntryName);
            // stop at the first entry that does not resolve under the destination directory
            if (!isInsideDir(new File(destDir + File.separator), zipFile)) {
                break;
            }
            if (entry.isDirectory()) {
                if (!zipEntryName.contains(StringDecoder.decode("", ""))) {
                    String entryFolder = zipEntryName.substring(0, zipEntryName.length() - 1);
                    new File(destDir + File.separator + entryFolder).mkdirs();
                }
            } else {
                File destFile = new File(destDir + File.separator + zipEntryName);
                if (!destFile.exists()) {
                    //存在文件不存在文件夹的情况
                    destFile.getParentFile().mkdirs();
                    destFile.createNewFile();
                }

                FileOutputStream fileOutputStream = new FileOutputStream(destFile);
                int len;
                byte[] buffer = new byte[1024];
                while ((len = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    fileOutputStream.flush();
                }
                IoUtils.closeQuietly(fileOutputStream);
            }
        }
        IoUtils.closeQuietly(zipInputStream);
    }

}
