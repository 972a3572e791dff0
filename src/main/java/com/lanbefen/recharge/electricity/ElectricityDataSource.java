/*
 * The contract the electricity screen fulfils for its presenter. The getters supply raw form text
 * and the user type. The show and hide methods receive progress changes, per-field validation
 * errors and decrypted server replies.
 */
package com.lanbefen.recharge.electricity;

public interface ElectricityDataSource {
    String getOperatorId();
    String getAmount();
    String getConsumerNo();
    String getServiceId();
    String getRechargePin();
    String getOptional1();
    String getOptional2();
    String getOptional3();
    String getCustomerMobileNo();
    Integer getUserType();
    void showProgress();
    void hideProgress();
    void showConfirmAmountError();
    void showUserTypeError();
    void showConsumerNoError();
    void showConsumerConfirmError();
    void showAmountError();
    void showMessage(String message);
    void showResult(ElectricityResponse response);
    void showToast(String message);
    String getConfirmConsumerNo();
    String getConfirmAmount();
    void showConsumerMismatchError();
    void showAmountMismatchError();
}
