package com.sytavo.hainanexpo.bean;

/**
 * Reply of submitting a question; the screen only checks that one arrived.
 */
public class AskCallBackBean {
}
