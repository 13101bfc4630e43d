/*
 * A plain data holder for one banner record: text, location codes, resource metadata and a nested
 * space-data object, read and written through getters and setters. Each String getter turns a
 * stored null into an empty string, and the list getter turns a null list into an empty list. Int
 * fields are reported as stored, as are the Object and nested-object fields. No method depends on
 * another, and setters can be called in any order.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * banner
 */

public class BannerDTO {
    /**
     * Every String field starts as null. Because its getter reports null as "", a caller cannot
     * tell an unset value from one explicitly set to "" by reading the getter alone.
     */
    private String address;
    private String alias;
    private String areaCode;
    private String areaName;
    private String attrName;
    private String attrType;
    private String attrValue;
    private String cityArea;
    private String cityCode;
    private String cityName;
    /**
     * The wildcard element type lets readers treat elements only as Object. It also blocks adding
     * anything but null through this type.
     */
    private List<?> contentAttrRes;
    /**
     * The int fields default to 0 when never set, so a 0 from getContentId, getId, getResId or
     * getResourceType may mean the value was absent.
     */
    private int contentId;
    private String fileSize;
    private int id;
    private String name;
    /**
     * orgId is typed as Object, and its getter returns it unchanged, null included. Callers must
     * check its runtime type before casting.
     */
    private Object orgId;
    private String orgName;
    private String path;
    private String provinceCode;
    private String provinceName;
    private String resAlias;
    private String resDuration;
    private int resId;
    private String resSize;
    private String resUrl;
    private int resourceType;
    /**
     * This field is typed as a class nested inside XianChangTuBean. Its getter applies no null
     * substitution, so it returns null until setResourcesSpaceData stores a value.
     */
    private XianChangTuBean.DataDTO.ContentDTO.AttrDTO.BannerDTO.ResourcesSpaceDataDTO resourcesSpaceData;
    private String sizeUnit;
    private String url;
    private String val;
    private String value;

    public String getAddress() {
        return address == null?"":address;
    }

    public String getAlias() {
        return alias == null?"":alias;
    }

    public String getAreaCode() {
        return areaCode == null?"":areaCode;
    }

    public String getAreaName() {
        return areaName == null?"":areaName;
    }

    public String getAttrName() {
        return attrName == null?"":attrName;
    }

    public String getAttrType() {
        return attrType == null?"":attrType;
    }

    public String getAttrValue() {
        return attrValue == null?"":attrValue;
    }

    public String getCityArea() {
        return cityArea == null?"":cityArea;
    }

    public String getCityCode() {
        return cityCode == null?"":cityCode;
    }

    public String getCityName() {
        return cityName == null?"":cityName;
    }

    /**
     * When the field is null, a new empty list is built on every call and never stored. Two calls
     * therefore return distinct lists, and the field stays null until setContentAttrRes is called.
     */
    public List<?> getContentAttrRes() {
        return contentAttrRes == null?new ArrayList<>():contentAttrRes;
    }

    public int getContentId() {
        return contentId;
    }

    public String getFileSize() {
        return fileSize == null?"":fileSize;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null?"":name;
    }

    public Object getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName == null?"":orgName;
    }

    public String getPath() {
        return path == null?"":path;
    }

    public String getProvinceCode() {
        return provinceCode == null?"":provinceCode;
    }

    public String getProvinceName() {
        return provinceName == null?"":provinceName;
    }

    public String getResAlias() {
        return resAlias == null?"":resAlias;
    }

    public String getResDuration() {
        return resDuration == null?"":resDuration;
    }

    public int getResId() {
        return resId;
    }

    public String getResSize() {
        return resSize == null?"":resSize;
    }

    public String getResUrl() {
        return resUrl == null?"":resUrl;
    }

    public int getResourceType() {
        return resourceType;
    }

    public XianChangTuBean.DataDTO.ContentDTO.AttrDTO.BannerDTO.ResourcesSpaceDataDTO getResourcesSpaceData() {
        return resourcesSpaceData;
    }

    public String getSizeUnit() {
        return sizeUnit == null?"":sizeUnit;
    }

    public String getUrl() {
        return url == null?"":url;
    }

    public String getVal() {
        return val == null?"":val;
    }

    public String getValue() {
        return value == null?"":value;
    }

    /**
     * Setters store the argument as given, null included, with no validation. A stored null is
     * masked again by the matching getter.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * The list reference is kept, not copied, so later changes the caller makes through its own
     * reference show up through getContentAttrRes.
     */
    public void setContentAttrRes(List<?> contentAttrRes) {
        this.contentAttrRes = contentAttrRes;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setResAlias(String resAlias) {
        this.resAlias = resAlias;
    }

    public void setResDuration(String resDuration) {
        this.resDuration = resDuration;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResSize(String resSize) {
        this.resSize = resSize;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourcesSpaceData(XianChangTuBean.DataDTO.ContentDTO.AttrDTO.BannerDTO.ResourcesSpaceDataDTO resourcesSpaceData) {
        this.resourcesSpaceData = resourcesSpaceData;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
