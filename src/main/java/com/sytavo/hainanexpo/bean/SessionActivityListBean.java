/*
 * Models a paged response in three nested levels. The outer object holds a numeric code, an error
 * message and a DataDTO. DataDTO holds the paging numbers and a list of ListDTO entries, and each
 * ListDTO is one item whose fields Gson maps from capitalized keys. A reader calls getData(), then
 * getList(), then the item getters.
 */
package com.sytavo.hainanexpo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SessionActivityListBean
{

	private int	code;
	/**
	 * getData() returns this field as stored, so a response without data leaves the caller holding
	 * null, and the caller has to check before calling getList().
	 */
	private DataDTO	data;
	private String	error_message;

	public int getCode()
	{
		return code;
	}

	public DataDTO getData()
	{
		return data;
	}

	public String getError_message()
	{
		return error_message == null ? "" : error_message;
	}

	public void setCode(int code)
	{
		this.code = code;
	}

	public void setData(DataDTO data)
	{
		this.data = data;
	}

	public void setError_message(String error_message)
	{
		this.error_message = error_message;
	}

	public static class DataDTO
	{

		/**
		 * When this is null, getList() builds a fresh empty list. Adding to that returned list
		 * stores nothing in the bean; only setList() does.
		 */
		private List<ListDTO>	list;
		/**
		 * The paging values are stored as received, and nothing here checks that they are
		 * consistent with one another or with the list size.
		 */
		private int				pageIndex;
		private int				pageSize;
		private int				totalRecords;

		public List<ListDTO> getList()
		{
			return list == null ? new ArrayList<>() : list;
		}

		public int getPageIndex()
		{
			return pageIndex;
		}

		public int getPageSize()
		{
			return pageSize;
		}

		public int getTotalRecords()
		{
			return totalRecords;
		}

		public void setList(List<ListDTO> list)
		{
			this.list = list;
		}

		public void setPageIndex(int pageIndex)
		{
			this.pageIndex = pageIndex;
		}

		public void setPageSize(int pageSize)
		{
			this.pageSize = pageSize;
		}

		public void setTotalRecords(int totalRecords)
		{
			this.totalRecords = totalRecords;
		}

		public static class ListDTO
		{

			@SerializedName (value = "Bl_ActivityType")
			private String	bl_ActivityType;
			@SerializedName (value = "Bl_AtrName")
			private String	bl_AtrName;
			@SerializedName (value = "Bl_BoothCode")
			private String	bl_BoothCode;
			@SerializedName (value = "Bl_Date")
			private String	bl_Date;
			/**
			 * bl_Id is an int, so an entry without this key reads as 0.
			 */
			@SerializedName (value = "Bl_Id")
			private int		bl_Id;
			@SerializedName (value = "Bl_Interview")
			private String	bl_Interview;
			@SerializedName (value = "Bl_IntervieweeInfo")
			private String	bl_IntervieweeInfo;
			@SerializedName (value = "Bl_Name")
			private String	bl_Name;
			@SerializedName (value = "Bl_ProductName")
			private String	bl_ProductName;
			@SerializedName (value = "Bl_Time")
			private String	bl_Time;
			@SerializedName (value = "Bl_Unit")
			private String	bl_Unit;

			/**
			 * Unlike the outer getters, the ListDTO getters return the stored value directly, so a
			 * missing string key comes back as null, not "".
			 */
			public String getBl_ActivityType()
			{
				return bl_ActivityType;
			}

			public String getBl_AtrName()
			{
				return bl_AtrName;
			}

			public String getBl_BoothCode()
			{
				return bl_BoothCode;
			}

			public String getBl_Date()
			{
				return bl_Date;
			}

			public int getBl_Id()
			{
				return bl_Id;
			}

			public String getBl_Interview()
			{
				return bl_Interview;
			}

			public String getBl_IntervieweeInfo()
			{
				return bl_IntervieweeInfo;
			}

			public String getBl_Name()
			{
				return bl_Name;
			}

			public String getBl_ProductName()
			{
				return bl_ProductName;
			}

			public String getBl_Time()
			{
				return bl_Time;
			}

			public String getBl_Unit()
			{
				return bl_Unit;
			}

			public void setBl_ActivityType(String bl_ActivityType)
			{
				this.bl_ActivityType = bl_ActivityType;
			}

			public void setBl_AtrName(String bl_AtrName)
			{
				this.bl_AtrName = bl_AtrName;
			}

			public void setBl_BoothCode(String bl_BoothCode)
			{
				this.bl_BoothCode = bl_BoothCode;
			}

			public void setBl_Date(String bl_Date)
			{
				this.bl_Date = bl_Date;
			}

			public void setBl_Id(int bl_Id)
			{
				this.bl_Id = bl_Id;
			}

			public void setBl_Interview(String bl_Interview)
			{
				this.bl_Interview = bl_Interview;
			}

			public void setBl_IntervieweeInfo(String bl_IntervieweeInfo)
			{
				this.bl_IntervieweeInfo = bl_IntervieweeInfo;
			}

			public void setBl_Name(String bl_Name)
			{
				this.bl_Name = bl_Name;
			}

			public void setBl_ProductName(String bl_ProductName)
			{
				this.bl_ProductName = bl_ProductName;
			}

			public void setBl_Time(String bl_Time)
			{
				this.bl_Time = bl_Time;
			}

			public void setBl_Unit(String bl_Unit)
			{
				this.bl_Unit = bl_Unit;
			}

		}
	}
}
