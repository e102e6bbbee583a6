// Stand-in for the ad SDK's response model base (com.talratra.guang.base.net.BaseModel): the server's result code
// and message.
package com.talratra.guang.base.net;

public class BaseModel {
    public int code;
    public String msg;

    public boolean isSuccess() {
        return code == 0 || code == 200;
    }
}
