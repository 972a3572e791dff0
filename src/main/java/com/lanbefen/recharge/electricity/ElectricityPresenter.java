/*
 * Actions the electricity screen invokes on its presenter: submitting the form and handling each
 * kind of server reply.
 */
package com.lanbefen.recharge.electricity;

public interface ElectricityPresenter {
    void reset();
    void showError(String error);
    void submit();
    void handleBillResponse(String response);
    void handleStatusResponse(String response);
    void handleDetailsResponse(String response);
    void handleRawResponse(String response);
}
