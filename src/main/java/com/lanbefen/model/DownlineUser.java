/*
 * A read-only record of one downline member: memberId, userCode, name, mobileNumber, userType and
 * rchBalance. It has getters only, with no setters or constructor arguments.
 */
package com.lanbefen.model;

public class DownlineUser {
    /**
     * Boxed Integer, so an unfilled id reads as null, not 0.
     */
    private Integer memberId;
    private String userCode;
    private String name;
    private String mobileNumber;
    private String userType;
    private Double rchBalance;

    public Integer getMemberId() {
        return memberId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getName() {
        return name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUserType() {
        return userType;
    }

    public Double getRchBalance() {
        return rchBalance;
    }
}
