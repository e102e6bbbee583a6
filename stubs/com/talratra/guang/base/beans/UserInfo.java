// Stand-in for the ad SDK's account bean (com.talratra.guang.base.beans.UserInfo): the fields its callers read.
package com.talratra.guang.base.beans;

public class UserInfo {
    public String userId;
    public String aliUserId;
    public int mustangUserNum;

    public String getUserId() {
        return userId;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public int getMustangUserNum() {
        return mustangUserNum;
    }

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + ", userNum=" + mustangUserNum + "}";
    }
}
