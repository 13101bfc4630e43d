package com.sytavo.hainanexpo.bean;

/**
 * Reply of the token request (connect/token): the access token.
 */
public class ZJGetTokenBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
