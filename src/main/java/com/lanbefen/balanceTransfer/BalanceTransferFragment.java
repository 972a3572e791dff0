/*
 * Runs the balance transfer screen. It collects a receiving member, a balance type, an amount with
 * its confirmation and a PIN, and serves as the view and callback for presenters that check, send
 * and report the transfer. Member and type choices live in static UserSession2 fields, which the
 * getters read back and resetForm clears, so a selection lasts only until the next reset. The
 * transfer button runs the presenter's validation, the presenter opens the confirm dialog, and the
 * dialog's yes button submits; both success and error replies reset the form. A separate
 * RecyclerView lists downlines from a second presenter, filtered live by the search box.
 */
package com.lanbefen.balanceTransfer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.R;
import com.zendaren.databinding.ActivityBalanceTransferBinding;
import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.DownlineAdapter;
import com.lanbefen.adapter.MemberAutoCompleteAdapter;
import com.lanbefen.alert.AlertHelper;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.downlinelist.DownlinePresenter;
import com.lanbefen.downlinelist.DownlinePresenterImpl;
import com.lanbefen.downlinelist.DownlineView;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceItem;
import com.lanbefen.model.DownlineUser;
import com.lanbefen.model.DropdownMember;
import com.lanbefen.userContent.AppMessages;
import com.lanbefen.userContent.UserSession2;

import ui.toast.custom.CustomToast;

import java.util.ArrayList;
import java.util.Iterator;

public class BalanceTransferFragment extends Fragment implements BalanceTransferView, BalanceCallback, DownlineView {

    /**
     * Created in onCreateView; every method touching form fields assumes the view has been
     * inflated.
     */
    ActivityBalanceTransferBinding binding;

    /**
     * Handles validation and sending; it calls back into this fragment through
     * BalanceTransferView.
     */
    BalanceTransferPresenter presenter;

    ArrayAdapter<String> typeAdapter;
    /**
     * Null until showDownlines runs, which is why filterDownlines checks it before updating.
     */
    DownlineAdapter downlineAdapter;
    NetworkChecker networkChecker = new NetworkChecker();
    BalancePresenter balanceLoader;
    EditText editSearch;
    LoadingDialog progressDialog;
    View view;
    DownlinePresenter downlinePresenter;
    RecyclerView listView;

    /**
     * Full, unfiltered downline list that filterDownlines searches; it stays empty before the
     * first load, so early searches match nothing.
     */
    ArrayList<DownlineUser> downlineUsers = new ArrayList<>();
    AlertHelper alertHelper;

    /**
     * Assumes ctx is an Activity; a failed cast or any other exception is caught and printed. The
     * window mode is set first so the keyboard stays hidden afterwards. An explicit hide is tried
     * only when a focused view with a window token exists, because hideSoftInputFromWindow needs
     * that token.
     */
    public static void hideKeyboard(Context ctx) {
        try {
            ((Activity) ctx).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (((Activity) ctx).getCurrentFocus() != null && ((Activity) ctx).getCurrentFocus().getWindowToken() != null) {
                InputMethodManager mgr = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(((Activity) ctx).getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, since the fragment framework adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_balance_transfer, viewGroup, false);
        this.view = this.binding.getRoot();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.presenter = new BalanceTransferPresenterImpl(this);
        this.progressDialog = new LoadingDialog(getContext());
        this.alertHelper = new AlertHelper(getContext());
        // The balance presenter gets this fragment as its BalanceCallback, so fetched figures come
        // back to this class.
        this.balanceLoader = new BalancePresenterImpl(this);
        this.balanceLoader.fetchBalance();
        // Member suggestions are requested only with a connection; without one, only the error
        // toast appears and the member field offers no suggestions.
        if (!this.networkChecker.isConnected(getContext())) {
            CustomToast.error(getActivity(), AppMessages.noInternetMessage, Toast.LENGTH_SHORT, true).show();
        } else {
            this.presenter.fetchDownlines();
        }
        // Clears any member, type or amounts left in UserSession2 by an earlier visit, since those
        // static fields outlive the fragment.
        resetForm();
        this.binding.autoCompleteMember.requestFocus();
        // Overrides the hidden mode set above, so the keyboard is requested for the member field
        // that just took focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Spinner entries come from the same array resource the selection listener indexes.
        // Position 0 is rejected by both presenter validators as "no type chosen".
        this.typeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.spBalanceTransferType));

        // Specify the layout to use when the list of choices appears
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        this.binding.spinnerType.setAdapter(typeAdapter);
        this.binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {

                UserSession2.selectedBalanceType = "";
                // Index i selects from the array the adapter was built from, so the stored text is
                // the visible label; submitTransfer later compares it with "Recharge Stock".
                UserSession2.selectedBalanceType = BalanceTransferFragment.this.getResources().getStringArray(R.array.spBalanceTransferType)[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.binding.autoCompleteMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Only picking a suggestion fills these fields. Typing a name without choosing
                // leaves receiverId empty, and validateAllFields then reports no member selected.
                // The sender is always the logged-in user's ID, while the receiver is the chosen
                // member's member ID, not its user ID.
                DropdownMember member = (DropdownMember) adapterView.getItemAtPosition(i);
                UserSession2.selectedUserId = String.valueOf(member.getUserId());
                UserSession2.selectedMemberName = String.valueOf(member.getName());
                UserSession2.senderId = String.valueOf(UserSession2.userId);
                UserSession2.receiverId = String.valueOf(member.getMemberId());
            }
        });
        this.binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked again on every tap, because it may have changed since
                // the screen opened.
                if (!BalanceTransferFragment.this.networkChecker.isConnected(BalanceTransferFragment.this.getActivity())) {
                    CustomToast.error(BalanceTransferFragment.this.getActivity(), AppMessages.noInternetMessage, Toast.LENGTH_SHORT, true).show();
                } else {
                    BalanceTransferFragment.this.presenter.validateTransfer();
                }
            }
        });

        // The downline list and search box are looked up by ID; they are separate from the
        // transfer form fields.
        this.listView = (RecyclerView) this.view.findViewById(R.id.listView);
        this.editSearch = (EditText) this.view.findViewById(R.id.editSearch);
        this.downlinePresenter = new DownlinePresenterImpl(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(linearLayoutManager);
        listView.setItemAnimator(new DefaultItemAnimator());
        // This second load fills the RecyclerView through showDownlines; it is independent of the
        // dropdown suggestions fetched above.
        if (networkChecker.isConnected(getActivity())) {
            downlinePresenter.loadDownlines();
        } else {
            CustomToast.error(getActivity(), AppMessages.noInternetMessage, Toast.LENGTH_SHORT, true).show();
        }
        // The list stays blank until showDownlines installs an adapter.
        listView.setAdapter(null);
        this.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both this and afterTextChanged filter, so each edit runs filterDownlines twice
                // with the same text and ends with the same list.
                filterDownlines(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterDownlines(editable.toString());
            }
        });
        return this.view;
    }

    /**
     * Clears validation errors whenever the screen pauses, resumes or stops, so stale messages do
     * not reappear when the user comes back.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.binding.autoCompleteMember.setError(null);
        this.binding.editAmount.setError(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.binding.autoCompleteMember.setError(null);
        this.binding.editAmount.setError(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.binding.autoCompleteMember.setError(null);
        this.binding.editAmount.setError(null);
    }

    @Override
    public void hideProgress() {
        this.progressDialog.hide();
    }

    @Override
    public void showProgress() {
        this.progressDialog.show();
    }

    /**
     * Every error resets the form first, so the user must choose the member and enter the amounts
     * again, including after an insufficient-balance result. Only a message containing "data not
     * avai" (any case) while dataList has no adapter switches to the no-data layout. Any other
     * message, or that message once dataList has an adapter, goes to an alert.
     */
    @Override
    public void showErrorMessage(String message) {
        hideProgress();
        resetForm();
        if (!message.toLowerCase().contains("Data not avai".toLowerCase()) || this.binding.dataList.getAdapter() != null) {
            this.alertHelper.showError(message);
            return;
        }
        this.binding.layoutContent.setVisibility(View.GONE);
        this.binding.dataList.setVisibility(View.GONE);
        this.binding.layoutNoData.setVisibility(View.VISIBLE);
    }

    /**
     * After a successful transfer the balance is reloaded, through MainActivity when it hosts this
     * fragment. Otherwise a new BalancePresenterImpl is used, and that branch requires the host
     * activity to implement BalanceCallback for the cast to succeed.
     */
    @Override
    public void showSuccessMessage(String str) {
        hideProgress();
        resetForm();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshBalance();
        } else {
            new BalancePresenterImpl((BalanceCallback) getActivity()).fetchBalance();
        }
        this.alertHelper.showSuccess(str);
    }

    /**
     * Clears the session selection and every input, then returns focus to the member field so
     * entry starts over. The spinner goes back to index 0, the position the validators treat as
     * unselected.
     */
    private void resetForm() {
        UserSession2.selectedUserId = "";
        UserSession2.selectedMemberName = "";
        UserSession2.receiverId = "";
        UserSession2.senderId = "";
        UserSession2.selectedBalanceType = "";
        this.binding.autoCompleteMember.setText("");
        this.binding.editAmount.setText("");
        this.binding.editConfirmAmount.setText("");
        this.binding.editPin.setText("");
        binding.spinnerType.setSelection(0);
        this.binding.autoCompleteMember.requestFocus();
    }

    @Override
    public void showInvalidAmountError() {
        this.binding.editAmount.setError("Please enter valid amount");
        this.binding.editAmount.requestFocus();
    }

    @Override
    public void showConfirmAmountError() {
        this.binding.editConfirmAmount.setError("Please enter confirm amount");
        this.binding.editConfirmAmount.requestFocus();
    }

    @Override
    public void showTypeError() {
        this.alertHelper.showError("Please select type");
        this.binding.spinnerType.requestFocus();
    }

    /**
     * The adapter is built only while the fragment still has an activity or context; any failure
     * while building it is caught and printed. A threshold of 1 makes suggestions appear after the
     * first typed character.
     */
    @Override
    @SuppressLint({"NewApi"})
    public void showMemberSuggestions(ArrayList<DropdownMember> members) {
        Iterator<DropdownMember> it = members.iterator();
        while (it.hasNext()) {
            DropdownMember user = it.next();
            StringBuilder sb = new StringBuilder();
            sb.append(user.getMobileNumber().toString());
            sb.append(user.getMemberId().toString());
            sb.append(user.getName().toString());
            sb.toString();
        }
        try {
            if (getActivity() != null || getContext() != null) {
                ArrayAdapter autoCompleteTextAdapter = new MemberAutoCompleteAdapter(getActivity(), R.layout.adapter_autocomplete_text, members);
                autoCompleteTextAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.binding.autoCompleteMember.setAdapter(autoCompleteTextAdapter);
                this.binding.autoCompleteMember.setThreshold(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constant used as the Type field in both transfer and reverse requests.
     */
    @Override
    public String getTransferType() {
        return "TRANSFER";
    }

    /**
     * Empty until a spinner item is selected, and empty again after resetForm.
     */
    @Override
    public String getBalanceType() {
        return UserSession2.selectedBalanceType;
    }

    @Override
    public String getSenderId() {
        return UserSession2.senderId;
    }

    public String getSelectedName() {
        return UserSession2.selectedMemberName;
    }

    @Override
    public String getReceiverId() {
        return UserSession2.receiverId;
    }

    /**
     * Returned untrimmed, so the submitted Amount is the raw text; the validators trim their own
     * copies before checking.
     */
    @Override
    public String getAmount() {
        return this.binding.editAmount.getText().toString();
    }

    @Override
    public String getConfirmAmount() {
        // Trimmed here and again in validateAllFields before comparing with the amount.
        return this.binding.editConfirmAmount.getText().toString().trim();
    }

    @Override
    public String getRechargePin() {
        return this.binding.editPin.getText().toString();
    }

    /**
     * Always null here; among the shown presenter methods, only fetchUserDetails reads it.
     */
    @Override
    public String getMobileNumber() {
        return null;
    }

    /**
     * Reports the session utility balance, which validateTransfer uses when spinner position 2 is
     * chosen.
     */
    @Override
    public String getAvailableBalance() {
        return String.valueOf(UserSession2.utilityBalance);
    }

    /**
     * Reports the session recharge balance. It is checked for spinner position 1 and sent as
     * SenderOpeningBalance in transfer and reverse requests.
     */
    @Override
    public String getSenderOpeningBalance() {
        return String.valueOf(UserSession2.rechargeBalance);
    }

    /**
     * Always empty, so reverse requests carry an empty ParentID.
     */
    @Override
    public String getParentId() {
        return "";
    }

    /**
     * Returns 0 for the first spinner entry, which both validators reject.
     */
    @Override
    public Integer getSelectedTypePosition() {
        return this.binding.spinnerType.getSelectedItemPosition();
    }

    @Override
    public String getInsufficientBalanceMessage() {
        return "Insufficient balance to transfer amount";
    }

    /**
     * Only the two amount fields are cleared; the chosen member and type are kept.
     */
    @Override
    public void showAmountMismatch() {
        this.alertHelper.showError("Amount and confirm amount must be same");
        this.binding.editAmount.setText("");
        this.binding.editConfirmAmount.setText("");
        this.binding.editAmount.requestFocus();
    }

    /**
     * Each item overwrites both session balances, so with several items the last one wins. The
     * label refresh casts the host to MainActivity; if that cast fails, the exception is caught
     * after the balances have already been stored.
     */
    @Override
    public void showBalances(ArrayList<BalanceItem> balanceItems) {
        Iterator<BalanceItem> it = balanceItems.iterator();
        while (it.hasNext()) {
            BalanceItem balanceItem = it.next();
            try {
                UserSession2.rechargeBalance = balanceItem.getRchBalance();
                UserSession2.utilityBalance = balanceItem.getUtilityBalance();

                ((MainActivity) getActivity()).updateBalanceLabels();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showMemberNotSelected() {
        binding.autoCompleteMember.setError("Please select member from downline");
        this.binding.autoCompleteMember.requestFocus();
    }

    /**
     * For the home item the activity's transition animation is replaced. The keyboard is hidden
     * for every menu item before the superclass handles it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        hideKeyboard(getContext());
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Not cancelable, so it closes only through its three controls. The text shows the name,
     * receiver member ID and raw amount, for example "Name : X", "Member ID: 42", "Amount: 100" on
     * separate lines. Yes submits the transfer; No and close both reset the whole form, discarding
     * the entry.
     */
    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.warning_dialog);
        ((TextView) dialog.findViewById(R.id.text_dialog)).setText(String.format("Name : %s\nMember ID: %s\nAmount: %s", getSelectedName(), getReceiverId(), getAmount()));
        Button yesButton = (Button) dialog.findViewById(R.id.btn_dialog);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.btnClose);
        Button noButton = (Button) dialog.findViewById(R.id.btnNo);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BalanceTransferFragment.this.presenter.submitTransfer();
                dialog.dismiss();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BalanceTransferFragment.this.resetForm();
                dialog.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BalanceTransferFragment.this.resetForm();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Matches the mobile number as a case-sensitive substring and the name case-insensitively; for
     * example "ra" keeps a user named "Ravi". An empty query matches every user, because
     * contains("") is true, so clearing the box restores the full list.
     */
    void filterDownlines(String uname) {
        ArrayList<DownlineUser> downlinesFiltered = new ArrayList<>();
        for (DownlineUser d : downlineUsers) {
            if (d.getMobileNumber().contains(uname) || d.getName().toLowerCase().contains(uname.toLowerCase())) {
                downlinesFiltered.add(d);
            }
        }
        // the adapter only exists once the downline list has been loaded
        if (downlineAdapter != null) {
            downlineAdapter.updateList(downlinesFiltered);
        }
    }

    /**
     * Stores the full list for later searches and installs a new adapter with every user, so text
     * already in the search box is applied only on the next edit.
     */
    @Override
    @SuppressLint({"NewApi"})
    public void showDownlines(ArrayList<DownlineUser> downlines) {
        this.downlineUsers = downlines;
        Iterator<DownlineUser> it = downlines.iterator();
        while (it.hasNext()) {
            DownlineUser user = it.next();
            StringBuilder sb = new StringBuilder();
            sb.append(user.getMobileNumber().toString());
            sb.append(user.getMemberId().toString());
            sb.append(user.getName().toString());
            sb.toString();
        }

        this.downlineAdapter = new DownlineAdapter(getActivity(), this.listView, downlines);
        this.listView.setAdapter(this.downlineAdapter);
    }

    /**
     * Acts only on text containing "data not avaialble" in any case. Any other decrypted transfer
     * reply changes nothing on screen.
     */
    @Override
    public void showDataNotAvailable(String msg) {
        if (msg.toLowerCase().contains("Data not avaialble".toLowerCase())) {
            binding.layoutContent.setVisibility(View.GONE);
            binding.dataList.setVisibility(View.GONE);
            binding.layoutNoData.setVisibility(View.VISIBLE);
        }
    }
}
