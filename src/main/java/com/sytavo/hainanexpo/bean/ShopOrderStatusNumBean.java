/*
 * Holds a set of order counts as ints, one for each status plus all_num. Each getter returns its
 * field directly, so a count that was never set reads as 0. The setters accept any int, negative
 * ones included.
 */
package com.sytavo.hainanexpo.bean;

public class ShopOrderStatusNumBean {

    /**
     * all_num is stored on its own and isn't computed from the other counts, so it need not equal
     * their sum. For example, setting wait_pay_num to 3 leaves all_num unchanged.
     */
    private int all_num;
    private int cancel_num;
    private int complete_num;
    private int refund_num;
    private int wait_comment_num;
    private int wait_pay_num;
    private int wait_rog_num;
    private int wait_ship_num;

    public int getAll_num() {
        return all_num;
    }

    public int getCancel_num() {
        return cancel_num;
    }

    public int getComplete_num() {
        return complete_num;
    }

    public int getRefund_num() {
        return refund_num;
    }

    public int getWait_comment_num() {
        return wait_comment_num;
    }

    public int getWait_pay_num() {
        return wait_pay_num;
    }

    public int getWait_rog_num() {
        return wait_rog_num;
    }

    public int getWait_ship_num() {
        return wait_ship_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public void setCancel_num(int cancel_num) {
        this.cancel_num = cancel_num;
    }

    public void setComplete_num(int complete_num) {
        this.complete_num = complete_num;
    }

    public void setRefund_num(int refund_num) {
        this.refund_num = refund_num;
    }

    public void setWait_comment_num(int wait_comment_num) {
        this.wait_comment_num = wait_comment_num;
    }

    public void setWait_pay_num(int wait_pay_num) {
        this.wait_pay_num = wait_pay_num;
    }

    public void setWait_rog_num(int wait_rog_num) {
        this.wait_rog_num = wait_rog_num;
    }

    public void setWait_ship_num(int wait_ship_num) {
        this.wait_ship_num = wait_ship_num;
    }
}
