/*
 * Screen side of the downline load: it receives either the member list or the refusal message.
 */
package com.lanbefen.downlinelist;

import com.lanbefen.model.DownlineUser;

import java.util.ArrayList;

public interface DownlineView {
    void showDownlines(ArrayList<DownlineUser> downlineUsers);

    void showDataNotAvailable(String msg);
}
