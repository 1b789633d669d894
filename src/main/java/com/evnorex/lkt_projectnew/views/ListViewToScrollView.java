/*
 * A NoScrollListView under another name, adding no behaviour of its own.
 */
package com.evnorex.lkt_projectnew.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Full-height list for a ScrollView; the same measuring as NoScrollListView.
 */
public class ListViewToScrollView extends NoScrollListView {

    public ListViewToScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
