/*
 * Backs an ExpandableListView with two parallel structures: a list of group titles and, at the
 * same index, the list of TestBean children for that group. Group rows show the title; child rows
 * show the child's numeric id and its name. Both row types reuse recycled views through holder
 * objects stored as tags. The two lists must stay aligned in order, since every child lookup
 * indexes the outer child list by group position.
 */
package com.sytavo.hainanexpo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TestBean;

import java.util.List;

public class GeneralServicesAdapter extends BaseExpandableListAdapter {

    //group
    private List<String> mGroupList;
    //child
    private List<List<TestBean>> childList;

    private Context mContext;


    public GeneralServicesAdapter(Context context, List<String> groupList, List<List<TestBean>> mChildList) {
        mGroupList = groupList;
        this.childList = mChildList;
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if childList has fewer entries than there are groups, so every group needs its
        // own child list, which may be empty.
        return childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Uses only the child position, so ids repeat across groups; hasStableIds reports false
        // accordingly.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGround holderParent;
        // The first use of a group row inflates it and caches its text view in the tag. Recycled
        // rows read the holder back instead.
        if (convertView == null) {
            holderParent = new ViewHolderGround();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_layout, parent, false);
            holderParent.item_text = convertView.findViewById(R.id.item_text);
            convertView.setTag(holderParent);
        } else {
            holderParent = (ViewHolderGround) convertView.getTag();
        }
        holderParent.item_text.setText(mGroupList.get(groupPosition));
        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem holderItem;
        if (convertView == null) {
            holderItem = new ViewHolderItem();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_layout, parent, false);
            // The child's id goes into the view with id item_title, and the name goes into the
            // contact-name view.
            holderItem.item_number = convertView.findViewById(R.id.item_title);
            holderItem.item_name = convertView.findViewById(R.id.item_contact_name);

            convertView.setTag(holderItem);
        } else {
            holderItem = (ViewHolderItem) convertView.getTag();
        }
        // The int id is turned into text first, because passing an int straight to setText would
        // be read as a string resource id.
        holderItem.item_number.setText(String.valueOf(childList.get(groupPosition).get(childPosition).getId()));
        holderItem.item_name.setText(childList.get(groupPosition).get(childPosition).getName());

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so the list's child click listener fires for all of them.
        return true;
    }

    private static class ViewHolderGround {
        private TextView item_text;
    }

    private static class ViewHolderItem {
        private TextView item_number, item_name;
    }
}
