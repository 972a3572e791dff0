/*
 * Drives the electricity bill payment screen. submit checks the view's fields in a fixed order,
 * then payBill builds a JSON request, encrypts it and passes it to a PaymentRequestSender, with
 * this presenter set as the sender's callback. Each handle method decrypts a server reply with a
 * new CipherHelper and sends it to a different view method. Failures while building, sending or
 * decrypting are printed and swallowed, so the view is not told about them.
 */
package com.lanbefen.recharge.electricity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.network.PaymentRequestSender;
import com.lanbefen.security.CipherHelper;
import com.lanbefen.security.RequestKeyGenerator;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectricityBillPresenter implements ElectricityPresenter {
    /**
     * Supplies every form value and receives progress changes, errors and results; it is set once,
     * by the constructor.
     */
    ElectricityDataSource view;

    public ElectricityBillPresenter(ElectricityDataSource view) {
        this.view = view;
    }

    /**
     * Reads the form straight from the view, so it relies on submit having validated it first.
     * Only amount and consumer number are trimmed; the other fields go out as the view returns
     * them.
     */
    private void payBill() {
        RequestKeyGenerator keyGenerator = new RequestKeyGenerator();
        // A new ID is made for each payment and passed to send alongside the encrypted body, not
        // inside it.
        String requestId = keyGenerator.generateKey();
        CipherHelper cipherHelper = new CipherHelper();
        JSONObject requestObject  =new JSONObject();
        String data;
        try {
            requestObject.put("OperatorId",view.getOperatorId());
            requestObject.put("Amount",view.getAmount().trim());
            requestObject.put("ConsumerNo",view.getConsumerNo().trim());
            requestObject.put("ServiceID",view.getServiceId());
            requestObject.put("RechargePin",view.getRechargePin());
            requestObject.put("Optional1",view.getOptional1());
            requestObject.put("Optional2",view.getOptional2());
            requestObject.put("Optional3",view.getOptional3());
            // Optional4 to Optional6 are always sent as empty strings.
            requestObject.put("Optional4","");
            requestObject.put("Optional5","");
            requestObject.put("Optional6","");
            requestObject.put("CustomerMobileNo",view.getCustomerMobileNo());
            data = cipherHelper.encrypt(requestObject.toString());
            // If encryption yields an empty string, nothing is sent and the progress indicator is
            // left as it was.
            if(!data.equals("")){
                PaymentRequestSender sender= new PaymentRequestSender();
                // The callback is assigned before send is called, so it is already in place when
                // the send starts.
                sender.callback=ElectricityBillPresenter.this;
                sender.send(data, requestId, "ElectricityBillPay");
                // Progress is hidden as soon as send returns, not when a response handler runs.
                refresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reset() {
        // Only shows the progress indicator; no field is cleared.
        view.showProgress();
    }

    @Override
    public void showError(String error) {
        view.showMessage(error);
    }

    @Override
    public void submit() {
        // Validate the form fields before the bill payment is sent
        if(view.getUserType()==0){
            view.showUserTypeError();
            return;
        }
        else if(view.getConsumerNo().trim().isEmpty() || view.getConsumerNo().trim().length()<1){
            view.showConsumerNoError();
            return;
        }else if(view.getConfirmConsumerNo().trim().isEmpty() || view.getConfirmConsumerNo().trim().length()<1){
            view.showConsumerConfirmError();
            return;
        }else if(!view.getConsumerNo().trim().equals(view.getConfirmConsumerNo().trim())){
            view.showConsumerMismatchError();
            return;
        }
        else if(view.getAmount().trim().isEmpty() || view.getAmount().trim().length()<1){
            view.showAmountError();
            return;
        }else if(view.getConfirmAmount().trim().isEmpty() || view.getConfirmAmount().trim().length()<1){
            view.showConfirmAmountError();
            return;
        }else if(!view.getAmount().trim().equals(view.getConfirmAmount().trim())){
            view.showAmountMismatchError();
            return;
        }else if(!view.getAmount().equalsIgnoreCase(view.getConfirmAmount())) {
            showError("");
        }
        payBill();
    }

    @Override
    public void handleBillResponse(String response) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            // A null decryption result shows nothing. Exceptions are printed and the view is not
            // told.
            String decryptedResponse = cipherHelper.decrypt(response);
            if(decryptedResponse!=null){
                view.showMessage(decryptedResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh(){
        view.hideProgress();
    }

    @Override
    public void handleStatusResponse(String response) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            String decryptedResponse = cipherHelper.decrypt(response);
            if(decryptedResponse!=null){
                view.showToast(decryptedResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleDetailsResponse(String response) {
        CipherHelper cipherHelper = new CipherHelper();
        ElectricityResponse electricityResponse;
        Gson gson = new Gson();
        try {
            String decryptedResponse = cipherHelper.decrypt(response);
            // Gson gives null for empty input, and a null result shows nothing. Parse errors are
            // only printed.
            electricityResponse = gson.fromJson(decryptedResponse,
                    new TypeToken<ElectricityResponse>(){}.getType());
            if(electricityResponse!=null){
                view.showResult(electricityResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleRawResponse(String response) {
        CipherHelper cipherHelper = new CipherHelper();
        String decryptedResponse;
        try {
            // Unlike the other handlers, this one has no null check; the decrypted text reaches
            // showMessage through showError.
            decryptedResponse = cipherHelper.decrypt(response);
            showError(decryptedResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
