/*
 * Binds a list of repayment schedule rows to a pinned-header list, grouping rows into sections
 * given by a MySectionIndexer. getView shows the year label only on each section's first row. The
 * adapter is also the list's scroll listener and pinned-header source: each scroll passes the
 * first visible row to the PinnedHeaderListView, and getPinnedHeaderState and
 * configurePinnedHeader pick the floating header's state and title from the same indexer. The list
 * and the indexer must describe the same rows, because positions from one are looked up in the
 * other.
 */
package com.example.administrator.loancalculate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.loancalculate.R;
import com.example.administrator.loancalculate.model.CalculateResultDetailsBean;
import com.example.administrator.loancalculate.widget.MySectionIndexer;
import com.example.administrator.loancalculate.widget.PinnedHeaderListView;

import java.util.ArrayList;

public class CalculateResultDetailsAdapter extends BaseAdapter implements AbsListView.OnScrollListener, PinnedHeaderListView.PinnedHeaderAdapter {
    private ArrayList<CalculateResultDetailsBean> list;
    private LayoutInflater inflater;
    private MySectionIndexer mIndexer;
    /**
     * Compared against the position in getPinnedHeaderState; while it is -1 that check is skipped.
     */
    private int mLocationPosition = -1;

    public CalculateResultDetailsAdapter(ArrayList<CalculateResultDetailsBean> list, MySectionIndexer indexer, Context mContext) {
        this.list = list;
        inflater = LayoutInflater.from(mContext);
        mIndexer = indexer;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled, so the ViewHolder is built only for a freshly inflated row and read
        // back from the tag afterwards.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calculate_result_details_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CalculateResultDetailsBean bean = list.get(position);
        // Maps the row to its section and back to that section's first row. For example, if
        // section 1 starts at position 12, row 12 shows its year and rows 13 onward hide the
        // label.
        int section = mIndexer.getSectionForPosition(position);
        int sectionPosition = mIndexer.getPositionForSection(section);

        if (sectionPosition == position) {
            holder.yearText.setVisibility(View.VISIBLE);
            holder.yearText.setText(bean.getYear());
        } else {
            holder.yearText.setVisibility(View.GONE);
        }

        holder.interestText.setText(bean.getInterest());
        holder.leftLoanText.setText(bean.getLeftLoan());
        holder.monthReapymentText.setText(bean.getMonthRepayment());
        holder.monthText.setText(bean.getMonth());
        holder.principalText.setText(bean.getPrincipal());

        return convertView;
    }

    static class ViewHolder {
        TextView yearText;
        TextView monthText;
        TextView monthReapymentText;
        TextView principalText;
        TextView interestText;
        TextView leftLoanText;

        public ViewHolder(View convertView) {
            yearText = (TextView) convertView.findViewById(R.id.year_text);
            monthText = (TextView) convertView.findViewById(R.id.month_text);
            monthReapymentText = (TextView) convertView.findViewById(R.id.month_reapyment_text);
            principalText = (TextView) convertView.findViewById(R.id.principal_text);
            interestText = (TextView) convertView.findViewById(R.id.interest_text);
            leftLoanText = (TextView) convertView.findViewById(R.id.left_loan_text);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView can place a pinned header, so any other list is ignored.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // 0: gone, 1: visible, 2: pushed up
        if (position < 0 || (mLocationPosition != -1 && mLocationPosition == position)) {
            return 0;
        }
        mLocationPosition = -1;
        int section = mIndexer.getSectionForPosition(position);
        // Looks up where the next section starts; the code takes -1 to mean there is no next
        // section.
        int nextSectionPosition = mIndexer.getPositionForSection(section + 1);

        // 判断是否要执行上拉动画
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View headerView, int position, int alpha) {
        // The title is the indexer's section object cast to String, so the indexer's sections must
        // be strings.
        int section = mIndexer.getSectionForPosition(position);
        String title = (String) mIndexer.getSections()[section];
        ((TextView) headerView.findViewById(R.id.year_text)).setText(title);
    }
}
