/* Stand-in for OPPO HeyTap push (com.heytap.msp.push, not served by the registry): the registration result. */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
