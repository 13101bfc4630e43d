/*
 * Groups one set of attribute objects, each kept in its own field with a getter and setter that
 * pass it through unchanged. Unlike the other beans here, no getter supplies a default: an
 * attribute never set reads as null, so callers must null-check. Nine field types are nested
 * classes of TourAroundDetailBean.DataDTO, three of them inside its own AttrDTO, all imported by
 * full path. BannerDTO, HzjlDTO, HczjlDTO, LianXiRenBean, MobileBean and TelNoDTO are used without
 * an import, so they must live in this same package.
 */
package com.sytavo.hainanexpo.bean;

import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.AddressDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.AttrDTO.NeirongtuDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.AttrDTO.PicsDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.AttrDTO.XinwenfenxiangtuDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.BiaotituDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.LeixingtuDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.ShoujibannertuDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.ShoujiliebiaotuDTO;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean.DataDTO.XinwenliebiaotuDTO;

/**
 * This class shares its simple name with the nested TourAroundDetailBean.DataDTO.AttrDTO; the
 * imports above reach that nested type's members through their full path, and the bare name in
 * this file means this top-level class.
 */
public class AttrDTO {

    /**
     * AddressDTO is the imported TourAroundDetailBean.DataDTO.AddressDTO, not a class of this
     * package, so changes to that nested class change what this field holds.
     */
    private AddressDTO address;
    private BannerDTO banner;
    private BiaotituDTO biaotitu;
    /**
     * Eight fields share the HzjlDTO type: enddate, eventDate, hzjl, startdate, szzg, szzq, zsfl
     * and zwh. Because the type is the same, a value can be passed to any of their setters, and
     * the compiler will not catch a swap between two of them.
     */
    private HzjlDTO enddate;
    private HzjlDTO eventDate;
    private FoodDTO food;
    private HczjlDTO hczjl;
    private HzjlDTO hzjl;
    private LeixingtuDTO leixingtu;
    private LevelTypeDTO levelType;
    private LianXiRenBean lianxiren;
    private MeetingDTO meeting;
    private MljcjlDTO mljcjl;
    private MobileBean mobile;
    private NeirongtuDTO neirongtu;
    private PicsDTO pics;
    private RoomCountDTO roomCount;
    private ShoujibannertuDTO shoujibannertu;
    private ShoujiliebiaotuDTO shoujiliebiaotu;
    private HzjlDTO startdate;
    private SupportingDTO supporting;
    private HzjlDTO szzg;
    private HzjlDTO szzq;
    private TelNoDTO telNo;
    private XinwenfenxiangtuDTO xinwenfenxiangtu;
    private XinwenliebiaotuDTO xinwenliebiaotu;
    private XygjlDTO xygjl;
    private HzjlDTO zsfl;
    private HzjlDTO zwh;

    /**
     * Returns the stored reference itself, or null if setAddress was never called or was given
     * null; the same holds for every getter below.
     */
    public AddressDTO getAddress() {
        return address;
    }

    public BannerDTO getBanner() {
        return banner;
    }

    public BiaotituDTO getBiaotitu() {
        return biaotitu;
    }

    public HzjlDTO getEnddate() {
        return enddate;
    }

    public HzjlDTO getEventDate() {
        return eventDate;
    }

    public FoodDTO getFood() {
        return food;
    }

    public HczjlDTO getHczjl() {
        return hczjl;
    }

    public HzjlDTO getHzjl() {
        return hzjl;
    }

    public LeixingtuDTO getLeixingtu() {
        return leixingtu;
    }

    public LevelTypeDTO getLevelType() {
        return levelType;
    }

    public LianXiRenBean getLianxiren() {
        return lianxiren;
    }

    public MeetingDTO getMeeting() {
        return meeting;
    }

    public MljcjlDTO getMljcjl() {
        return mljcjl;
    }

    public MobileBean getMobile() {
        return mobile;
    }

    public NeirongtuDTO getNeirongtu() {
        return neirongtu;
    }

    public PicsDTO getPics() {
        return pics;
    }

    public RoomCountDTO getRoomCount() {
        return roomCount;
    }

    public ShoujibannertuDTO getShoujibannertu() {
        return shoujibannertu;
    }

    public ShoujiliebiaotuDTO getShoujiliebiaotu() {
        return shoujiliebiaotu;
    }

    public HzjlDTO getStartdate() {
        return startdate;
    }

    public SupportingDTO getSupporting() {
        return supporting;
    }

    public HzjlDTO getSzzg() {
        return szzg;
    }

    public HzjlDTO getSzzq() {
        return szzq;
    }

    public TelNoDTO getTelNo() {
        return telNo;
    }

    public XinwenfenxiangtuDTO getXinwenfenxiangtu() {
        return xinwenfenxiangtu;
    }

    public XinwenliebiaotuDTO getXinwenliebiaotu() {
        return xinwenliebiaotu;
    }

    public XygjlDTO getXygjl() {
        return xygjl;
    }

    public HzjlDTO getZsfl() {
        return zsfl;
    }

    public HzjlDTO getZwh() {
        return zwh;
    }

    /**
     * Setters keep the reference they are handed, so later changes to that object show through the
     * getter, and null is accepted.
     */
    public void setAddress(AddressDTO address) {
        this.address = address;
    }

    public void setBanner(BannerDTO banner) {
        this.banner = banner;
    }

    public void setBiaotitu(BiaotituDTO biaotitu) {
        this.biaotitu = biaotitu;
    }

    public void setEnddate(HzjlDTO enddate) {
        this.enddate = enddate;
    }

    public void setEventDate(HzjlDTO eventDate) {
        this.eventDate = eventDate;
    }

    public void setFood(FoodDTO food) {
        this.food = food;
    }

    public void setHczjl(HczjlDTO hczjl) {
        this.hczjl = hczjl;
    }

    public void setHzjl(HzjlDTO hzjl) {
        this.hzjl = hzjl;
    }

    public void setLeixingtu(LeixingtuDTO leixingtu) {
        this.leixingtu = leixingtu;
    }

    public void setLevelType(LevelTypeDTO levelType) {
        this.levelType = levelType;
    }

    public void setLianxiren(LianXiRenBean lianxiren) {
        this.lianxiren = lianxiren;
    }

    public void setMeeting(MeetingDTO meeting) {
        this.meeting = meeting;
    }

    public void setMljcjl(MljcjlDTO mljcjl) {
        this.mljcjl = mljcjl;
    }

    public void setMobile(MobileBean mobile) {
        this.mobile = mobile;
    }

    public void setNeirongtu(NeirongtuDTO neirongtu) {
        this.neirongtu = neirongtu;
    }

    public void setPics(PicsDTO pics) {
        this.pics = pics;
    }

    public void setRoomCount(RoomCountDTO roomCount) {
        this.roomCount = roomCount;
    }

    public void setShoujibannertu(ShoujibannertuDTO shoujibannertu) {
        this.shoujibannertu = shoujibannertu;
    }

    public void setShoujiliebiaotu(ShoujiliebiaotuDTO shoujiliebiaotu) {
        this.shoujiliebiaotu = shoujiliebiaotu;
    }

    public void setStartdate(HzjlDTO startdate) {
        this.startdate = startdate;
    }

    public void setSupporting(SupportingDTO supporting) {
        this.supporting = supporting;
    }

    public void setSzzg(HzjlDTO szzg) {
        this.szzg = szzg;
    }

    public void setSzzq(HzjlDTO szzq) {
        this.szzq = szzq;
    }

    public void setTelNo(TelNoDTO telNo) {
        this.telNo = telNo;
    }

    public void setXinwenfenxiangtu(XinwenfenxiangtuDTO xinwenfenxiangtu) {
        this.xinwenfenxiangtu = xinwenfenxiangtu;
    }

    public void setXinwenliebiaotu(XinwenliebiaotuDTO xinwenliebiaotu) {
        this.xinwenliebiaotu = xinwenliebiaotu;
    }

    public void setXygjl(XygjlDTO xygjl) {
        this.xygjl = xygjl;
    }

    public void setZsfl(HzjlDTO zsfl) {
        this.zsfl = zsfl;
    }

    public void setZwh(HzjlDTO zwh) {
        this.zwh = zwh;
    }
    /**
     * Attribute types that only this class carries. No screen reads a member of them.
     */
    public static class FoodDTO {
    }

    /**
     * Like FoodDTO above, this class declares no fields or methods, so an instance carries no data
     * and getLevelType only tells whether an object was set at all. The same holds for the five
     * classes after it.
     */
    public static class LevelTypeDTO {
    }

    public static class MeetingDTO {
    }

    public static class MljcjlDTO {
    }

    public static class RoomCountDTO {
    }

    public static class SupportingDTO {
    }

    public static class XygjlDTO {
    }
}
