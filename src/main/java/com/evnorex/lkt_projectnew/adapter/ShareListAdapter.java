/*
 * Supplies a grid of share targets, where each cell shows an icon and a label taken from two
 * parallel arrays at the same index.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnorex.lkt_projectnew.R;

public class ShareListAdapter extends BaseAdapter {

    /**
     * Default icons, in the same order as the default names set in the first constructor.
     */
    private int[] icons = {
            R.drawable.icon_weixincircle,
            R.drawable.icon_weixin,
            R.drawable.icon_qq,
            R.drawable.icon_sina,
            R.drawable.icon_qq_zone,
            R.drawable.icon_message};
    private String[] names;

    private   Context context;

    public ShareListAdapter(Context con) {
        names = new String[] {"朋友圈", "微信", "QQ", "新浪微博", "QQ空间", "短信"};
        this.context = con;
    }
    /**
     * The arrays replace the defaults; names must be at least as long as icons, since the cell
     * count comes from icons and each cell reads names at the same index.
     */
    public ShareListAdapter(Context con,int[] icons,String[] names) {
        this.context = con;
        this.icons =icons;
        this.names =names;
    }

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        // Item and id are both just the position itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        ImageView icon;
        TextView name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New cells are inflated and their two views looked up once, then kept in a tag for reuse.
        if (convertView==null){
            convertView  = LayoutInflater.from(context).inflate(R.layout.gv_share_list_item,null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_platform_icon);
            holder.name = (TextView)convertView.findViewById(R.id.tv_platform_name);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.icon.setImageResource(icons[position]);
        holder.name.setText(names[position]);
        return  convertView;
    }
}
