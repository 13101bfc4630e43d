/*
 * Holds two strings, imgData and url, whose getters return "" in place of null so callers never
 * see null.
 */
package com.sytavo.hainanexpo.bean;

public class ImageResultData {

    private String imgData;
    private String url;

    public String getImgData() {
        return imgData == null ? "" : imgData;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setImgData(String imgData) {
        this.imgData = imgData;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
