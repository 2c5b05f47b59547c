/*
 * Shows and edits the signed-in learner's profile. On creation it fetches the user info, fills the
 * avatar, name, address, birthday, sex and industry tags, and caches the result with Hawk. Each
 * editor (a name popup, a city wheel, a date picker, a sex bottom sheet and a photo sheet) writes
 * its choice into the matching text view and then calls updateData. updateData reads all four text
 * views back, adds the uploaded image reference and posts the whole profile to the server. Avatar
 * changes go from camera or gallery to onActivityResult, then commitImageToUrl, whose upload
 * response sets img before updateData runs.
 */
package com.jr.education.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityUtil;
import com.jr.education.R;
import com.jr.education.bean.mine.EvenBean;
import com.jr.education.bean.mine.EventBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActivityUserInfoBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.utils.BitmapUtils;
import com.jr.education.utils.DialogUtil;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.StringUtils;
import com.jr.education.utils.getPhotoFromPhotoAlbum;
import com.jr.education.view.dialog.BottomSelectDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息 修改
 */

public class UserInfoActivity extends BaseActivity {

    /**
     * View binding created in getRootLayoutId; the listeners and network callbacks reach all the
     * screen's views through it.
     */
    ActivityUserInfoBinding mBinding;
    /**
     * Birthday picker, built lazily on the first tap and reused on later taps.
     */
    private TimePickerView pvTime;
    Bitmap bitmap;
    /**
     * Names from the last city-picker choice; they are joined into the address text, and
     * updateData sends that text.
     */
    String province;
    String city;
    String district;
    private CityPickerView cityPickerView;
    /**
     * File URI handed to the system camera on the pre-Lollipop path, and read back for request
     * code 1 below API 24.
     */
    private Uri uri;
    /**
     * Profile last loaded from the server, kept after onUserInfo fills the screen from it.
     */
    UserInfoBean bean;
    /**
     * Target file for the system camera; it gets a new timestamped name under external storage
     * each time the avatar is tapped.
     */
    private File cameraSavePath;
    /**
     * Image reference returned by the upload endpoint. updateData sends it as userImgSrc and in a
     * sticky event, so it is null until an upload in this screen succeeds.
     */
    private String img;

    private BottomSelectDialog selectSexDialog;
    private BottomSelectDialog selectPhotoDialog;
    /**
     * Name-editing popup, created anew on each tap; its dismiss listener undoes the dim applied by
     * bgAlpha.
     */
    private PopupWindow popupWindow;
    EditText edit_name;

    @Override
    public View getRootLayoutId() {
        // Inflated first because everything below uses mBinding, and this method returns its root
        // as the content.
        mBinding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        mRootView.showTitle("学员信息");
        // The right title text is read again in setView, where the avatar tap is ignored while it
        // reads 编辑.
        mRootView.getmRightTxt().setTextColor(getResources().getColor(R.color.black));

        cityPickerView = new CityPickerView();
        cityPickerView.init(this);
        // Wheel defaults pre-select the given province, city and district names, turn off looping
        // on all three wheels and show five rows.
        CityConfig cityConfig = new CityConfig.Builder().titleTextColor("#147AE5").confirTextColor("#147AE5").cancelTextColor("#147AE5")
                .province("北京省").city("北京市").district("xx区").provinceCyclic(false).cityCyclic(false).districtCyclic(false).visibleItemsCount(5).build();

        cityPickerView.setConfig(cityConfig);
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // The outer-class qualifier is needed because the callback parameters shadow the
                // fields of the same names.
                UserInfoActivity.this.province = province.getName();
                UserInfoActivity.this.city = city.getName();
                UserInfoActivity.this.district = district.getName();
                // The three names are joined with no separator, so the address shown and later
                // sent is province+city+district.
                mBinding.textViewUserInfoAddress.setText(UserInfoActivity.this.province + UserInfoActivity.this.city + UserInfoActivity.this.district);
                updateData();

            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });

        /**
         * 选择地址
         */
        mBinding.textViewUserInfoAddress.setOnClickListener(view -> {
            cityPickerView.showCityPicker();
        });



        // Starts the profile request here, so the fields fill in asynchronously after the root
        // view is returned.
        onUserInfo();
        return mBinding.getRoot();
    }


    @Override
    public void initData() {
        super.initData();
        // Tapping the name opens the edit popup, prefilled with the current name.
        mBinding.textViewUserInfoName.setOnClickListener(view -> {
            getPopWindow();
        });
    }

    /**
     * Decodes a drawable resource, whose id is parsed from img, into the bitmap field at reduced
     * size. With inSampleSize 2, a 1000x800 image decodes to 500x400, a quarter of the pixels.
     */
    private void compressSampling(){
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inSampleSize = 2;  //宽高设为原来的二分之一
        bitmap = BitmapFactory.decodeResource(getResources(), Integer.parseInt(img),options);
    }

    private void getPopWindow() {
        // Inflated fresh on each call, so popupWindow and edit_name refer to the latest dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.user_dialog, null);
        edit_name = view.findViewById(R.id.edit_name);
        edit_name.setFilters(new InputFilter[]{inputFilter}); // 表情无效
        // This second setFilters replaces the first array; the emoji filter plus a 15-character
        // cap is what stays in force.
        edit_name.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(15)});
        edit_name.setText(mBinding.textViewUserInfoName.getText().toString());
        TextView dialog_cancel = view.findViewById(R.id.dialog_cancel_tv);
        dialog_cancel.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            bgAlpha(1f);
        });
        TextView dialog_sure = view.findViewById(R.id.dialog_sure);
        // An empty name shows one toast and a name rejected by StringUtils.stringFilter shows
        // another; in both cases the popup stays open. Only an accepted name is displayed, sent
        // via updateData and followed by closing the popup.
        dialog_sure.setOnClickListener(view1 -> {
            String name = edit_name.getText().toString();
            if (!TextUtils.isEmpty(name)) {
                if (StringUtils.stringFilter(name)) {
                    mBinding.textViewUserInfoName.setText(name);
                    updateData();
                    popupWindow.dismiss();
                    bgAlpha(1f);
                } else {
                    showToast("只能输入中文、数字、字母、字符");
                }

            } else {
                showToast("昵称不能为空");
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the EditText inside the popup can receive keyboard input.
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        // Restores the window alpha however the popup closes, not only through the two buttons.
        popupWindow.setOnDismissListener(() -> bgAlpha(1f));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER_VERTICAL, 0, 0);
        // Dims the activity to 65% opacity behind the popup.
        bgAlpha(0.65f);
    }

    /**
     * 注册输入表情无效方法
     */
    InputFilter inputFilter = new InputFilter() {
        // The first two ranges match surrogate pairs whose high surrogate is D83C or D83D, which
        // covers the emoji blocks; the third covers the BMP symbol and dingbat range 2600–27FF.
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // Matches against the whole inserted text, so one emoji anywhere in a paste rejects
            // the entire paste. Under the InputFilter contract, returning empty drops the
            // insertion and returning null keeps it unchanged.
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                Toast.makeText(UserInfoActivity.this, "不支持输入表情", Toast.LENGTH_LONG).show();
                return "";
            }
            return null;
        }
    };


    private void onUserInfo() {

        // Sends only the shared base parameters; the response fills every profile view and is then
        // cached.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).getUserInfo(ParamsManager.getInstance().getRequestBody(ParamsManager.getInstance().getParams())))
                .subscribe(new DefaultObservers<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onResponse(BaseResponse<UserInfoBean> response) {
                        hideLoadDialog();
                        bean = response.data;
                        GlideUtil.loadOval(getBaseContext(), mBinding.imageViewUserInfoPhoto, bean.userImgSrc);

                        mBinding.textViewUserInfoName.setText(bean.username);
                        mBinding.textViewUserInfoAddress.setText(bean.address);
                        if (!TextUtils.isEmpty(bean.birthday)) {
                            // Keeps the text before the first "00:", so a value shaped yyyy-MM-dd
                            // 00:00:00 displays as its date part plus the trailing space.
                            String str = bean.birthday.substring(0, bean.birthday.indexOf("00:"));
                            mBinding.textViewUserInfoBirthday.setText(str);
                        }
                        mBinding.textViewUserInfoSex.setText(bean.sex);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The left margin is dip2px of 0, so the tags sit with no gap; all tags
                        // share this one params object.
                        layoutParams.setMargins(ActivityUtil.dip2px(getBaseContext(), 0), 0, 0, 0);
                        // One rounded chip per industry name is appended. The container is not
                        // cleared first, so any children it already holds stay ahead of these.
                        for (int i = 0; i < bean.industryList.size(); i++) {
                            TextView view = new TextView(getBaseContext());
                            view.setBackground(getResources().getDrawable(R.drawable.shape_r20_f7f7f7));
                            view.setPadding(ActivityUtil.dip2px(getBaseContext(), 10), ActivityUtil.dip2px(getBaseContext(), 6),
                                    ActivityUtil.dip2px(getBaseContext(), 10), ActivityUtil.dip2px(getBaseContext(), 6));
                            view.setLayoutParams(layoutParams);
                            view.setTextColor(getResources().getColor(R.color.color_383C3F));
                            view.setTextSize(14);
                            view.setText(bean.industryList.get(i));
                            mBinding.layoutUserInfoHang.addView(view);
                        }
                        //放入缓存
                        Hawk.put("user", response.data);
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        // A failure still closes the loading dialog before deferring to the
                        // default handling.
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void setView() {
        super.setView();
        /**
         * 更换头像
         */
        mBinding.imageViewUserInfoPhoto.setOnClickListener(view -> {
            // Avatar changes are blocked while the right title text reads 编辑. In any other state,
            // a fresh camera target file is named before the sheet opens.
            if (!mRootView.getmRightTxt().getText().toString().equals("编辑")) {
                cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
                showSelectPhotoDialog();
            }
        });


        /**
         * 选择性别
         */
        mBinding.textViewUserInfoSex.setOnClickListener(view -> {
            // The sex row opens its sheet only while the view is enabled.
            if (mBinding.textViewUserInfoSex.isEnabled()) {
                showSelectSexDialog();
            }

        });


        /**
         * 选择日期
         */
        mBinding.textViewUserInfoBirthday.setOnClickListener(view -> {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();//取当前日期。
            int year = calendar2.get(Calendar.YEAR);
            int month = calendar2.get(Calendar.MONTH);
            int day = calendar2.get(Calendar.DATE);
            // The allowed range starts at the first day of 1970 and ends today.
            calendar1.set(1970, 0, 1);//起始日期。
            calendar2.set(year, month, day);//终止日期。
            // Built once; later taps reuse the same picker.
            if (pvTime == null) {
                pvTime = new TimePickerBuilder(UserInfoActivity.this, (date, v) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int itemYear = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so March arrives as 2 and is shown as 3. Month
                    // and day are not zero-padded, so the 7th of March shows as year-3-7.
                    int itemMouth = calendar.get(Calendar.MONTH) + 1;
                    int itemDay = calendar.get(Calendar.DATE);
                    mBinding.textViewUserInfoBirthday.setText(itemYear + "-" + itemMouth + "-" + itemDay);
                    updateData();
                })
                        .setRangDate(calendar1, calendar2)//起始终止年月日设定
                        .build();
            }
            // Reuses calendar2 after the range was set, to preselect 1 January thirty years before
            // the current year. Every open resets the wheel to that day rather than to the stored
            // birthday.
            calendar2.set(year - 30, 0, 1);//默认选中30年前的1月1日
            pvTime.setDate(calendar2);
            pvTime.show();
        });
    }


    /**
     * Sends the whole profile, not just the changed field. Each editor first writes its value into
     * a view and this method reads all four views back, so they must already hold the values to
     * save.
     */
    final void updateData() {
        String name = mBinding.textViewUserInfoName.getText().toString();
        String address = mBinding.textViewUserInfoAddress.getText().toString();
        String sex = mBinding.textViewUserInfoSex.getText().toString();
        String birthday = mBinding.textViewUserInfoBirthday.getText().toString();

        // Sticky events let subscribers that register later still receive the latest name and
        // image.
        EventBus.getDefault().postSticky(new EventBean(name));
        EventBus.getDefault().postSticky(new EvenBean(img));
        // Starts from the shared base parameters and adds the five profile fields.
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("username", name);
        params.put("address", address);
        params.put("sex", sex);
        params.put("birthday", "" + birthday);
        params.put("userImgSrc", img);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).requestupdateUser(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();

                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }


    /**
     * 从底部弹出选择性别
     */
    private void showSelectSexDialog() {
        View views = LayoutInflater.from(this).inflate(R.layout.dialog_select_sex, null);
        // A new bottom sheet on each call. Each option sets the sex text to its own view tag, so
        // the value saved is whatever tag the layout gives that option.
        selectSexDialog = new BottomSelectDialog(this, views, true, true);

        TextView menTv = views.findViewById(R.id.dialog_tv_men);
        TextView womenTv = views.findViewById(R.id.dialog_tv_women);

        menTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.textViewUserInfoSex.setText(view.getTag().toString());
                updateData();
                selectSexDialog.dismiss();
            }
        });
        womenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.textViewUserInfoSex.setText(view.getTag().toString());
                updateData();
                selectSexDialog.dismiss();
            }
        });
        selectSexDialog.show();


    }

    /**
     * 从底部弹出选择图片的类型的视图
     */
    private void showSelectPhotoDialog() {
        View views = LayoutInflater.from(this).inflate(R.layout.dialog_select_photo, null);
        // Every option dismisses the sheet; camera and gallery first start their permission
        // checks.
        selectPhotoDialog = new BottomSelectDialog(this, views, true, true);

        TextView cameraTv = views.findViewById(R.id.item_dialog_tv_camera);
        TextView pictrueTv = views.findViewById(R.id.item_dialog_tv_picture);
        TextView cancelTv = views.findViewById(R.id.item_dialog_tv_cancel);

        cameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toCameraSelect();
                selectPhotoDialog.dismiss();

            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPhotoDialog.dismiss();
            }
        });

        pictrueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toPictrueSelect();
                selectPhotoDialog.dismiss();
            }
        });

        selectPhotoDialog.show();
    }

    /**
     * 引导用户到拍照的界面
     */
    public void toCameraSelect() {
        //封装了一个意图对象 有关相机的 点击相机按钮之后 我要开启相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If either camera or storage permission is missing, an explanation dialog shows first.
        // Only its confirm button requests both, and the camera starts only if all are granted;
        // otherwise a toast points to settings.
        RxPermissions rxPermissions = new RxPermissions(this);
        //申请相机和存储权限
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DialogUtil.showDialog(this, "权限申请", getResources().getString(R.string.permission_explain2), "同意", "拒绝", 0, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.dialog_sure) {
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                startCamera(intent);
                            } else {
                                showToast("请在设置中检查相机和存储权限");
                            }
                        });
                    }
                }
            });
        } else {
            // Both permissions are already granted, so the camera opens directly.
            startCamera(intent);
        }
    }

    private void startCamera(Intent intent) {
        // From Lollipop on, PictureSelector handles capture with a square circular crop and
        // compression, returning through request code 188. Older devices use the system camera,
        // which writes to cameraSavePath under request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageFormat(".JPEG")// 拍照保存图片格式后缀
                    .withAspectRatio(1, 1)// 裁剪比例
                    .circleDimmedLayer(true)
                    .enableCrop(true)
                    .compress(true)
                    .isZoomAnim(true)
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .forResult(188);
        } else {
            // Relies on cameraSavePath having been set by the avatar tap in setView.
            uri = Uri.fromFile(cameraSavePath);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            //给这个相机按钮 添加一个点击能够接受返回值的能力
            startActivityForResult(intent, 1);
        }
    }

    private void startPictrue() {

        // Same split as startCamera. Lollipop and later use the PictureSelector gallery with one
        // image, square crop and compression; older devices use ACTION_PICK with request code 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())//只选图片
                    .theme(R.style.picture_default_style)// 主题样式设置
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(3)// 每行显示个数 int
                    .previewImage(false)// 是否可预览图片 true or false
                    .previewVideo(false)// 是否可预览视频 true or false
                    .selectionMode(PictureConfig.SINGLE)// 单选
                    .previewImage(false)// 是否可预览图片 true or false
                    .isCamera(false)// 是否显示拍照按钮 true or false
                    .withAspectRatio(1, 1)// 裁剪比例
                    .imageFormat(".JPEG")// 拍照保存图片格式后缀
                    .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                    .enableCrop(true)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                    .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .isGif(false)// 是否显示gif图片 true or false
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .forResult(188);//结果回调onActivityResult code
        } else {
            Intent intentPicture = new Intent();
            intentPicture.setAction(Intent.ACTION_PICK);
            intentPicture.setType("image/*");
            startActivityForResult(intentPicture, 2);
        }
    }

    public void toPictrueSelect() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Only storage permission gates the gallery; otherwise the flow mirrors toCameraSelect.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DialogUtil.showDialog(this, "权限申请", getResources().getString(R.string.permission_explain1), "同意", "拒绝", 0, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.dialog_sure) {
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                startPictrue();
                            } else {
                                showToast("请在设置中检查存储权限");
                            }
                        });
                    }
                }
            });
        } else {
            startPictrue();
        }
    }

    /**
     * 业务逻辑的转移
     *
     * @param requestCode 请求码
     * @param resultCode  是否有效
     * @param data        返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks skip all handling and go straight to the super call.
        if (resultCode == RESULT_OK) {
            //拿到选择或拍照的图片路径，显示到头像并上传
            String imgPath = "";
            if (requestCode == 1) {
                // From API 24 the path comes from the File directly; below that it comes from the
                // file URI.
                if (Build.VERSION.SDK_INT >= 24) {
                    imgPath = String.valueOf(cameraSavePath);
                } else {
                    imgPath = uri.getEncodedPath();
                }

            } else if (requestCode == 2) {
                //得到了图片的uri之后
                imgPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only a compressed first item yields a path. An uncompressed item leaves imgPath
                // empty, so nothing is shown or uploaded.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0 && localMedia.get(0).isCompressed()) {
                    imgPath = localMedia.get(0).getCompressPath();
                }
            }
            // Only a non-empty path updates the avatar preview and starts the upload.
            if (!TextUtils.isEmpty(imgPath)) {
                //给定义好的ImageView 设置图片
                Glide.with(this).load(imgPath).into(mBinding.imageViewUserInfoPhoto);
                commitImageToUrl(imgPath);
            }
            // Closes the photo sheet if it is still open when the result returns.
            if (selectPhotoDialog != null && selectPhotoDialog.isShowing()) {
                selectPhotoDialog.dismiss();
            }
        }

        // Called after local handling so the base activity still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Decodes Base64 text to a bitmap. Any decode exception is printed and null is returned, as it
     * also is when the bytes do not form an image.
     */
    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 提交头像到服务器
     */
    private void commitImageToUrl(String headImage) {
        // Shows the loading dialog that both upload callbacks close.
        showLoadDialog();
        // BitmapUtils.compressImage runs twice; the second result is the file actually sent and
        // later deleted.
        ParamsManager.getInstance().getParams().put("file", BitmapUtils.compressImage(headImage));
        File file = new File(BitmapUtils.compressImage(headImage));


        // The file is sent as the multipart part named file, under its own file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 参数名为file，文件名取file.getName()
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).uploadPhoto(photo)).subscribe(new DefaultObservers<BaseResponse<String>>() {

            @Override
            public void onResponse(BaseResponse<String> response) {
                hideLoadDialog();
                // The returned string becomes img and the temp file is deleted; only then does
                // updateData send the profile with the new image reference.
                img = response.data;
                file.delete();

                updateData();
            }

            @Override
            public int onFailure(String errorCode, String errorMsg) {
                hideLoadDialog();
                return super.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    private void bgAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.65 dims it behind the popup and 1 restores
        // it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
