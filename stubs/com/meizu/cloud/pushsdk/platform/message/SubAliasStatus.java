/* Stand-in for Meizu push (com.meizu.cloud.pushsdk, not served by the registry): a status report. */
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
