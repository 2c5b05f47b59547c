/*
 * Renders an admission-notice card for the stored user and a course title passed in the intent,
 * and lets the user share a snapshot of that card. initData reads the user from Hawk and the
 * course name from the intent, and setView fills the card from both. The QR code image comes from
 * the app-wide cached settings or, when none are cached, from a settings request. The share button
 * snapshots the card layout to a bitmap and a saved file, which the reused share popup then sends.
 * A camera path that captures a square, cropped photo is also present, through PictureSelector or
 * the system camera intent.
 */
package com.jr.education.ui.course;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.App;
import com.jr.education.R;
import com.jr.education.bean.home.SettingBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActAdmissionNoticeBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.BitmapUtils;
import com.jr.education.utils.FileUtils;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.ShareUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.SharePopupwindow;
import com.jr.education.view.dialog.BottomSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdmissionNoticeActivity extends BaseActivity {

    ActAdmissionNoticeBinding mBinding;
    private UserInfoBean infoBean;
    private SharePopupwindow sharePopupwindow;
    /**
     * Snapshot of parentLayout, retaken on each share tap; the popup's friend option sends this
     * bitmap.
     */
    private Bitmap activityBitmap;
    private String courseName;
    /**
     * Path returned by FileUtils.saveBitmap for the latest snapshot; the WeChat option shares this
     * path rather than the bitmap.
     */
    private String imagePath;

    /**
     * uri is the file URI of cameraSavePath and is used only on the pre-Lollipop camera branch.
     */
    private Uri uri;
    private File cameraSavePath;

    private BottomSelectDialog selectPhotoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("入学通知书");

        // The bitmap and file are rebuilt on every tap before the popup opens, so the shared image
        // matches the card as currently drawn, including a QR code that finished loading after an
        // earlier tap.
        mRootView.showRightImg(R.drawable.ic_share, v -> {
            String path = FileUtils.getDir(this) + File.separator;
            activityBitmap = BitmapUtils.getBitmapFromView(mBinding.parentLayout);
            imagePath = FileUtils.saveBitmap(activityBitmap, path);
            shareAdmissionNotice();
        });
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActAdmissionNoticeBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // setView dereferences infoBean without a null check, so a UserInfoBean must already be
        // stored under the Hawk key user before this screen opens.
        infoBean = Hawk.get("user");
        // A missing extra leaves courseName null, which the + "" concatenation in setView shows as
        // the text null.
        courseName = getIntent().getStringExtra(IntentConfig.INTENT_TITLE);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvReceive.setOnClickListener(v -> {
            // Forwards the isCurriculumSeries, curriculumForm and id extras from the launching
            // intent; a missing id arrives as -1.
            IntentConfig.startCourseDetail(AdmissionNoticeActivity.this, getIntent().getStringExtra("isCurriculumSeries"), getIntent().getStringExtra("curriculumForm"),
                    getIntent().getIntExtra("id", -1));
        });
    }

    @Override
    public void setView() {
        super.setView();
        GlideUtil.loadUrl(this, mBinding.imgHeader, infoBean.userImgSrc);
        mBinding.tvName.setText(infoBean.username);
        // The join date is the device's current local date in a year-month-day pattern with
        // Chinese unit characters, not a value from the server.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        mBinding.tvJoinDate.setText(sdf.format(new Date()) + "");
        mBinding.tvCourseName.setText(courseName + "");
        // Uses the cached SettingBean when present; otherwise requestSetting fetches settings only
        // to load the QR image, and the result is not stored back on App here.
        if (App.getInstance().getSettingBean() == null)
            requestSetting();
        else
            Glide.with(this).load(App.getInstance().getSettingBean().qrcode).into(mBinding.imgCode);
    }

    private void shareAdmissionNotice() {
        // The popup and its listener are built once and reused; the listener reads activityBitmap
        // and imagePath at click time, so it sees the snapshot from the latest tap.
        if (sharePopupwindow == null) {
            sharePopupwindow = new SharePopupwindow(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_friend:
                            ShareUtils.shareToFirend(AdmissionNoticeActivity.this, activityBitmap);
                            break;
                        case R.id.ll_wx:
                            Drawable d = getResources().getDrawable(R.mipmap.ic_logo_zhi);
                            BitmapDrawable bd = (BitmapDrawable) d;
                            Bitmap thumbBmp = bd.getBitmap();
                            ShareUtils.shareToWX(AdmissionNoticeActivity.this, imagePath);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        sharePopupwindow.showPop(getWindow().getDecorView());
    }

    /**
     * app 设置
     */
    private void requestSetting() {
        showLoadDialog();
        // applySchedulers wraps the settings call, and both callbacks hide the loading dialog
        // shown just before it.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSetting())
                .subscribe(new DefaultObservers<BaseResponse<SettingBean>>() {
                    @Override
                    public void onResponse(BaseResponse<SettingBean> response) {
                        hideLoadDialog();
                        // Only the qrcode URL from response.data is used.
                        Glide.with(AdmissionNoticeActivity.this).load(response.data.qrcode).into(mBinding.imgCode);
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        hideLoadDialog();
                        // Returns whatever the DefaultObservers failure handling returns.
                        return super.onFailure(errorCode, errorMessage);
                    }
                });

    }

    private void showSelectPhotoDialog() {

        // A new dialog and view are inflated on each call; the camera item runs toCameraSelect,
        // while the picture and cancel items only dismiss.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_photo, null);
        selectPhotoDialog = new BottomSelectDialog(this, view, true, true);

        TextView tv_camera = (TextView) view.findViewById(R.id.item_dialog_tv_camera);
        TextView tv_picture = (TextView) view.findViewById(R.id.item_dialog_tv_picture);
        TextView tv_cancel = (TextView) view.findViewById(R.id.item_dialog_tv_cancel);
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCameraSelect();
                selectPhotoDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhotoDialog.dismiss();
            }
        });

        tv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhotoDialog.dismiss();
            }
        });
        selectPhotoDialog.show();
    }

    /**
     * 调用系统相机
     */
    public void toCameraSelect() {
        RxPermissions permissions = new RxPermissions(this);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Camera and storage permissions are both needed; if either is missing both are requested
        // together, and RxPermissions emits true only when every requested permission is granted,
        // so the camera starts only then.
        if (permissions.isGranted(Manifest.permission.CAMERA) && permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startCamera(intent);
        } else {
            permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    // 已经获取权限
                    startCamera(intent);
                }
            });
        }
    }

    private void startCamera(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and later shoot through PictureSelector with a 1:1 crop under a circular
            // dimmed layer, zoom but no rotation, and compression, returning under request code
            // 188.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageFormat(".JPEG")
                    .withAspectRatio(1, 1)
                    .circleDimmedLayer(true)
                    .enableCrop(true)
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
            // Older versions name the file by the current millisecond timestamp in the app
            // directory and pass its URI as EXTRA_OUTPUT, so the photo is written to
            // cameraSavePath and the result returns under request code 1.
            cameraSavePath = new File(FileUtils.getDir(this) + File.separator + System.currentTimeMillis() + ".jpg");
            uri = Uri.fromFile(cameraSavePath);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 1);
        }
    }
}
