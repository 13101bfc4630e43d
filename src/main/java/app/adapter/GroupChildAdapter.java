/*
 * Backs an ExpandableListView with two parallel lists. groupTitles gives one header per group, and
 * childItems holds, at the same index, that group's TestBean rows. Group and child views are
 * inflated once and reused through holder objects kept in the view tag. Counts and lookups index
 * both lists directly by group position, so childItems needs an entry for every group title.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TestBean;

import java.util.List;

public class GroupChildAdapter extends BaseExpandableListAdapter {
    public List<String> groupTitles;//group信息
   public List<List<TestBean>> childItems;//child信息
    public Context context;

    public GroupChildAdapter(Context context, List<String> groupTitles,
                             List<List<TestBean>> childItems) {
        this.groupTitles = groupTitles;
        this.childItems = childItems;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return groupTitles.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list cannot rely on ids
        // to track items across data changes.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 有几个孩子
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return childItems.get(groupPosition).size();
    }

    /**
     * 返回某个孩子
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childItems.get(groupPosition).get(childPosition);
    }

    /**
     * 返回孩子的id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 返回组的视图
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupHolder holderG;
        // The first call for a slot inflates the layout and caches the title view in a GroupHolder
        // tag. Later calls with a recycled convertView reuse that holder instead of searching the
        // view tree again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.
                    item_group_layout, parent, false);
            holderG = new GroupHolder();
            holderG.titleView = (TextView) convertView.findViewById(R.id.item_text);
            convertView.setTag(holderG);
        } else {
            holderG = (GroupHolder) convertView.getTag();
        }
        holderG.titleView.setText(groupTitles.get(groupPosition));
        return convertView;
    }

    /**
     * 返回孩子的视图
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            // Child rows reuse the contact row layout. The bean id goes into the title view and
            // the name into the contact-name view.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_layout,
                    parent, false);
            holder = new ChildHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.item_title);
            holder.contactView = convertView.findViewById(R.id.item_contact_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.titleView.setText(String.valueOf(childItems.get(groupPosition).get(childPosition).getId()));
        holder.contactView.setText(childItems.get(groupPosition).get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as selectable, so child click listeners on the list receive events.
        return true;
    }

    /**
     * 组的宿主
     */
    public static class GroupHolder {
        /**
         * Set once when the group view is inflated and read on every later bind of that view.
         */
        public TextView titleView;
    }

    /**
     * 孩子的宿主
     */
    public static class ChildHolder {
        /**
         * Both are looked up from item_title and item_contact_name of the child layout when the
         * row is first inflated.
         */
        public TextView titleView, contactView;
    }
}
