/*
 * Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner 2.0.x), which no registry
 * serves. Not the real library: written from this project's callers, only the members they use.
 */
package com.bigkoo.convenientbanner.listener;

/**
 * Told the position (index in the page data list) of the banner page that was clicked.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
