package com.lanbefen.userContent;

/**
 * The signed-in user's session, filled from the sign-in reply. It is static, so one session is
 * shared across the process. The transfer and money-transfer screens keep their current selection
 * here too.
 */
public class UserSession2 {
    public static String userId = "";
    public static String userCode = "";
    public static String userName = "";
    public static String userType = "";
    public static String mobile = "";
    public static String fcmToken = "1";
    public static String ipAddress = "";

    public static Double rchBalance = 0.0;
    public static Double dmrBalance = 0.0;
    public static Double rechargeBalance = 0.0;
    public static Double utilityBalance = 0.0;
    public static Double outstandingAmount = 0.0;

    // The member and wallet chosen on the balance transfer form.
    public static String selectedBalanceType = "";
    public static String selectedUserId = "";
    public static String selectedMemberName = "";
    public static String senderId = "";
    public static String receiverId = "";

    // The money-transfer sender and the beneficiary picked for a transfer.
    public static String mobileNumber = "";
    public static String actionType = "";
    public static String beneficiaryName = "";
    public static String accountNumber = "";
    public static String ifscCode = "";
    public static String beneficiaryId = "";
    public static String bankName = "";
    public static String senderMobile = "";
}
