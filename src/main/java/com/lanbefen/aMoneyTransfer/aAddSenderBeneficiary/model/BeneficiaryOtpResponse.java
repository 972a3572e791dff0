/*
 * Sender reply to a beneficiary OTP step, adding an action of the delete-beneficiary reply's
 * Action type.
 */
package com.lanbefen.aMoneyTransfer.aAddSenderBeneficiary.model;

import com.lanbefen.transfer.beneficiary.model.DeleteBeneResponse;
import com.lanbefen.transfer.beneficiary.model.SenderResponse;

public class BeneficiaryOtpResponse extends SenderResponse {
    private DeleteBeneResponse.Action action;

    public DeleteBeneResponse.Action getAction() {
        return action;
    }
}
