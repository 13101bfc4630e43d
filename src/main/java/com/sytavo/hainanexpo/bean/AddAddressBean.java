package com.sytavo.hainanexpo.bean;

/**
 * Reply of saving an address; the screen only checks that one arrived.
 */
public class AddAddressBean {
}
