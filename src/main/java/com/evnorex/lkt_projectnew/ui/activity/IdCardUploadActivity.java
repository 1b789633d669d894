/*
 * Lets the user choose an identity-card photo and a work-card photo, each from the camera or the
 * album, previews them, and uploads both when Save is tapped. A tap sets isWorkPhoto to pick the
 * slot and opens the shared popup. PhotoSourceListener then starts the camera or the picker, and
 * onActivityResult stores the resulting path in idCardPath or workCardPath. submitInfo runs
 * UploadRequest on an io thread, parses the reply with UploadParser and hands it to
 * UploadSubscriber on the main thread. The paths are static, so they are shared by all instances
 * and survive recreation of the activity within the same process.
 */
package com.evnorex.lkt_projectnew.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.app.AppConfig;
import com.evnorex.lkt_projectnew.app.UserCache;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.UploadEntity;
import com.evnorex.lkt_projectnew.http.HttpUtil;
import com.evnorex.lkt_projectnew.rxandroid.PersonalEvent;
import com.evnorex.lkt_projectnew.rxandroid.RxBus;
import com.evnorex.lkt_projectnew.rxandroid.RxSubscriber;
import com.evnorex.lkt_projectnew.utils.FileUtil;
import com.evnorex.lkt_projectnew.utils.StringUtil;
import com.evnorex.lkt_projectnew.views.SelectPhotoPopupWindow;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IdCardUploadActivity extends BaseActivity{
	/**
	 * Request codes of the camera and the album picker; onActivityResult tells the two apart by
	 * them.
	 */
	public static final int CAPTURE_REQUEST_CODE = 9527;
	public static final int PICK_REQUEST_CODE = 9528;
	@Bind(R.id.iv_upload_sfz)
	ImageView ivUploadSfz;
	@Bind(R.id.iv_sfz)
	ImageView ivSfz;
	@Bind(R.id.iv_upload_work)
	ImageView ivUploadWork;
	@Bind(R.id.iv_word)
	ImageView ivWord;
	/**
	 * Set before the camera starts so that the result handler knows which file to read; an album
	 * pick also overwrites it with the picked path.
	 */
	static String currentImagePath;
	String imageFileName;
	Uri captureUri;
	@Bind(R.id.view_cover)
	View viewCover;
	private SelectPhotoPopupWindow photoPopup;
	private MenuItem saveMenuItem;
	/**
	 * false selects the identity-card slot and true the work-card slot; onClick sets it before
	 * each selection.
	 */
	private boolean isWorkPhoto = false;
	static String idCardPath; //身份证照片
	static String workCardPath; //工作证照片

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload);
		ButterKnife.bind(this);
		initTitle();
		// 打开相机后页面被重建或进程被回收时,恢复拍照路径和所选的照片位置
		if (savedInstanceState != null) {
			currentImagePath = savedInstanceState.getString("currentImagePath");
			isWorkPhoto = savedInstanceState.getBoolean("isWorkPhoto");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("currentImagePath", currentImagePath);
		outState.putBoolean("isWorkPhoto", isWorkPhoto);
	}

	private void initTitle(){
		setTitle("身份认证");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		saveMenuItem = menu.findItem(R.id.action_save);
		saveMenuItem.setTitle("保存");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
			case R.id.action_save:
				submitInfo();
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Both paths must be non-empty; when both are missing, only the identity-card prompt is shown.
	 */
	private void submitInfo(){
		if (TextUtils.isEmpty(idCardPath)){
			toast("请选择身份证图片");
		}else if (TextUtils.isEmpty(workCardPath)){
			toast("请选择工作证图片");
		}else {
			showDialog();
			// subscribeOn moves the request and the JSON parse onto an io thread, and observeOn
			// delivers the result on the main thread, where UploadSubscriber may show toasts and
			// finish the activity.
			Observable.create(new UploadRequest(this))
			.map(new UploadParser())
			.subscribeOn(Schedulers.io())
			.compose(this.<UploadEntity>bindToLifecycle())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new UploadSubscriber(this));
		}

	}

	@OnClick({R.id.iv_upload_sfz, R.id.btn_upload_sfz, R.id.iv_upload_work,R.id.btn_upload_word})
	public void onClick(View view) {
		// Each image and its button select the same slot, so tapping either one has the same
		// effect.
		switch (view.getId()){
			case R.id.iv_upload_sfz:
				isWorkPhoto = false;
				showPhotoSelector();
				break;
			case R.id.btn_upload_sfz:
				isWorkPhoto = false;
				showPhotoSelector();
				break;
			case R.id.iv_upload_work:
				isWorkPhoto = true;
				showPhotoSelector();
				break;
			case R.id.btn_upload_word:
				isWorkPhoto = true;
				showPhotoSelector();
				break;
		}
	}

	private void showPhotoSelector(){
		// The popup is created on first use and reused for later taps.
		if (photoPopup == null){
			photoPopup = new SelectPhotoPopupWindow(this, viewCover, new PhotoSourceListener(this));
		}
		photoPopup.show();
	}
	private static Uri pendingUri;
	/**
	 * resultCode is not read; in the capture case, whether a file exists at currentImagePath
	 * decides the outcome, so a capture that wrote no file leaves the previews and paths
	 * unchanged.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case CAPTURE_REQUEST_CODE:
				File file = new File(currentImagePath);
				if (file.exists()) {
					if (!isWorkPhoto) {
						// The photo is loaded into the preview and the upload tile is hidden;
						// setting idCardPath lets submitInfo accept this slot.
						Glide.with(this).load("file://" + currentImagePath).crossFade().into(ivSfz);
						ivUploadSfz.setVisibility(View.GONE);
						idCardPath = currentImagePath;
					} else {
						Glide.with(this).load("file://" + currentImagePath).crossFade().into(ivWord);
						ivUploadWork.setVisibility(View.GONE);
						workCardPath = currentImagePath;
					}
				}
				break;
			case PICK_REQUEST_CODE:
				// A pick that returns no intent or no URI changes nothing; otherwise the content
				// URI is turned into a file path that replaces currentImagePath.
				if (data != null) {
					if (data.getData() != null){
						currentImagePath = FileUtil.getRealPathFromURI(this, data.getData());
						if (!isWorkPhoto) {
							Glide.with(this).load("file://" + currentImagePath).crossFade().into(ivSfz);
							ivUploadSfz.setVisibility(View.GONE);
							idCardPath = currentImagePath;
						} else {
							Glide.with(this).load("file://" + currentImagePath).crossFade().into(ivWord);
							ivUploadWork.setVisibility(View.GONE);
							workCardPath = currentImagePath;
						}

					}
				}
				break;
		}
	}

	/**
	 * Final stage of the upload chain, run on the main thread. dismissDialog is called from
	 * onNext, onCompleted and onError, so the progress dialog closes whether the request succeeds,
	 * fails or returns a reply that cannot be parsed.
	 */
	static class UploadSubscriber extends RxSubscriber<UploadEntity>
	{
		final IdCardUploadActivity activity;

		UploadSubscriber(IdCardUploadActivity activity)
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
			// On success, the cached user state and card values are taken from the reply, an event
			// is posted on RxBus and the activity closes; otherwise the reply's tips text is shown
			// and the user can try again.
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
			this.activity.dismissDialog();
		}
	}

	/**
	 * Turns the raw reply string into an UploadEntity with fastjson; an exception thrown here
	 * inside map reaches UploadSubscriber.onError.
	 */
	static class UploadParser implements Func1<String, UploadEntity> {
		@Override
		public UploadEntity call(String s) {
			return JSON.parseObject(s, UploadEntity.class);
		}
	}

	/**
	 * Runs once per subscription and reads the two static paths at that moment. It encodes each
	 * file with FileUtil.getFileByteStr and emits the single reply string followed by completion,
	 * or an error if the request throws IOException.
	 */
	static class UploadRequest implements Observable.OnSubscribe<String> {
		final IdCardUploadActivity activity;

		UploadRequest(IdCardUploadActivity activity) {
			this.activity = activity;
		}

		@Override
		public void call(Subscriber<? super String> subscriber) {
			Map<String, Object> map = new HashMap<>();
			map.put("userId", this.activity.userId);
			map.put("sfz", FileUtil.getFileByteStr(IdCardUploadActivity.idCardPath));
			map.put("job", FileUtil.getFileByteStr(IdCardUploadActivity.workCardPath));
			try {
				subscriber.onNext(HttpUtil.request("https://api.company.example/index.php/Lkt/V3/uploadPic", map));
				subscriber.onCompleted();
			} catch (IOException e) {
				e.printStackTrace();
				subscriber.onError(e);
			}
		}
	}

	/**
	 * Receives the popup's choice and starts the matching activity for a result; the request code
	 * tells onActivityResult which branch to take.
	 */
	static class PhotoSourceListener implements SelectPhotoPopupWindow.SelectListener
	{
		final IdCardUploadActivity activity;

		PhotoSourceListener(IdCardUploadActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onPhotoAlbum()
		{
			// The picked image's URI comes back in the result intent and is handled by the
			// PICK_REQUEST_CODE branch.
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			this.activity.startActivityForResult(intent, PICK_REQUEST_CODE);
		}

		@Override
		public void onTakePhoto()
		{
			//拍照
			this.activity.imageFileName = StringUtil.getFileNameByTimestamp();
			// The file name is a timestamp and the path is static, so the capture branch can find
			// the file after the camera returns.
			IdCardUploadActivity.currentImagePath = AppConfig.PHOTO_DIR + this.activity.imageFileName + ".png";
			File file = new File(AppConfig.PHOTO_DIR);
			// The directory must exist before the camera can write the file into it.
			if (!file.exists())
				file.mkdirs();
			this.activity.captureUri = Uri.fromFile(new File(IdCardUploadActivity.currentImagePath));
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes the full image to this file.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, this.activity.captureUri);
			this.activity.startActivityForResult(intent, CAPTURE_REQUEST_CODE);
		}
	}
}
