/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, not served by the registry): the privacy
 * consent flag the app sets before QQ sharing or sign-in is used.
 */
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
