package com.evnorex.lkt_projectnew.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.evnorex.lkt_projectnew.app.AppConfig;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.evnorex.lkt_projectnew.views.SelectPhotoPopupWindow;

import java.io.File;

class IdCardUploadActivity$4 implements SelectPhotoPopupWindow.SelectListener
{
  final IdCardUploadActivity activity;

  IdCardUploadActivity$4(IdCardUploadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPhotoAlbum()
  {
    // 9528 must equal PICK_REQUEST_CODE.
    Intent intent = new Intent("android.intent.action.PICK");
    intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    intent.setType("image/*");
    this.activity.startActivityForResult(intent, 9528);
  }

  @Override
  public void onTakePhoto()
  {
      //拍照
      this.activity.imageFileName = StringUtil.getFileNameByTimestamp();
      // The path is set before launch because onActivityResult reads it back to find the photo.
      IdCardUploadActivity.currentImagePath = AppConfig.PHOTO_DIR + this.activity.imageFileName + ".png";
      File file = new File(AppConfig.PHOTO_DIR);
      // The directory must exist before the camera can write the file into it.
      if (!file.exists())
          file.mkdirs();
      this.activity.captureUri = Uri.fromFile(new File(IdCardUploadActivity.currentImagePath));
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full image to this
      // file.
      intent.putExtra("output", this.activity.captureUri);
      // 9527 must equal CAPTURE_REQUEST_CODE.
      this.activity.startActivityForResult(intent, 9527);
  }
}
