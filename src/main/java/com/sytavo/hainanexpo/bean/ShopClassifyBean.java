/*
 * Describes a category tree two levels deep: the outer category holds a list of ChildrenDTO
 * entries, and each ChildrenDTO repeats the category fields and adds id and hot_name. Both
 * children getters return a new empty list when the field is null. A caller can iterate that list
 * without a null check, but adding to it leaves the bean unchanged. String getters return "" for
 * null, and int fields read 0 until set.
 */
package com.sytavo.hainanexpo.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopClassifyBean
{

	private String		cat_path;
	/**
	 * Children are typed ChildrenDTO here, but ChildrenDTO.children is List<?>, so the static type
	 * carries no structure below the second level.
	 */
	private List<ChildrenDTO>	children;
	/**
	 * disable and sort are plain ints with no range check. Nothing here sorts the children by sort
	 * or filters them by disable.
	 */
	private int			disable;
	private String		shop_cat_id;
	private String		shop_cat_name;
	/**
	 * shop_cat_pid and cat_path are stored independently of the list nesting, and nothing checks
	 * that a child's pid equals its parent's shop_cat_id.
	 */
	private String		shop_cat_pid;
	private String		shop_id;
	private int			sort;

	public String getCat_path()
	{
		return cat_path == null ? "" : cat_path;
	}

	public List<ChildrenDTO> getChildren()
	{
		return children == null ? new ArrayList<>() : children;
	}

	public int getDisable()
	{
		return disable;
	}

	public String getShop_cat_id()
	{
		return shop_cat_id == null ? "" : shop_cat_id;
	}

	public String getShop_cat_name()
	{
		return shop_cat_name == null ? "" : shop_cat_name;
	}

	public String getShop_cat_pid()
	{
		return shop_cat_pid == null ? "" : shop_cat_pid;
	}

	public String getShop_id()
	{
		return shop_id == null ? "" : shop_id;
	}

	public int getSort()
	{
		return sort;
	}

	public void setCat_path(String cat_path)
	{
		this.cat_path = cat_path;
	}

	public void setChildren(List<ChildrenDTO> children)
	{
		this.children = children;
	}

	public void setDisable(int disable)
	{
		this.disable = disable;
	}

	public void setShop_cat_id(String shop_cat_id)
	{
		this.shop_cat_id = shop_cat_id;
	}

	public void setShop_cat_name(String shop_cat_name)
	{
		this.shop_cat_name = shop_cat_name;
	}

	public void setShop_cat_pid(String shop_cat_pid)
	{
		this.shop_cat_pid = shop_cat_pid;
	}

	public void setShop_id(String shop_id)
	{
		this.shop_id = shop_id;
	}

	public void setSort(int sort)
	{
		this.sort = sort;
	}

	public static class ChildrenDTO
	{

		private String	cat_path;
		/**
		 * A List<?> can be read through this reference, but nothing except null can be added to
		 * it, so setChildren is the way to replace its contents.
		 */
		private List<?>	children;
		private int		disable;
		private String	hot_name;
		private int		id;
		private String	shop_cat_id;
		private String	shop_cat_name;
		private String	shop_cat_pid;
		private String	shop_id;
		private int		sort;

		public String getCat_path()
		{
			return cat_path == null ? "" : cat_path;
		}

		public List<?> getChildren()
		{
			return children == null ? new ArrayList<>() : children;
		}

		public int getDisable()
		{
			return disable;
		}

		public String getHot_name()
		{
			return hot_name == null ? "" : hot_name;
		}

		public int getId()
		{
			return id;
		}

		public String getShop_cat_id()
		{
			return shop_cat_id == null ? "" : shop_cat_id;
		}

		public String getShop_cat_name()
		{
			return shop_cat_name == null ? "" : shop_cat_name;
		}

		public String getShop_cat_pid()
		{
			return shop_cat_pid == null ? "" : shop_cat_pid;
		}

		public String getShop_id()
		{
			return shop_id == null ? "" : shop_id;
		}

		public int getSort()
		{
			return sort;
		}

		public void setCat_path(String cat_path)
		{
			this.cat_path = cat_path;
		}

		public void setChildren(List<?> children)
		{
			this.children = children;
		}

		public void setDisable(int disable)
		{
			this.disable = disable;
		}

		public void setHot_name(String hot_name)
		{
			this.hot_name = hot_name;
		}

		public void setId(int id)
		{
			this.id = id;
		}

		public void setShop_cat_id(String shop_cat_id)
		{
			this.shop_cat_id = shop_cat_id;
		}

		public void setShop_cat_name(String shop_cat_name)
		{
			this.shop_cat_name = shop_cat_name;
		}

		public void setShop_cat_pid(String shop_cat_pid)
		{
			this.shop_cat_pid = shop_cat_pid;
		}

		public void setShop_id(String shop_id)
		{
			this.shop_id = shop_id;
		}

		public void setSort(int sort)
		{
			this.sort = sort;
		}
	}
}
