/*
 * Holds the result of a login: access and refresh tokens, a uid, a nickname, and face and username
 * typed as Object. String getters return "" for null, the Object getters return the stored value,
 * which may be null, and setters store values unchanged.
 */
package com.sytavo.hainanexpo.bean;

public class ShopLoginBean
{

	private String	access_token;
	/**
	 * face and username are typed Object, so a caller has to check their runtime type, and null,
	 * before using them.
	 */
	private Object	face;
	private String	nickname;
	private String	refresh_token;
	private String	uid;
	private Object	username;

	public String getAccess_token()
	{
		return access_token == null ? "" : access_token;
	}

	public Object getFace()
	{
		return face;
	}

	public String getNickname()
	{
		return nickname == null ? "" : nickname;
	}

	public String getRefresh_token()
	{
		return refresh_token == null ? "" : refresh_token;
	}

	public String getUid()
	{
		return uid == null ? "" : uid;
	}

	public Object getUsername()
	{
		return username;
	}

	public void setAccess_token(String access_token)
	{
		this.access_token = access_token;
	}

	public void setFace(Object face)
	{
		this.face = face;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public void setRefresh_token(String refresh_token)
	{
		this.refresh_token = refresh_token;
	}

	public void setUid(String uid)
	{
		this.uid = uid;
	}

	public void setUsername(Object username)
	{
		this.username = username;
	}
}
