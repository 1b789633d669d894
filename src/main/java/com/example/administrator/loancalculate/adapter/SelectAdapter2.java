/*
 * Lists RateInfoBean entries for a rate selection screen, showing each as getRateStr followed by
 * getRateString. The row whose label equals selectedItem gets a status icon. Selection is matched
 * on that combined label, not on the bean itself.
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
import com.example.administrator.loancalculate.model.RateInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter2 extends BaseAdapter {
    private Context context;
    private List<RateInfoBean> listData;
    private String selectedItem;

    public SelectAdapter2(Context c, List<RateInfoBean> list, String selectedItem) {
        context = c;
        listData = list;
        this.selectedItem = selectedItem;
    }

    public void setListData(ArrayList<RateInfoBean> list) {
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
            convertView.setTag(viewHolder);
        }
        RateInfoBean item = listData.get(position);
        // The label is the concatenation of both strings, so selectedItem must be given in exactly
        // this combined form to match.
        String label = item.getRateStr() + item.getRateString();
        viewHolder.selectContent.setText(label);
        // Reset on each bind because rows are recycled.
        viewHolder.selectStatus.setVisibility(View.GONE);
        if (selectedItem != null) {
            if (label.equals(selectedItem))
                viewHolder.selectStatus.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView selectContent;
        ImageView selectStatus;
    }

    /**
     * Only redraws the list. The marked row is still chosen by selectedItem, which must be set
     * separately through setSelectedItem.
     */
    public void updatePosition(int mSelectPosition) {
        this.notifyDataSetChanged();
    }
}
