/*
 * Lets the user fill in a certificate name, the date it was obtained and its level, attach a
 * photo, and submit the form. Tapping the upload area opens a bottom dialog. Camera or gallery
 * starts after a permission check, through PictureSelector with crop and compression on Lollipop
 * and later (request code 188), or through plain system intents before that (codes 1 and 2).
 * onActivityResult turns whichever result arrives into a local path, previews it, and
 * commitImageToUrl uploads it, storing the server's reply in imgUrl. onDatas refuses to submit
 * until imgUrl is set, then posts the fields with that URL and closes the screen on success.
 */
package com.jr.education.ui.mine.certificate;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoardUtils;
import com.jr.education.R;
import com.jr.education.databinding.ActivityUploadCertificateBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.utils.BitmapUtils;
import com.jr.education.utils.DialogUtil;
import com.jr.education.utils.StringUtils;
import com.jr.education.utils.getPhotoFromPhotoAlbum;
import com.jr.education.view.dialog.BottomSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadCertificateActivity extends BaseActivity {

    ActivityUploadCertificateBinding mBinding;
    /**
     * 时间选择器
     */
    private TimePickerView pvTime;
    /**
     * 照片选择对话框
     */
    private BottomSelectDialog selectPhotoDialog;
    private File cameraSavePath;//拍照图片路径
    private Uri uri;//相机回调
    /**
     * Server-side address of the uploaded photo, taken from the uploadPhoto response data. It is
     * cleared whenever a new image is picked and set again only when that upload succeeds, so a
     * submit in between is rejected as having no image.
     */
    private String imgUrl;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityUploadCertificateBinding.inflate(getLayoutInflater());
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.layoutWhiteTop.imageViewWhiteBack.setOnClickListener(v -> onBackPressed());
        mBinding.layoutWhiteTop.textViewWhiteTitle.setText("证书上传");

        // Opens the date-obtained picker, hiding the soft keyboard first so it does not cover the
        // wheels.
        mBinding.textViewCertificateTime.setOnClickListener(v->{
            if (KeyBoardUtils.isSoftShowing(UploadCertificateActivity.this)) {
                KeyBoardUtils.hintKeyboard(UploadCertificateActivity.this);
            }
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            int nowYear = endDate.get(Calendar.YEAR);
            int nowMonth = endDate.get(Calendar.MONTH);
            int nowDay = endDate.get(Calendar.DAY_OF_MONTH);
            // The selectable range runs from 1 January 1970 to today's year, month and day.
            startDate.set(1970, 0, 1);
            endDate.set(nowYear, nowMonth, nowDay);
            // The picker is built once and reused, so the range captured here comes from the first
            // tap; later taps only change the date shown when it opens.
            if (pvTime == null) {
                pvTime = new TimePickerBuilder(UploadCertificateActivity.this, new OnTimeSelectListener() {
                    //选中事件回调

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1; // JANUARY = 0
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        // Shown as year年month月day日 with no zero padding, e.g. the fifth of March
                        // gives …年3月5日; submit sends this display text unchanged as getTime.
                        mBinding.textViewCertificateTime.setText(year + "年" + month + "月" + day + "日");
                    }
                })
                        .setRangDate(startDate, endDate)
                        .build();
            }
            // The wheel opens at 1 January of the year thirty before the current one, e.g. a
            // current year Y starts at Y−30; endDate is reused only to carry that initial date.
            nowYear = nowYear - 30;
            endDate.set(nowYear, 0, 1);
            pvTime.setDate(endDate);
            pvTime.show();
        });

        mBinding.layoutUploadCertificate.setOnClickListener(v->{
            // A new file name from the current milliseconds is chosen on every tap, before the
            // dialog opens, so the pre-Lollipop camera path in startCamera has a target in the
            // external storage root.
            cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
            showSelectPhotoDialog();
        });

        mBinding.textViewCertificateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDatas();
            }
        });

    }




    //获取数据
    private void onDatas() {
        String fileName = mBinding.textCertificationName.getText().toString().trim();
        // The date is the picker's display text, read untrimmed.
        String getTime = mBinding.textViewCertificateTime.getText().toString();
        String level=mBinding.textLevel.getText().toString().trim();

        // Checks run in this order and stop at the first failure: name, uploaded image URL, date,
        // level, then the allowed-character filter on name and on level.
        if (TextUtils.isEmpty(fileName)) {
            Toast.makeText(UploadCertificateActivity.this, "证书名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            Toast.makeText(UploadCertificateActivity.this, "图片不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(getTime)) {
            Toast.makeText(UploadCertificateActivity.this, "获得时间不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(level)) {
            Toast.makeText(UploadCertificateActivity.this, "证书级别不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!StringUtils.stringFilter(fileName)) {
            showToast("只能输入中文、数字、字母、字符");
            return;
        }
        if (!StringUtils.stringFilter(level)) {
            showToast("只能输入中文、数字、字母、字符");
            return;
        }
        // Base parameters from ParamsManager are extended with the four form fields; the image
        // goes as the server URL from the earlier upload, not as the local file.
        Map<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("certificateImgSrc", imgUrl);
        map.put("certificationName", fileName);
        map.put("getTime",getTime);
        map.put("level",level);
        RetrofitUtil.applySchedulers(
                RetrofitUtil.createService(MineAPI.class)
                        .requestinsert(ParamsManager.getInstance().getRequestBody(map))
        ).subscribe(new DefaultObservers<BaseResponse>() {
            // On success the server message is shown and the activity finishes; on failure the
            // default DefaultObservers handling runs and the form stays open for another try.
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                showToast(response.msg);
                finish();
            }
            @Override
            public int onFailure(String errorCode, String errorMsg) {
                hideLoadDialog();
                return super.onFailure(errorCode, errorMsg);

            }
        });
    }

    /**
     * 显示底部弹出dialog
     */
    private void showSelectPhotoDialog() {
        // A new dialog is inflated on every call and kept in selectPhotoDialog so onActivityResult
        // can close it if it is still showing.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_photo, null);
        selectPhotoDialog = new BottomSelectDialog(this, view, true, true);
        TextView tv_camera = (TextView) view.findViewById(R.id.item_dialog_tv_camera);//相机
        TextView tv_picture = (TextView) view.findViewById(R.id.item_dialog_tv_picture);//相册
        TextView tv_cancel = (TextView) view.findViewById(R.id.item_dialog_tv_cancel);//取消

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice dismisses the chooser right after starting its flow; the permission
                // explanation or picker then appears on its own.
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
                toPictrueSelect();
                selectPhotoDialog.dismiss();
            }
        });
        // 显示dialog
        selectPhotoDialog.show();
    }

    /**
     * 拍照
     */
    public void toCameraSelect() {
        // The capture intent is used only by startCamera's pre-Lollipop branch; the
        // PictureSelector branch ignores it.
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final RxPermissions rxPermission = new RxPermissions(this);
        // Both camera and storage permissions must already be held to skip the explanation dialog;
        // otherwise only the dialog's confirm button triggers the system request.
        if (rxPermission.isGranted(Manifest.permission.CAMERA)&&rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startCamera(intent);
        }else {
            DialogUtil.showDialog(this, "权限申请",getResources().getString(R.string.permission_explain2), "同意", "拒绝", 0, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.dialog_sure:
                            // RxPermissions emits true only when every requested permission is
                            // granted, so denying either one leads to the settings hint.
                            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    startCamera(intent);
                                } else {
                                    showToast("请在设置中检查相机和存储权限");
                                }
                            });
                            break;
                    }
                }
            });
        }
    }

    private void startCamera(Intent intent) {
        // Lollipop and later use PictureSelector, which crops to a 570:400 ratio, compresses the
        // result and returns under request code 188.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageFormat(".JPEG")//文件格式
                    .withAspectRatio(570,400)//裁剪尺寸比例
                    .circleDimmedLayer(false)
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
            // Older devices have the camera write the photo to cameraSavePath via EXTRA_OUTPUT and
            // return with code 1; the Uri is kept in the field so onActivityResult can read its
            // path.
            uri = Uri.fromFile(cameraSavePath);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 1);
        }
    }
    /**
     * 打开相册
     */
    private void startPictrue() {
        // Gallery selection is limited to exactly one still image, with no GIF and no camera tile,
        // using the same 570:400 crop and compression as the camera, and returns under 188.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)//个性化风格
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(3)// 每行显示个数 int
                    .previewImage(false)// 是否可预览图片 true or false
                    .previewVideo(false)// 是否可预览视频 true or false
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .isCamera(false)// 是否显示拍照按钮 true or false
                    .withAspectRatio(570,400)
                    .imageFormat(".JPEG")//文件格式
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .enableCrop(true)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .rotateEnabled(false)
                    .scaleEnabled(true)
                    .isGif(false)// 是否显示gif图片 true or false
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .synOrAsy(true)
                    .forResult(188);//结果回调onActivityResult code
        } else {
            // Before Lollipop the system pick action for images is used, returning under code 2.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.setType("image/*");
            startActivityForResult(intent, 2);
        }
    }

    /**
     * 打开相册
     */
    public void toPictrueSelect() {
        //申请权限
        final RxPermissions rxPermission = new RxPermissions(this);
        // The gallery needs only storage permission; the explanation-then-request flow otherwise
        // mirrors toCameraSelect.
        if (rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startPictrue();
        }else {
            DialogUtil.showDialog(this, "权限申请", getResources().getString(R.string.permission_explain1), "同意", "拒绝", 0, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.dialog_sure: {
                            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    startPictrue();
                                } else {
                                    showToast("请在设置中检查存储权限");
                                }
                            });
                        }
                        break;
                    }
                }
            });

        }
    }

    /**
     * 拍照及相册回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The path stays empty for cancelled or unmatched results, and then nothing is previewed
        // or uploaded.
        String imagetUrl = "";
        if (requestCode == 1 && resultCode == RESULT_OK) { //相机
            // Camera result: the cameraSavePath path on Android 7.0 and later, otherwise the
            // encoded path of the saved file's Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imagetUrl = String.valueOf(cameraSavePath);
            } else {
                imagetUrl = uri.getEncodedPath();
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) { //相册
            // Gallery result: the Uri returned by the pick intent is resolved to a file path by
            // getRealPathFromUri.
            imagetUrl = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
        } else if (requestCode == 188) { //PictureSelector
            // Code 188 is matched without checking resultCode. Only the first item is used, and
            // only when it was compressed, so an uncompressed item leaves the path empty and is
            // ignored.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0 && selectList.get(0).isCompressed()) {
                imagetUrl = selectList.get(0).getCompressPath();
            }
        }
        if (!TextUtils.isEmpty(imagetUrl)) {
            // Clearing imgUrl before the upload makes a submit fail the image check until the new
            // upload returns, rather than sending the previous image's URL.
            imgUrl = null;
            Glide.with(this).load(imagetUrl).into(mBinding.wushuai);
            commitImageToUrl(imagetUrl);
        }
        // Closes the chooser if it is still visible after returning from the camera or gallery.
        if (selectPhotoDialog != null && selectPhotoDialog.isShowing()) {
            selectPhotoDialog.dismiss();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void commitImageToUrl(String filePath) {
        // The loading dialog shown here is hidden on both success and failure below.
        showLoadDialog();
        Map<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("file", BitmapUtils.compressImage(filePath));
        // The upload body is the file at the path returned by BitmapUtils.compressImage, sent as
        // the multipart part "file" under that file's own name.
        File file = new File(BitmapUtils.compressImage(filePath));
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitUtil.applySchedulers(
                RetrofitUtil.createService(MineAPI.class)
                        .uploadPhoto(body)
        ).subscribe(new DefaultObservers<BaseResponse<String>>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                hideLoadDialog();
                // Only now does a submit pass the image check; if the upload fails, imgUrl stays
                // null and the user must pick an image again.
                imgUrl = response.data;
            }


            @Override
            public int onFailure(String errorCode, String errorMsg) {
                hideLoadDialog();
                return super.onFailure(errorCode, errorMsg);

            }
        });
    }
}
