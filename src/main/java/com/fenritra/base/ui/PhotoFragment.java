/*
 * Displays one image URL in a PhotoImageView, as one page of the gallery pager. The URL travels in
 * the arguments Bundle: newInstance stores it and onAttach reads it back, and onAttach also keeps
 * the host activity when it implements SaveImageListener. onViewCreated loads the image with Glide
 * and hides the progress bar once the drawable arrives. A long press opens a save dialog, and a
 * single tap closes the host activity.
 */
package com.fenritra.base.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenritra.base.ui.base.BaseFragment;
import com.fenritra.base.widget.imageview.PhotoImageView;

import unnamed.BaseModuleResourceIds;
import unnamed.ListStyleChoiceDialog;
import unnamed.SaveImageListener;
import unnamed.ViewUtils;

public class PhotoFragment extends BaseFragment {

    private String photoUrl;
    private SaveImageListener callback;

    /**
     * Makes sure an arguments Bundle exists, so newInstance can put the URL into it and onAttach
     * can read it back without a null check.
     */
    public PhotoFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }

    }

    public static PhotoFragment newInstance(String photoUrl) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = fragment.getArguments();
        if (args != null) {
            args.putString("photoUrl",photoUrl);
        }
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The URL and callback are read before any view is built, and the arguments Bundle is kept
        // across fragment recreation, so the URL survives it.
        photoUrl=getArguments().getString("photoUrl");
        // callback stays null when the host is not a SaveImageListener, and the long-press save
        // then does nothing.
        if(getActivity() instanceof SaveImageListener){
            callback= (SaveImageListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(BaseModuleResourceIds.LayoutIds.photo_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            final PhotoImageView photoImageView = (PhotoImageView) view.findViewById(BaseModuleResourceIds.IdRes.scale_img);
            final ProgressBar progressBar= (ProgressBar) view.findViewById(BaseModuleResourceIds.IdRes.progress);
            // Loading with the application context ties the request to the app's lifecycle, not to
            // this fragment's. The untyped SimpleTarget receives an Object, which is cast to
            // Drawable before it is shown.
            Glide.with(mContext.getApplicationContext())
                    .load(photoUrl)
                    .apply(new RequestOptions().dontAnimate())
                    .into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object o, Transition transition) {
                    showImage((Drawable) o, transition);
                }

                public void showImage(Drawable resource, Transition<? super Drawable> transition) {
                    ViewUtils.hide(progressBar);
                    photoImageView.setImageDrawable(resource);
                }
            });
            photoImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ListStyleChoiceDialog choiceDialog = new ListStyleChoiceDialog(mContext, "保存到图库",new String[]{"保存图片", "取消"});
                    choiceDialog.setChoiceListener(new ListStyleChoiceDialog.OnChoiceListener() {
                        @Override
                        public void onChoiceSelected(int which) {
                            // Choices 0 and 1 both fall through to the save call; any other index
                            // does nothing.
                            switch(which) {
                                case 0:
                                case 1:
                                    if (callback!=null){
                                        callback.saveImage(photoUrl);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    choiceDialog.show();
                    return false;
                }
            });
            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single tap closes the whole gallery activity, whose finish plays the
                    // fade-out.
                    if (mActivity!=null){
                        mActivity.finish();
                    }
                }
            });
    }
}
