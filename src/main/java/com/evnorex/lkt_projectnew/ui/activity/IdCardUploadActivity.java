package com.evnorex.lkt_projectnew.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.base.BaseActivity;
import com.evnorex.lkt_projectnew.entity.UploadEntity;
import com.evnorex.lkt_projectnew.utils.FileUtil;
import com.evnorex.lkt_projectnew.views.SelectPhotoPopupWindow;
import com.bumptech.glide.Glide;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen for choosing an ID-card photo and a work-card photo and uploading both. Saving needs both
 * photos.
 */
public class IdCardUploadActivity extends BaseActivity{
	/**
	 * The literals in IdCardUploadActivity$4 must match these two codes, or results fall through
	 * the switch unhandled.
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
	 * Static, so this field outlives this instance. The camera result is read from here.
	 */
	static String currentImagePath;
	String imageFileName;
	Uri captureUri;
	@Bind(R.id.view_cover)
	View viewCover;
	private SelectPhotoPopupWindow photoPopup;
	private MenuItem saveMenuItem;
	/**
	 * Set just before the picker opens; decides which slot the next result fills.
	 */
	private boolean isWorkPhoto = false;
	/**
	 * Static, so a chosen photo is kept across new instances in the same process.
	 */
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
	private void submitInfo(){
		// The ID card is checked first, so its prompt wins when both photos are missing.
		if (TextUtils.isEmpty(idCardPath)){
			toast("请选择身份证图片");
		}else if (TextUtils.isEmpty(workCardPath)){
			toast("请选择工作证图片");
		}else {
			showDialog();
			// Work runs on the io scheduler. bindToLifecycle stops delivery once the activity's
			// lifecycle ends, and results are handled on the main thread for toasts and finish().
			Observable.create(new IdCardUploadActivity$3(this))
			.map(new IdCardUploadActivity$2(this))
			.subscribeOn(Schedulers.io())
			.compose(this.<UploadEntity>bindToLifecycle())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new IdCardUploadActivity$1(this));
		}

	}

	@OnClick({R.id.iv_upload_sfz, R.id.btn_upload_sfz, R.id.iv_upload_work,R.id.btn_upload_word})
	public void onClick(View view) {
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
		// Built lazily once and reused for both photo slots.
		if (photoPopup == null){
			photoPopup = new SelectPhotoPopupWindow(this, viewCover, new IdCardUploadActivity$4(this));
		}
		photoPopup.show();
	}
	private static Uri pendingUri;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case CAPTURE_REQUEST_CODE:
				// resultCode is not checked here. The image counts only if the camera actually
				// wrote the file.
				File file = new File(currentImagePath);
				if (file.exists()) {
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
				break;
			case PICK_REQUEST_CODE:
				// data is null when the picker is cancelled.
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

}
