/*
 * Contract for starting the downline load; the results go to a DownlineView.
 */
package com.lanbefen.downlinelist;

public interface DownlinePresenter {
    void loadDownlines();
}
