/*
 * Shows one image from a URL in a touch-enabled image view, and a tap on it finishes the host
 * activity. newInstance stores the URL in the fragment arguments, and onCreate reads it back,
 * using an empty string if there are no arguments. Glide loads the image once the activity exists,
 * with a cross-fade and a placeholder. Analytics page start and end are paired on resume and
 * pause.
 */
package com.evnorex.lkt_projectnew.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorex.lkt_projectnew.R;
import com.evnorex.lkt_projectnew.views.TouchImageView;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

/**
 * A {@link Fragment} subclass.
 */
public class ImageFragment extends Fragment {

    private static final String ARG_IMG_URL = "img_url";
    private TouchImageView imageView;
    private String imageUrl;

    /**
     * Keeping the URL in the arguments lets it survive when the system re-creates the fragment.
     */
    public static ImageFragment newInstance(String imgUrl) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMG_URL, imgUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments() != null ? getArguments().getString(ARG_IMG_URL) : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        imageView = (TouchImageView) view.findViewById(R.id.imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so imageView exists; the placeholder shows until the image
        // arrives.
        Glide.with(this).load(imageUrl).crossFade().placeholder(R.mipmap.house_icon_placehold).into(imageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ImageFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ImageFragment");
    }
}
