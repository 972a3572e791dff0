package com.lanbefen.transfer.beneficiary.model;

import com.lanbefen.logging.ApiLogger;
import com.lanbefen.userContent.UserSession2;

public class DeleteBeneResponse extends SenderResponse {
    private Action action;

    public Action getAction() {
        return action;
    }

    /**
     * What the server did with the request; its type is the action type of the next request.
     */
    public static class Action {
        private String type;
        private String message;

        public void execute() {
            UserSession2.actionType = type;
            new ApiLogger().log("beneficiaryAction", type + ": " + message);
        }
    }
}
