/*
 * Collects a feedback text and up to eight pictures, then posts them together to the assistant
 * endpoint. Pictures come from the camera or the gallery through a bottom dialog, after runtime
 * permission checks. Each picture that comes back in onActivityResult is uploaded by
 * commitImageToUrl, and the returned string is stored as a picture item in the grid, ahead of the
 * trailing add slot. Submitting gathers those stored strings and the text into one request and, on
 * success, opens AssistantListActivity and closes this screen. cameraSavePath and uri are shared
 * between the camera launch and onActivityResult, so the path must be set before the camera
 * starts.
 */
package com.jr.education.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.mine.AssistantPicAdapter;
import com.jr.education.adapter.mine.MultipleItem;
import com.jr.education.databinding.ActivityMyAssistantBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.MineAPI;
import com.jr.education.utils.BitmapUtils;
import com.jr.education.utils.DialogUtil;
import com.jr.education.utils.StringUtils;
import com.jr.education.utils.getPhotoFromPhotoAlbum;
import com.jr.education.view.RecycleViewGridDivider;
import com.jr.education.view.dialog.BottomSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyAssistantActivity extends BaseActivity {
    /**
     * Text captured when the user submits; it is sent as sendContent.
     */
    private String textAssistant;

    /**
     * Backing list for the grid; it holds the uploaded picture items plus the add slot while fewer
     * than eight pictures are shown.
     */
    private List<MultipleItem> mDatas;
    private AssistantPicAdapter mAdapter;
    /**
     * A new dialog is built each time showSelectPhotoDialog runs; it is kept as a field so
     * onActivityResult can dismiss it.
     */
    private BottomSelectDialog selectPhotoDialog;
    /**
     * Target file for the legacy camera intent. It gets a new timestamped name on each tap of the
     * add slot, and onActivityResult reads it back on Android N and later.
     */
    private File cameraSavePath;
    /**
     * File Uri handed to the legacy camera intent; onActivityResult reads its encoded path before
     * Android N.
     */
    private Uri uri;
    private ActivityMyAssistantBinding mBinding;

    /**
     * Inflates the view binding and sets up the title bar, whose right-hand text opens
     * AssistantListActivity.
     */
    @Override
    public View getRootLayoutId() {
        mBinding = ActivityMyAssistantBinding.inflate(getLayoutInflater());
        Intent intent = getIntent();
        mRootView.showTitle("意见反馈");
        mRootView.getRightTextView().setTextColor(getResources().getColor(R.color.black));
        mRootView.getRightTextView().setVisibility(View.VISIBLE);
        mRootView.getRightTextView().setText("反馈记录");
        mRootView.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AssistantListActivity.class);

            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // The grid starts with only the add slot, so the first uploaded picture is inserted at
        // index 0.
        mDatas = new ArrayList<>();
        // item type 1: the "add picture" slot
        mDatas.add(new MultipleItem(MultipleItem.FIRST_TYPE, ""));
        mAdapter = new AssistantPicAdapter(mDatas);
    }

    @Override
    public void setView() {
        super.setView();
        // Four columns, so the eight-picture limit fills exactly two rows.
        mBinding.recyclerViewAssistant.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerViewAssistant.setAdapter(mAdapter);
        mBinding.recyclerViewAssistant.addItemDecoration(new RecycleViewGridDivider(2, 4));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the add slot reacts to taps; taps on uploaded pictures do nothing here.
                int itemType = adapter.getItemViewType(position);
                if (itemType == 1) {
                    // A fresh timestamped name is chosen before the dialog opens, so each capture
                    // writes to its own file and onActivityResult reads this same path.
                    cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
                    showSelectPhotoDialog();
                }
            }
        });
        mBinding.editTextAssistant.addTextChangedListener(new TextWatcher() {
            // Holds the CharSequence passed to beforeTextChanged, which onTextChanged then reads
            // for the counter and the limit check.
            private CharSequence input;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                input = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the length out of 200, for example 37/200. The warning appears
                // once the length goes past 199.
                mBinding.textViewAssistant.setText(String.format("%d/200", input.length()));
                if (input.length() > 199) {
                    showToast("您最多能输入200个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected first, then text that fails StringUtils.stringFilter;
                // only text that passes both is sent.
                textAssistant = mBinding.editTextAssistant.getText().toString();
                if (TextUtils.isEmpty(textAssistant)) {
                    showToast("请输入需要询问的内容");
                } else if (!StringUtils.stringFilter(textAssistant)) {
                    showToast("只能输入中文、数字、字母、字符");
                } else {
                    List<String> picUrls = new ArrayList<>();
                    // Only type 2 items carry an uploaded picture string, and the add slot is
                    // skipped. With no pictures, imgUrl is sent as an empty list.
                    for (MultipleItem item : mAdapter.getData()) {
                        // item type 2: an uploaded picture
                        if (2 == item.getItemType()) picUrls.add(item.getPath());
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("sendContent", textAssistant);
                    params.put("imgUrl", picUrls);
                    // On success this opens the feedback list, shows the server message and
                    // finishes this screen. On failure it only hides the loading dialog and leaves
                    // the rest to DefaultObservers.
                    RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                            .requestMyAssistant(ParamsManager.getInstance().getRequestBody(params)))
                            .subscribe(new DefaultObservers<BaseResponse>() {
                                @Override
                                public void onResponse(BaseResponse response) {
                                    hideLoadDialog();
                                    startActivity(AssistantListActivity.class);
                                    showToast(response.msg);
                                    finish();
                                }

                                @Override
                                public int onFailure(String code, String msg) {
                                    hideLoadDialog();
                                    return super.onFailure(code, msg);
                                }
                            });
                }
            }
        });
    }

    /**
     * Builds a bottom dialog with camera, gallery and cancel entries. The camera and gallery
     * entries start their flow first and then dismiss the dialog.
     */
    private void showSelectPhotoDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_select_photo, null);
        selectPhotoDialog = new BottomSelectDialog(this, v, true, true);
        TextView mCameraButton = v.findViewById(R.id.item_dialog_tv_camera);
        TextView mPictureButton = v.findViewById(R.id.item_dialog_tv_picture);
        TextView mCanceButton = v.findViewById(R.id.item_dialog_tv_cancel);
        mCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCameraSelect();
                selectPhotoDialog.dismiss();
            }
        });
        mCanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhotoDialog.dismiss();
            }
        });
        mPictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPictrueSelect();
                selectPhotoDialog.dismiss();
            }
        });

        selectPhotoDialog.show();
    }

    /**
     * Starts the camera at once when both camera and storage permissions are granted. Otherwise an
     * explanation dialog is shown, and the system request runs only after its dialog_sure button
     * is tapped. The intent is built up front so the permission callback can reuse it.
     */
    public void toCameraSelect() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startCamera(intent);
        } else {
            DialogUtil.showDialog(this, "权限申请", getResources().getString(R.string.permission_explain2), "同意", "拒绝", 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = v.getId();
                    if (i == R.id.dialog_sure) {
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) {
                                startCamera(intent);
                            } else {
                                showToast("请在设置中检查相机和存储权限");
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * From API 21 the PictureSelector camera is used, with compression and no cropping, returning
     * through forResult(188). Below that, the system capture intent writes to cameraSavePath and
     * returns with request code 1.
     */
    private void startCamera(Intent intent) {
        if (Build.VERSION.SDK_INT >= 21) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageFormat(".JPEG")
                    .withAspectRatio(1, 1)
                    .circleDimmedLayer(false)
                    .enableCrop(false)
                    .compress(true)
                    .isZoomAnim(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .rotateEnabled(false)
                    .scaleEnabled(true)
                    .minimumCompressSize(100)
                    .synOrAsy(true)
                    .forResult(188);
        } else {
            // uri is assigned in the same expression so that onActivityResult can read the path
            // back before Android N.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri = Uri.fromFile(cameraSavePath));
            startActivityForResult(intent, 1);
        }
    }

    /**
     * From API 21 this opens a multi-select gallery of 1 to 8 images, compressed and not cropped.
     * Below that, the system picker returns a single image with request code 2.
     */
    private void startPictrue() {
        if (Build.VERSION.SDK_INT >= 21) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(8)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .previewImage(false)
                    .previewVideo(false)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(false)
                    .isCamera(false)
                    .withAspectRatio(1, 1)
                    .imageFormat(".JPEG")
                    .circleDimmedLayer(false)
                    .enableCrop(false)
                    .compress(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .rotateEnabled(false)
                    .scaleEnabled(true)
                    .isGif(false)
                    .minimumCompressSize(100)
                    .synOrAsy(true)
                    .forResult(188);

        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Same consent flow as toCameraSelect, but it checks and requests only the storage permission.
     */
    public void toPictrueSelect() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startPictrue();
        } else {
            DialogUtil.showDialog(this, "权限申请", getResources().getString(R.string.permission_explain1), "同意", "拒绝", 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = v.getId();
                    if (i == R.id.dialog_sure) {
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) {
                                startPictrue();
                            } else {
                                showToast("请在设置中检查存储权限");
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Turns each kind of result into local file paths and uploads them. Request 1 with RESULT_OK
     * (-1) uses cameraSavePath from Android N, or the saved uri's encoded path before it. Request
     * 2 resolves the picked content Uri to a file path. The PictureConfig.CHOOSE_REQUEST branch
     * uploads the compressed path of every selected item at once. filePath stays empty on a
     * cancel, so nothing is uploaded then.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String filePath = "";
        if (requestCode == 1 && resultCode == -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                filePath = cameraSavePath + "";
            } else {
                filePath = uri.getEncodedPath();
            }
        } else if (requestCode == 2 && resultCode == -1) {
            filePath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    commitImageToUrl(media.getCompressPath());
                }
            }
        }
        if (!TextUtils.isEmpty(filePath)) {
            commitImageToUrl(filePath);
        }
        // Closes the choose dialog if it is still showing when a result arrives.
        if (selectPhotoDialog != null && selectPhotoDialog.isShowing()) {
            selectPhotoDialog.dismiss();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compresses the image through BitmapUtils.compressImage and uploads it as the multipart part
     * named file. On success it adds the returned string as a picture item. Each call shows the
     * loading dialog, and each response or failure hides it.
     */
    private void commitImageToUrl(String filePath) {
        showLoadDialog();
        ParamsManager.getInstance().getParams().put("file", BitmapUtils.compressImage(filePath));
        File file = new File(BitmapUtils.compressImage(filePath));
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part carries the compressed file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class)
                .uploadPhoto(body))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> response) {
                        hideLoadDialog();
                        // insert before the trailing "add picture" slot; drop that slot once 8 pictures are shown
                        if (mAdapter.getData().get(mAdapter.getData().size() - 1).getItemType() != MultipleItem.FIRST_TYPE) return;
                        mAdapter.addData(mAdapter.getData().size() - 1, new MultipleItem(MultipleItem.SECOND_TYPE, response.data));
                        // Example: starting from [add], eight uploads grow the list to nine items,
                        // so this check removes the add slot and leaves eight pictures. Later
                        // responses then hit the early return above and are dropped.
                        if (mAdapter.getData().size() > 8) mAdapter.remove(mAdapter.getData().size() - 1);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
