/*
 * Lists plain strings for a selection screen and marks the single entry that equals selectedItem
 * with a status icon. Each row's divider is chosen on every bind: optionally one after every
 * fourth row, and always one after the last row. Selection changes come either from
 * setSelectedItem or from updatePosition. Only updatePosition also redraws the list.
 */
package com.example.administrator.loancalculate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.loancalculate.R;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends BaseAdapter {
    private Context context;
    private List<String> listData;
    private String selectedItem;
    /**
     * Off by default; the three-argument constructor passes false.
     */
    private boolean showGroupDividers = false;

    public SelectAdapter(Context c, List<String> list, String selectedItem) {
        this(c,  list,  selectedItem,  false);
    }

    public SelectAdapter(Context c, List<String> list, String selectedItem, boolean showGroupDividers) {
        context = c;
        listData = list;
        this.selectedItem = selectedItem;
        this.showGroupDividers = showGroupDividers;
    }

    /**
     * Swaps the backing list without refreshing it; the list shows the new data only after
     * notifyDataSetChanged.
     */
    public void setListData(ArrayList<String> list) {
        listData = list;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.calculate_item_select_list_view, null);
            viewHolder = new ViewHolder();
            viewHolder.selectContent = (TextView) convertView.findViewById(R.id.item_select_content);
            viewHolder.selectStatus = (ImageView) convertView.findViewById(R.id.item_select_status);
            viewHolder.viewDivider = convertView.findViewById(R.id.view_divider);
            convertView.setTag(viewHolder);
        }
        String item = listData.get(position);
        viewHolder.selectContent.setText(item);
        // The icon and divider are reset to GONE on every bind, so a recycled row never carries
        // over the previous row's marks.
        viewHolder.selectStatus.setVisibility(View.GONE);
        viewHolder.viewDivider.setVisibility(View.GONE);
        // With a null selectedItem no row is marked. Matching is by equals on the text, so
        // duplicate strings would all be marked.
        if (selectedItem != null) {
            if (item.equals(selectedItem))
                viewHolder.selectStatus.setVisibility(View.VISIBLE);
        }

        if(showGroupDividers){
            // With showGroupDividers on, a divider closes each group of four, at positions 3, 7,
            // 11 and so on.
            if((position + 1) % 4 == 0){
                viewHolder.viewDivider.setVisibility(View.VISIBLE);
            }
        }

        // The last row always gets a divider, whatever showGroupDividers is.
        if (position + 1 == getCount()) {
            viewHolder.viewDivider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView selectContent;
        ImageView selectStatus;
        View viewDivider;
    }

    /**
     * 更新选中状态
     * @param mSelectPosition
     */
    public void updatePosition(int mSelectPosition) {
        // Selects by index and redraws at once. An index outside listData makes List.get throw.
        selectedItem = listData.get(mSelectPosition);
        this.notifyDataSetChanged();
    }
}
