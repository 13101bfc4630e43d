/*
 * Contract for a presenter that is tied to one IView, which it can attach, check, return and
 * detach.
 */
package com.sytavo.hainanexpo.baseMVP;

public interface IPresenter<V extends IView> {

    V getV();

    boolean isAttachView();

    void attachView(V view);//V为view

    void detachView();
}
