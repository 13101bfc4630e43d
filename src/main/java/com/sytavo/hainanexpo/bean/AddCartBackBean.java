package com.sytavo.hainanexpo.bean;

/**
 * Reply of adding to the cart; the screens only check that one arrived.
 */
public class AddCartBackBean {
}
