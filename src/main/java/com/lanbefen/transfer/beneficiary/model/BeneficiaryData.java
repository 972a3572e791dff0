/*
 * One beneficiary entry, together with its sender's id and mobile number. It is read-only here:
 * the class declares getters but no setters and no constructor.
 */
package com.lanbefen.transfer.beneficiary.model;

public class BeneficiaryData {
    private Integer beneficiaryId;
    private Integer senderId;
    private String beneficiaryName;
    private String bankName;
    private String accountNumber;
    private String ifscCode;
    private String mobileNumber;
    private String senderMobile;
    /**
     * This is a boxed Boolean, so isVerified returns null when the field was never set. Unboxing
     * that null, as in an if or with !, throws NullPointerException.
     */
    private Boolean verified;

    public Integer getBeneficiaryId() {
        return beneficiaryId;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public Boolean isVerified() {
        return verified;
    }
}
