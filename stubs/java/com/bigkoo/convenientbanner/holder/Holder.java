/*
 * Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner 2.0.x), which no registry
 * serves. Not the real library: written from this project's callers, only the members they use.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Creates the view of one banner page and fills it with that page's data.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
