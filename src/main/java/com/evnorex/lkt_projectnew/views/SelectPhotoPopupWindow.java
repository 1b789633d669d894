/*
 * Reuses the two-choice sheet with other labels. Its first choice is routed to onTakePhoto and its
 * second to onPhotoAlbum.
 */
package com.evnorex.lkt_projectnew.views;

import android.app.Activity;
import android.view.View;

/**
 * Bottom sheet with 拍照, 从相册选择 and 取消, dimming the screen's cover view while it shows.
 */
public class SelectPhotoPopupWindow extends SelectSexPopupWindow {

    public SelectPhotoPopupWindow(Activity activity, View cover, final SelectListener selectListener) {
        // The first label pairs with onSelect1 and the second with onSelect2, so 拍照 reaches
        // onTakePhoto.
        super(activity, cover, "拍照", "从相册选择", new SelectSexPopupWindow.SelectListener() {
            @Override
            public void onSelect1() {
                selectListener.onTakePhoto();
            }

            @Override
            public void onSelect2() {
                selectListener.onPhotoAlbum();
            }
        });
    }

    public interface SelectListener {
        void onPhotoAlbum();

        void onTakePhoto();
    }
}
