/* Stand-in for the Getui push SDK (com.igexin.sdk, not served by the registry): the result of a client command. */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
