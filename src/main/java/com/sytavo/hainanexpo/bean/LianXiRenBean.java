/*
 * Holds one record of content and resource attributes (ids, names, province, city and area codes
 * and names, resource url, size, duration and alias) as plain fields with getters and setters and
 * no other behaviour. Setters store whatever they receive, null included, and the String getters
 * turn a null field into an empty string, so readers can concatenate or compare results without
 * null checks. The four Object-typed fields and the two int fields come back as stored, and the
 * ints read 0 until set. MobileBean declares the same fields and getter rules, but nothing links
 * the two, so a change made here must be repeated there by hand.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class LianXiRenBean {

    /**
     * contentId and id are primitives, so an absent value cannot be told apart from an explicit 0;
     * their getters return 0 in both cases.
     */
    private int contentId;
    private String path;
    private String orgName;
    private String resUrl;
    private String val;
    private String resDuration;
    private String attrName;
    private String alias;
    /**
     * resId, orgId, resourceType and resourcesSpaceData are typed Object, so their getters apply
     * no default and may return null; callers must check the runtime type before casting.
     */
    private Object resId;
    private String attrType;
    private String name;
    private String url;
    private String attrValue;
    private String areaCode;
    private String areaName;
    private String cityName;
    private String cityCode;
    private String address;
    private int id;
    private Object orgId;
    private String provinceName;
    private Object resourceType;
    private String cityArea;
    private String resSize;
    private String fileSize;
    private String provinceCode;
    private String resAlias;
    private String sizeUnit;
    private Object resourcesSpaceData;
    private String value;
    /**
     * The element type is left open as a wildcard, so items come back as Object and need a cast by
     * the caller.
     */
    private List<?> contentAttrRes;

    public String getAddress() {
        // Every String getter follows this null-to-empty rule: a field set to null, or never set,
        // reads as "", so an empty result can mean either an unset field or an empty value that
        // was stored.
        return address==null?"":address;
    }

    public String getAlias() {
        return alias==null?"":alias;
    }

    public String getAreaCode() {
        return areaCode==null?"":areaCode;
    }

    public String getAreaName() {
        return areaName==null?"":areaName;
    }

    public String getAttrName() {
        return attrName==null?"":attrName;
    }

    public String getAttrType() {
        return attrType==null?"":attrType;
    }

    public String getAttrValue() {
        return attrValue==null?"":attrValue;
    }

    public String getCityArea() {
        return cityArea==null?"":cityArea;
    }

    public String getCityCode() {
        return cityCode==null?"":cityCode;
    }

    public String getCityName() {
        return cityName==null?"":cityName;
    }

    public List<?> getContentAttrRes() {
        // When the field is null, a new empty ArrayList is built on every call and never stored
        // back, so two calls give two distinct list objects. A stored list is returned itself, not
        // a copy.
        return contentAttrRes==null?new ArrayList<>():contentAttrRes;
    }

    public int getContentId() {
        return contentId;
    }

    public String getFileSize() {
        return fileSize==null?"":fileSize;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public Object getOrgId() {
        // There is no default here, so this returns null when unset, unlike the String getters.
        return orgId;
    }

    public String getOrgName() {
        return orgName==null?"":orgName;
    }

    public String getPath() {
        return path==null?"":path;
    }

    public String getProvinceCode() {
        return provinceCode==null?"":provinceCode;
    }

    public String getProvinceName() {
        return provinceName==null?"":provinceName;
    }

    public String getResAlias() {
        return resAlias==null?"":resAlias;
    }

    public String getResDuration() {
        return resDuration==null?"":resDuration;
    }

    public Object getResId() {
        // This returns null when unset, and the caller must check the runtime type before any
        // cast.
        return resId;
    }

    public String getResSize() {
        return resSize==null?"":resSize;
    }

    public String getResUrl() {
        return resUrl==null?"":resUrl;
    }

    public Object getResourceType() {
        return resourceType;
    }

    public Object getResourcesSpaceData() {
        return resourcesSpaceData;
    }

    public String getSizeUnit() {
        return sizeUnit==null?"":sizeUnit;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public String getVal() {
        return val==null?"":val;
    }

    public String getValue() {
        return value==null?"":value;
    }

    public void setAddress(String address) {
        // Setters do no trimming or null check; storing null is allowed, and only the getter masks
        // it.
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

    public void setContentAttrRes(List<?> contentAttrRes) {
        // The setter keeps the caller's list reference rather than a copy, so later edits the
        // caller makes to that list are seen through getContentAttrRes. Passing null brings back
        // the empty-list fallback.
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
