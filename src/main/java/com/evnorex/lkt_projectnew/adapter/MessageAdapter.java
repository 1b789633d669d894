/*
 * Renders each push message as a row with its push time, its text and an optional "more" link, and
 * sends a tap on that link to a screen chosen by the message type. getView reuses rows through a
 * ViewHolder bound by ButterKnife, fills it from the list entry at that position and installs a
 * fresh click listener each time. The hosting context must be a BaseActivity, because its
 * startActivity helpers launch the target screens.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.MsgListEntity;
import com.evnorex.lkt_projectnew.ui.activity.HouseDetailActivity;
import com.evnorex.lkt_projectnew.ui.activity.RewardsRecordActivity;
import com.evnorex.lkt_projectnew.ui.activity.TakeMoneyDetailActivity;
import com.evnorex.lkt_projectnew.ui.activity.TakeMoneyHistoryActivity;
import com.evnorex.lkt_projectnew.ui.activity.WebViewActivity;
import com.evnorex.lkt_projectnew.utils.DateUtils;

import java.util.List;

/**
 * 消息列表adapter
 */

public class MessageAdapter extends BaseListAdapter<MsgListEntity.DataEntity.PageListEntity> {
    private LayoutInflater inflater;
    BaseActivity activity;
    /**
     * The cast means any context that is not a BaseActivity fails here; this constructor leaves
     * the list unset.
     */
    public MessageAdapter(Context context) {
        super(context);
        activity = (BaseActivity) context;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * The list is kept as given and read by getView through the inherited field.
     */
    public MessageAdapter(Context context, List<MsgListEntity.DataEntity.PageListEntity> list) {
        super(context);
        this.activity = (BaseActivity) context;

        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A reused row already carries its holder as a tag; only new rows are inflated and bound.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.list_message_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final MsgListEntity.DataEntity.PageListEntity entity = list.get(position);
        final int type = entity.getType();
        // Push time is in seconds; multiplying by 1000L yields milliseconds as a long, so
        // 1500000000 becomes 1500000000000 without int overflow.
        holder.tvMessageTime.setText(DateUtils.getTimeStr(entity.getPushtime() * 1000L,DateUtils.getSDF_YMDHMS()));
        holder.tvMessageContent.setText(entity.getMsg());


        // Visibility is set in every case because rows are reused: types 1, 3, 22, 23 and 25 have
        // a target screen and show the link, and any other type hides it with INVISIBLE, which
        // keeps its space in the row.
        switch (type){
            case 22:
                holder.tvMessageMore.setVisibility(View.VISIBLE);
                break;
            case 23:
                holder.tvMessageMore.setVisibility(View.VISIBLE);
                break;
            case 25:
                holder.tvMessageMore.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tvMessageMore.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.tvMessageMore.setVisibility(View.VISIBLE);
                break;
            default:
                holder.tvMessageMore.setVisibility(View.INVISIBLE);
                break;
        }

        // The listener captures this row's type and entity and replaces the one left by an earlier
        // position.
        holder.tvMessageMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                // Types 1, 3 and 23 pass the entry's source as the house id, the page url or the
                // cashout id; 22 and 25 open their screens with no extras.
                switch (type){
                    case 1:
                        bundle.putString("houseInfoId", entity.getSource());
                        activity.startActivity(HouseDetailActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("url", entity.getSource());
                        activity.startActivity(WebViewActivity.class, bundle);
                        break;
                    case 22:
                        activity.startActivity(TakeMoneyHistoryActivity.class);
                        break;
                    case 23:
                        bundle.putString("cashout_id",entity.getSource());
                        activity.startActivity(TakeMoneyDetailActivity.class,bundle);
                        break;
                    case 25:
                        activity.startActivity(RewardsRecordActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });

        // Only the last row hides its divider; the else branch restores it on a reused row.
        if (position == getCount() -1){
            holder.viewLine.setVisibility(View.INVISIBLE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_message_time)
        TextView tvMessageTime;
        @Bind(R.id.tv_message_content)
        TextView tvMessageContent;
        @Bind(R.id.tv_message_more)
        TextView tvMessageMore;
        @Bind(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
