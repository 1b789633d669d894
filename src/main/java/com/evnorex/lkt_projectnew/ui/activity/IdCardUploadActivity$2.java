package com.evnorex.lkt_projectnew.ui.activity;

import com.alibaba.fastjson.JSON;
import com.evnorex.lkt_projectnew.entity.UploadEntity;

import rx.functions.Func1;

class IdCardUploadActivity$2 implements Func1<String, UploadEntity> {
    final IdCardUploadActivity activity;

    IdCardUploadActivity$2(IdCardUploadActivity activity) {
    this.activity = activity;
}

    @Override
    public UploadEntity call(String s) {
        // A body that fails to parse throws here, and map turns that into onError.
        return JSON.parseObject(s, UploadEntity.class);
    }

}
