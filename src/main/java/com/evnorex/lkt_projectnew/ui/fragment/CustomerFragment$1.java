package com.evnorex.lkt_projectnew.ui.fragment;

import com.evnorex.lkt_projectnew.entity.CustomerEntity;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.views.LoadingFooter;

/**
 * Callback for one customerList request. refresh is fixed when the request starts, so the list is
 * cleared only when this request succeeds.
 */
class CustomerFragment$1 extends RxSubscriber<CustomerEntity> {
    final CustomerFragment fragment;
    final boolean refresh;

    CustomerFragment$1(final CustomerFragment fragment, final boolean refresh) {
        super();
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(final CustomerEntity customerEntity) {
        if (refresh) {
            fragment.pageList.clear();
        }
        fragment.pageList.addAll(customerEntity.getData().getPageList());
        fragment.adapter.notifyDataSetChanged();
        if (fragment.adapter.isEmpty()) {
            fragment.progressActivity.showEmpty();
        } else {
            fragment.progressActivity.showContent();
        }
        //是否还有，最后一个，为0时表示没有
        fragment.pageMore = customerEntity.getData().getPageMore();
        fragment.listView.setState(LoadingFooter.State.Idle);
    }

    @Override
    public void onFinish() {
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(final Throwable throwable) {
        super.onError(throwable);
        if (fragment.adapter.isEmpty()) {
            fragment.progressActivity.showEmpty();
        } else {
            fragment.listView.setState(LoadingFooter.State.TheEnd);
        }
    }
}
