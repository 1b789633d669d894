/*
 * Generic list-backed adapter that keeps its items in a public mutable list and answers count,
 * item and id from it by position. Subclasses supply row views by overriding getView. The append,
 * prepend and clear helpers call notifyDataSetChanged so attached views redraw. setList only swaps
 * the reference, so callers must fill it before attaching or trigger a refresh themselves.
 */
package com.evnorex.lkt_projectnew.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter<T> extends BaseAdapter{

    protected Context context;
    public List<T> list = new ArrayList<T>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        // Keeps the caller's list object itself, so later changes to it show through, and triggers
        // no refresh.
        this.list = list;
    }

    public void appendToList(List<T> list) {
        // A null list, as setList can leave, is replaced by an empty one before appending.
        if (this.list == null) {
            this.list = new ArrayList<T>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void appendToTopList(List<T> list) {
        // Unlike appendToList, a null list makes this a no-op rather than creating one.
        if (this.list == null) {
            return;
        }
        // Inserting at index 0 keeps the given items' order ahead of the existing ones: [c] with
        // [a, b] prepended becomes [a, b, c].
        this.list.addAll(0, list);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }
}
