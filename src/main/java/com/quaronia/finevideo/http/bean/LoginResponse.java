/*
 * Carries the account data returned after login: user id, access token, profile fields, VIP state
 * with its expiry, and two login-type codes. Int fields default to 0 and String fields to null
 * when never set, so 0 cannot be told apart from absent. No serialVersionUID is declared, so the
 * JVM derives one from the class shape. Adding or removing a field therefore breaks reading copies
 * serialized earlier.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * 登录 / 用户详情的返回
 */
public class LoginResponse implements Serializable {
    private String userId;
    /**
     * Because the object is Serializable, the access token is written out with everything else
     * wherever the object is serialized.
     */
    private String accessToken;
    private String nickname;
    private String avatarUrl;
    private String phone;
    private int gender;
    private String province;
    private String city;
    private String district;
    private String describe;
    private int vip;
    /**
     * Expiry appears three ways: vipExpireTime, vipExpireTimeStr and the day count vipExpireDay.
     * Each has its own setter, and nothing here keeps them consistent.
     */
    private String vipExpireTime;
    private String vipExpireTimeStr;
    private int vipExpireDay;
    /**
     * registerType and lastLoginType are plain ints with no mapping here, and 0 is both their
     * default and a possible value.
     */
    private int registerType;
    private int lastLoginType;

    public int getVipExpireDay() {
        return vipExpireDay;
    }

    public void setVipExpireDay(int vipExpireDay) {
        this.vipExpireDay = vipExpireDay;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public String getVipExpireTimeStr() {
        return vipExpireTimeStr;
    }

    public void setVipExpireTimeStr(String vipExpireTimeStr) {
        this.vipExpireTimeStr = vipExpireTimeStr;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public int getLastLoginType() {
        return lastLoginType;
    }

    public void setLastLoginType(int lastLoginType) {
        this.lastLoginType = lastLoginType;
    }
}
