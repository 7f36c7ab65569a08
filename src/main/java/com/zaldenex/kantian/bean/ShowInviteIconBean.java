/*
 * Shows the invite icon only when status is 0 and msg reads "true" in any letter case.
 */
package com.zaldenex.kantian.bean;

public class ShowInviteIconBean {

    /**
     * status : 0
     * msg : false
     */

    private int status;
    private String msg;

    public boolean isShow() {
        return status == 0 && "true".equalsIgnoreCase(msg);
    }
}
