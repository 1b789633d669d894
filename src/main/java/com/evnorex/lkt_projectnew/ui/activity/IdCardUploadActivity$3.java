package com.evnorex.lkt_projectnew.ui.activity;

import com.evnorex.lkt_projectnew.http.HttpUtil;
import com.evnorex.lkt_projectnew.utils.FileUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

class IdCardUploadActivity$3 implements Observable.OnSubscribe<String> {
  final IdCardUploadActivity activity;

  IdCardUploadActivity$3(IdCardUploadActivity activity) {
      this.activity = activity;
  }

  @Override
  public void call(Subscriber<? super String> subscriber) {
      // Both files are read into strings inside the subscription, so this runs off the main
      // thread.
      Map<String, Object> map = new HashMap<>();
      map.put("userId", this.activity.userId);
      map.put("sfz", FileUtil.getFileByteStr(IdCardUploadActivity.idCardPath));
      map.put("job", FileUtil.getFileByteStr(IdCardUploadActivity.workCardPath));
      try {
          // One response string is emitted, then completion. An IOException ends the stream with
          // onError instead.
          subscriber.onNext(HttpUtil.request("https://api.company.example/index.php/Lkt/V3/uploadPic", map));
          subscriber.onCompleted();
      } catch (IOException e) {
          e.printStackTrace();
          subscriber.onError(e);
      }
  }


}
