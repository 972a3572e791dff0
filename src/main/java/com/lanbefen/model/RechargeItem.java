/*
 * Holds one transaction's id, date, number, operator, amount, status and type, with getters only.
 * LastTransactionPresenter gets a Gson-parsed list of these and hands it to
 * BalanceView.showLastTen.
 */
package com.lanbefen.model;

/**
 * One transaction of the last-ten reply.
 */
public class RechargeItem {
    /**
     * Long, not long, so an absent id stays null.
     */
    private Long transactionId;
    private String date;
    private String number;
    private String operator;
    private Double amount;
    private String status;
    private String type;

    public Long getTransactionId() {
        return transactionId;
    }

    public String getDate() {
        return date;
    }

    public String getNumber() {
        return number;
    }

    public String getOperator() {
        return operator;
    }

    public Double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
