package com.evnorex.lkt_projectnew.ui.fragment;

import com.evnorex.lkt_projectnew.rxandroid.CustomerEvent;

import rx.functions.Action1;

/**
 * Handles bus events. 1001 reloads from the first page, 1006 reapplies the toolbar, and any other
 * type is ignored.
 */
class CustomerFragment$2 implements Action1<CustomerEvent> {
    final CustomerFragment fragment;

    CustomerFragment$2(final CustomerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void call(final CustomerEvent customerEvent) {
        switch (customerEvent.getEventType()) {
            case 1001:
                fragment.loadCustomers("0", true);
                break;
            case 1006:
                fragment.initToolBar();
                break;
            default:
                break;
        }
    }
}
