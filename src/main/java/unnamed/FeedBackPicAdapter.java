/*
 * Backs a RecyclerView of feedback pictures, where picked images sit in front of a single trailing
 * add entry. Tapping the add entry asks the activity for permissions and then opens the gallery
 * picker. The returned image is decoded to a bitmap, resolved to a file, uploaded through
 * HomeApiClient and inserted at the front of picItems. Adding and removing both recompute the add
 * entry's flags from the list size and then redraw the whole list. getPicItems hands out the live
 * list, which still contains the add entry; that entry's bitmap, file and uploadedUrl stay null.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritra.base.application.BaseApplication;
import com.fenritra.base.ui.base.BaseResultActivity;
import com.beltezo.core.application.ApplicationContext;
import com.beltezo.sms.R;
import com.beltezo.sms.auspicious_loans.bean.CommonReturnInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FeedBackPicAdapter extends RecyclerView.Adapter<FeedBackPicAdapter.PicViewHolder> {
    /**
     * Holds the picked pictures followed by addItem; new pictures go in at index 0, so addItem
     * stays last.
     */
    private List<PicItem> picItems = new ArrayList<>();
    /**
     * Placeholder row that carries the add icon; its delete icon is hidden, so it cannot be
     * removed through the UI.
     */
    private final PicItem addItem = new PicItem();
    private final BaseResultActivity activity;
    /**
     * Shared by the upload callbacks: created when the upload is subscribed, then dismissed on
     * success or on error.
     */
    private ProgressDialog progressDialog;

    public FeedBackPicAdapter(FragmentActivity activity) {
        // The add entry is present from the start, so an adapter with no pictures still shows one
        // row.
        picItems.add(addItem);
        // The cast requires callers to pass a BaseResultActivity; any other FragmentActivity fails
        // here with a ClassCastException.
        this.activity = (BaseResultActivity) activity;
    }

    public void addPic(PicItem item) {
        picItems.add(0, item);
        // The flags are recomputed after the insert so they see the new size. For example, the
        // first picture takes the size from 1 to 2, which keeps the add icon but hides its hint.
        addItem.showAdd = canAddPic();
        addItem.showAddDesc = hasOnlyAddButton();
        notifyDataSetChanged();
    }

    public List<PicItem> getPicItems() {
        return picItems;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_back_pic, parent, false);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PicViewHolder holder, int position) {
        // Every row, addItem included, goes through the same binding; only the item's flags decide
        // which views are visible.
        final PicItem item = picItems.get(position);
        holder.addIcon.setVisibility(item.showAdd ? View.VISIBLE : View.GONE);
        holder.addDesc.setVisibility(item.showAddDesc ? View.VISIBLE : View.GONE);
        holder.deleteIcon.setVisibility(item.showDelete ? View.VISIBLE : View.GONE);
        if (item.bitmap != null) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImageBitmap(item.bitmap);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }
        // New listeners are made on each bind, so the delete listener captures the item now at
        // this position rather than one from a recycled earlier binding.
        holder.deleteIcon.setOnClickListener(new DeletePicClickListener(this, item));
        holder.addIcon.setOnClickListener(new AddPicClickListener(this));
    }

    @Override
    public int getItemCount() {
        return picItems.size();
    }

    private void pickPicture() {
        // 打开手机中的相册
        final Intent innerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picker launch is stored on the activity before the permission request below is
        // issued.
        activity.setPermissionGrantedRunnable(new Runnable() {
            @Override
            public void run() {
                new ActivityResultHelper(activity).startForResult(innerIntent, 1)
                        .subscribe(new Consumer<ActivityResult>() {
                            @Override
                            public void accept(ActivityResult result) {
                                final Intent intent = result.data;
                                // A null data intent ends here, with no toast and no new row.
                                if (intent != null) {
                                    final PicItem picItem = new PicItem(intent);
                                    picItem.bitmap = getPicBitmap(intent);
                                    // With no decodable bitmap the choice is rejected with a
                                    // toast, and nothing is uploaded or added.
                                    if (picItem.bitmap == null) {
                                        ToastUtil.showToast("不能选择视频");
                                    } else {
                                        picItem.file = getPicFile(intent);
                                        // The upload starts and the row is added without waiting
                                        // for the upload to finish. uploadedUrl stays null until
                                        // the reply arrives, and it remains null if the upload
                                        // fails or the file could not be resolved.
                                        uploadPic(picItem);
                                        addPic(picItem);
                                    }
                                }
                            }
                        });
            }
        });
        activity.requestCameraAndWriteExternalPermission();
    }

    private void uploadPic(final PicItem picItem) {
        // When no file was resolved, nothing is sent and no dialog appears.
        if (picItem.file != null) {
            HomeApiClient.getInstance().uploadFile(picItem.file)
                    .compose(RxUtils.<CommonReturnInfo>ioToMainTransformer())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The dialog is built on subscription, so it exists before either
                            // outcome callback can dismiss it.
                            progressDialog = ProgressDialog.create(activity, "正在上传");
                        }
                    })
                    .subscribe(new Consumer<CommonReturnInfo>() {
                        @Override
                        public void accept(CommonReturnInfo commonReturnInfo) throws Exception {
                            picItem.uploadedUrl = commonReturnInfo.info;
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure only dismisses the dialog; the row stays in the list with
                            // uploadedUrl null.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    });
        }
    }

    private File getPicFile(Intent data) {
        File tempFile = null;
        Uri uri = data.getData();
        if (uri != null) {
            tempFile = FileUtils.getFileFromUri(uri, BaseApplication.getAppContext());
        }
        return tempFile;
    }

    private Bitmap getPicBitmap(Intent data) {
        Bitmap bm = null;
        Uri uri = data.getData();
        // A data Uri is decoded through the content resolver. An IOException is printed and leaves
        // the result null.
        if (uri != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(ApplicationContext.getContext().getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Without a Uri, the bitmap is taken from the "data" parcelable in the extras, if
            // there is one.
            Bundle bundleExtra = data.getExtras();
            if (bundleExtra != null) {
                bm = bundleExtra.getParcelable("data");
            }
        }
        return bm;
    }

    private boolean canAddPic() {
        // The count includes addItem, so a limit of 4 allows three pictures. At size 4 the add
        // icon hides, and removing a picture brings it back.
        return picItems.size() != 4;
    }

    private boolean hasOnlyAddButton() {
        // True only when addItem is the sole entry, which means no pictures yet; this is when the
        // hint text shows.
        return picItems.size() == 1;
    }

    /**
     * 删除图片
     */
    final void removePic(PicItem picItem, View view) {
        // Removes by object identity, since PicItem does not override equals. The flags are then
        // recomputed for the smaller size.
        picItems.remove(picItem);
        addItem.showAdd = canAddPic();
        addItem.showAddDesc = hasOnlyAddButton();
        notifyDataSetChanged();
    }

    /**
     * 增加图片
     */
    final void onAddPicClicked(View view) {
        pickPicture();
    }


    public static class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView deleteIcon;
        private ImageView imageView;
        private ImageView addIcon;
        private TextView addDesc;

        public PicViewHolder(View itemView) {
            super(itemView);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete_pic);
            imageView = (ImageView) itemView.findViewById(R.id.iv_src);
            addIcon = (ImageView) itemView.findViewById(R.id.iv_add_pic);
            addDesc = (TextView) itemView.findViewById(R.id.tv_add_des);
        }
    }


    /**
     * Row model; its three show flags drive visibility in onBindViewHolder. bitmap, file and
     * uploadedUrl are filled in only for picked pictures.
     */
    public static class PicItem {
        public boolean showAdd;
        public boolean showAddDesc;
        public boolean showDelete;
        public Bitmap bitmap;
        public File file;
        public String uploadedUrl;

        /**
         * Picture rows show only the delete icon. The intent argument is not read here; the caller
         * sets bitmap and file.
         */
        public PicItem(Intent data) {
            showAdd = false;
            showAddDesc = false;
            showDelete = true;
        }

        public PicItem() {
            showAdd = true;
            showAddDesc = true;
            showDelete = false;
        }
    }
}
