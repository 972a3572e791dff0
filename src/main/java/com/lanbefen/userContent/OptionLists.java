/*
 * Shared label arrays read by position, so each array's order is part of what callers rely on. The
 * first entry of paymentTypeOptions is the placeholder "Select Type", and the elements can be
 * reassigned by any caller.
 */
package com.lanbefen.userContent;

public class OptionLists {
    public static String[] debitCreditOptions = {"Debit", "Credit"};
    public static String[] transferReceiveOptions = {"Transfer", "Receive"};
    public static String[] receiveOptions = {"Receive"};
    public static String[] acceptRejectOptions = {"Accept", "Reject", "Pending"};
    public static String[] paymentTypeOptions = {"Select Type", "Cash", "Bank Transfer", "Cash Deposit in Bank", "Credit"};
    public static String[] acceptanceStatuses = {"Accepted", "Rejected", "Pending"};
}
