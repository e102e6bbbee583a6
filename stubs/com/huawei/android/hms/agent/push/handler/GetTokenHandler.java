/*
 * Stand-in for the Huawei HMS agent (com.huawei.android.hms.agent, not served by the registry): the result of a
 * token request.
 */
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rtnCode);
}
