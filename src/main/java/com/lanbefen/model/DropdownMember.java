package com.lanbefen.model;

/**
 * A downline member offered for a transfer: userId is the member's code, memberId the id that
 * requests carry.
 */
public class DropdownMember {
    private String userId;
    private Integer memberId;
    private String name;
    private String mobileNumber;

    public String getUserId() {
        return userId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * The text the member list shows and the member field takes when one is picked.
     */
    @Override
    public String toString() {
        return name + " (" + mobileNumber + ")";
    }
}
