package com.evnorex.lkt_projectnew.ui.activity;

import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.entity.UploadEntity;
import com.evnorex.lkt_projectnew.rxandroid.PersonalEvent;
import com.evnorex.lkt_projectnew.rxandroid.RxBus;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;

class IdCardUploadActivity$1 extends RxSubscriber<UploadEntity>
{
  final IdCardUploadActivity activity;

  IdCardUploadActivity$1(IdCardUploadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCompleted()
  {
    super.onCompleted();
    this.activity.dismissDialog();
  }

  @Override
  public void onError(Throwable e)
  {
    super.onError(e);
    this.activity.dismissDialog();
  }

  @Override
  public void onNext(UploadEntity uploadEntity)
  {
    // On success, local user state becomes pending. Event 1005 carries the same values so
    // listeners of the bus update, then the screen closes.
    if (uploadEntity.isSuccess())
    {
      this.activity.toast("信息提交成功,请等待我们的审核");
      UserCache.putProperty(this.activity, "user_state", "1");
      UserCache.putProperty(this.activity, "user_state_text", "待认证");
      UserCache.putProperty(this.activity, "user_status", uploadEntity.getData().getSfz());
      UserCache.putProperty(this.activity, "user_jobcard", uploadEntity.getData().getJob());
      RxBus.getDefault().post(new PersonalEvent(1005, "1", "待认证"));
      this.activity.finish();
    }
    else
    {
      this.activity.toast(uploadEntity.getTips());
    }
    // On success, dismissDialog also runs again from onCompleted.
    this.activity.dismissDialog();
  }
}
