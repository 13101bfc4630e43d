/*
 * Holds one address record: place names with their id fields, contact fields, a default-address
 * flag and a tel value of unspecified type. String getters turn null into "". def_addr is an int
 * that reads 0 until set, and tel is an Object returned as stored, which may be null. Setters
 * store values unchanged.
 */
package com.sytavo.hainanexpo.bean;

public class ShopAddressBean
{

	private String addr;
	private String addr_id;
	private String city;
	private String city_id;
	private String country;
	private String county;
	private String county_id;
	/**
	 * def_addr is an int rather than a boolean, so any int is accepted, and it reads as 0 when
	 * unset.
	 */
	private int def_addr;
	private String member_id;
	private String mobile;
	private String name;
	private String province;
	/**
	 * province, city, county and town each have a matching id field. Each pair is set separately,
	 * and no check makes a name agree with its id.
	 */
	private String province_id;
	private String ship_address_name;
	/**
	 * tel is typed Object, so a caller has to check its runtime type, and null, before using it as
	 * text. getTel() gives no empty-string fallback.
	 */
	private Object tel;
	private String town;
	private String town_id;

	public String getAddr()
	{
		return addr == null ? "" : addr;
	}

	public String getAddr_id()
	{
		return addr_id == null ? "" : addr_id;
	}

	public String getCity()
	{
		return city == null ? "" : city;
	}

	public String getCity_id()
	{
		return city_id == null ? "" : city_id;
	}

	public String getCountry()
	{
		return country == null ? "" : country;
	}

	public String getCounty()
	{
		return county == null ? "" : county;
	}

	public String getCounty_id()
	{
		return county_id == null ? "" : county_id;
	}

	public int getDef_addr()
	{
		return def_addr;
	}

	public String getMember_id()
	{
		return member_id == null ? "" : member_id;
	}

	public String getMobile()
	{
		return mobile == null ? "" : mobile;
	}

	public String getName()
	{
		return name == null ? "" : name;
	}

	public String getProvince()
	{
		return province == null ? "" : province;
	}

	public String getProvince_id()
	{
		return province_id == null ? "" : province_id;
	}

	public String getShip_address_name()
	{
		return ship_address_name == null ? "" : ship_address_name;
	}

	public Object getTel()
	{
		return tel;
	}

	public String getTown()
	{
		return town == null ? "" : town;
	}

	public String getTown_id()
	{
		return town_id == null ? "" : town_id;
	}

	public void setAddr(String addr)
	{
		this.addr = addr;
	}

	public void setAddr_id(String addr_id)
	{
		this.addr_id = addr_id;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public void setCity_id(String city_id)
	{
		this.city_id = city_id;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public void setCounty(String county)
	{
		this.county = county;
	}

	public void setCounty_id(String county_id)
	{
		this.county_id = county_id;
	}

	public void setDef_addr(int def_addr)
	{
		this.def_addr = def_addr;
	}

	public void setMember_id(String member_id)
	{
		this.member_id = member_id;
	}

	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setProvince(String province)
	{
		this.province = province;
	}

	public void setProvince_id(String province_id)
	{
		this.province_id = province_id;
	}

	public void setShip_address_name(String ship_address_name)
	{
		this.ship_address_name = ship_address_name;
	}

	public void setTel(Object tel)
	{
		this.tel = tel;
	}

	public void setTown(String town)
	{
		this.town = town;
	}

	public void setTown_id(String town_id)
	{
		this.town_id = town_id;
	}
}
