/*
 * Holds three private strings, url, ext and name, with no methods declared.
 */
package com.sytavo.hainanexpo.bean;

public class ShopUploadImageBean {
     private String url;
     private String ext;
     private String name;

}
