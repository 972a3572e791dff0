package com.lanbefen.beneficiary;

/**
 * What a beneficiary row asks of its screen. The verify arguments come in the adapter's order:
 * id, sender id, name, mobile, account, bank, IFSC.
 */
public interface BeneficiaryActions {
    void verifyInitialBeneAccount(Integer beneId, Integer senderId, String beneficiaryName, String mobileNumber, String accountNumber, String bankName, String ifscCode);

    void deleteBeneficiary(Integer beneficiaryId);

    void openTransfer();
}
