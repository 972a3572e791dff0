/*
 * The shared status and message plus a list of beneficiaries; getBeneficiaries returns that field
 * as is, which is null if unset.
 */
package com.lanbefen.transfer.beneficiary.model;

import java.util.List;

public class SenderDetailsResponse extends SenderResponse {
    private List<BeneficiaryData> beneficiaries;

    public List<BeneficiaryData> getBeneficiaries() {
        return beneficiaries;
    }
}
