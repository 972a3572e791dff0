/*
 * A read-only holder for one user's rchBalance, dmrBalance and utilityBalance amounts and a status
 * string. It has only getters and no setters or constructor arguments.
 */
package com.lanbefen.model;

/**
 * One user's wallets as the balance reply gives them.
 */
public class BalanceItem {
    /**
     * Boxed Double rather than double, so each balance reads as null when nothing filled it.
     */
    private Double rchBalance;
    private Double dmrBalance;
    private Double utilityBalance;
    private String status;

    public Double getRchBalance() {
        return rchBalance;
    }

    public Double getDmrBalance() {
        return dmrBalance;
    }

    public Double getUtilityBalance() {
        return utilityBalance;
    }

    public String getStatus() {
        return status;
    }
}
