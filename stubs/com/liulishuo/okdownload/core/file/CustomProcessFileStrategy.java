// Stand-in for the app's own okdownload file strategy (not in the served okdownload 1.0.7, which
// offers ProcessFileStrategy); its callers pass it to OkDownload.Builder and need nothing beyond it.
package com.liulishuo.okdownload.core.file;

public class CustomProcessFileStrategy extends ProcessFileStrategy {
}
