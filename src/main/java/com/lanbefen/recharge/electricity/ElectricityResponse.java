package com.lanbefen.recharge.electricity;

/**
 * The outcome of a bill payment as the details reply gives it.
 */
public class ElectricityResponse {
    private String status;
    private String message;
    private Long transactionId;
    private String consumerNo;
    private Double amount;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public String getConsumerNo() {
        return consumerNo;
    }

    public Double getAmount() {
        return amount;
    }
}
