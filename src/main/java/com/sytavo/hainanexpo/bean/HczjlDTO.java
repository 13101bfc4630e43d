/*
 * Holds one record's location, organisation, attribute and resource values as a plain mutable bean
 * with no logic beyond field access. Every getter returns its field unchanged, so unset String and
 * Object fields read as null and the two int fields read as 0. The get/set names follow the
 * JavaBean pattern, so property-based mappers see each field under its own name. Nothing is
 * validated or copied: each setter stores exactly the value or reference it is given.
 */
package com.sytavo.hainanexpo.bean;

import java.util.List;

/**
 * No field is final, so any holder of a reference can change any value at any time; equals and
 * hashCode are not overridden, so two instances with identical fields are still unequal under
 * equals.
 */
public class HczjlDTO {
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
     * With the wildcard element type, elements come back typed as Object and must be cast, and the
     * setter accepts a list of any element type, so nothing here checks what the elements are.
     */
    private List<?> contentAttrRes;
    /**
     * contentId and id are primitives, so a value that was never set and a real 0 look the same.
     */
    private int contentId;
    private String fileSize;
    private int id;
    private String name;
    /**
     * orgId, resId, resourceType and resourcesSpaceData are typed Object, so each holds whatever
     * was set, such as a number, a string or a map, and callers must test the runtime type before
     * using it.
     */
    private Object orgId;
    private String orgName;
    private String path;
    private String provinceCode;
    private String provinceName;
    private String resAlias;
    private String resDuration;
    private Object resId;
    private String resSize;
    private String resUrl;
    private Object resourceType;
    private Object resourcesSpaceData;
    private String sizeUnit;
    private String url;
    private String val;
    private String value;

    public String getAddress() {
        return address;
    }

    public String getAlias() {
        return alias;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getAttrType() {
        return attrType;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public String getCityArea() {
        return cityArea;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the stored list itself, not a copy, or null when none was set; changes a caller
     * makes to the returned list show up in this object.
     */
    public List<?> getContentAttrRes() {
        return contentAttrRes;
    }

    public int getContentId() {
        return contentId;
    }

    public String getFileSize() {
        return fileSize;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPath() {
        return path;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getResAlias() {
        return resAlias;
    }

    public String getResDuration() {
        return resDuration;
    }

    public Object getResId() {
        return resId;
    }

    public String getResSize() {
        return resSize;
    }

    public String getResUrl() {
        return resUrl;
    }

    public Object getResourceType() {
        return resourceType;
    }

    public Object getResourcesSpaceData() {
        return resourcesSpaceData;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public String getUrl() {
        return url;
    }

    public String getVal() {
        return val;
    }

    public String getValue() {
        return value;
    }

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
     * Keeps the caller's reference, so later changes to that list are visible through
     * getContentAttrRes, and passing null makes the getter return null again.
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

    public void setResId(Object resId) {
        this.resId = resId;
    }

    public void setResSize(String resSize) {
        this.resSize = resSize;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public void setResourceType(Object resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourcesSpaceData(Object resourcesSpaceData) {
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
