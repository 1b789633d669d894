/*
 * Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner 2.0.x), which no registry
 * serves. Not the real library: written from this project's callers, only the members they use.
 */
package com.bigkoo.convenientbanner.holder;

/**
 * Makes one Holder for each banner page.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
