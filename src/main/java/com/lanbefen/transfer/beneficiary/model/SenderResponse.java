package com.lanbefen.transfer.beneficiary.model;

/**
 * Status and message, the part every money-transfer reply has.
 */
public class SenderResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
