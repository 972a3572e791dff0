/*
 * An account-verification reply: the shared status and message plus a beneficiary name and account
 * number, exposed through getters only.
 */
package com.lanbefen.transfer.beneficiary.model;

public class VerifyAccountResponse extends SenderResponse {
    private String beneficiaryName;
    private String accountNumber;

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
