/*
 * The "Mine" tab. It shows the logged-in user's name, avatar, learning time, coupons, coins and
 * membership state, a badge for unread messages, and entries that open the account screens. Each
 * onResume fetches the user info and the unread count again. The user-info response caches the
 * user in Hawk and the user type in SharedPrefUtil, fills the views, and registers a push alias
 * and tags with JPush. Only after that does it wire the profile entry, which reads from the bean
 * field. Between onStart and onStop the fragment is subscribed to EventBus and receives sticky
 * events that update the name and avatar shown.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.mine.EvenBean;
import com.jr.education.bean.mine.EventBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.FgMineBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.course.AskFriendActivity;
import com.jr.education.utils.GlideUtil;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    FgMineBinding mBinding;
    /**
     * Last user info received; it is null until the first getUserInfo response and is read by the
     * profile click handler set in setList.
     */
    UserInfoBean bean;
    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mBinding = FgMineBinding.inflate(inflater, container, false);
            // The fragment draws its own header, so the shared title bar is hidden.
            mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    /**
     * Sticky and on the main thread: a name change posted while the fragment was stopped is
     * delivered when onStart registers again, and it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEvenBean(EventBean bean) {
        mBinding.userName.setText(bean.getUserinfoname());
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventBean(EvenBean bean) {
        // An empty or null photo path falls back to the bundled default avatar.
        if (TextUtils.isEmpty(bean.getPhotoPath())){
            GlideUtil.loadOval(getActivity(),mBinding.imageViewPhoto, R.drawable.icon_mine_default_photo);
        }else{
            GlideUtil.loadOval(getActivity(),mBinding.imageViewPhoto, bean.getPhotoPath());
        }

    }
    @Override
    public void setListener() {
        super.setListener();
        // Each entry opens its screen without extras; only the assistant entry below passes a
        // title and a page address.
        mBinding.layoutMessageList.setOnClickListener(view -> {
            startActivity(MessageListActivity.class);
        });
        mBinding.layoutMineCollection.setOnClickListener(view -> {
            startActivity(CollectionListActivity.class);
        });
        mBinding.layoutMineEnroll.setOnClickListener(view -> {
            startActivity(EnrollListActivity.class);
        });
        mBinding.textViewMineOpenVip.setOnClickListener(view -> {
            startActivity(OpenVipActivity.class);
        });
        mBinding.layoutMineCertificate.setOnClickListener(view -> {
            startActivity(CertificateListActivity.class);
        });
        mBinding.layoutMineOrder.setOnClickListener(view -> {
            startActivity(OrderListActivity.class);
        });
        mBinding.layoutMineCoupon.setOnClickListener(view -> {
            startActivity(CouponListActivity.class);
        });
        mBinding.layoutMineCoin.setOnClickListener(view -> {
            startActivity(CoinListActivity.class);
        });
        mBinding.layoutInviteFriend.setOnClickListener(view -> {
            startActivity(AskFriendActivity.class);
        });
        mBinding.layoutMineAssistant.setOnClickListener(view -> {
            // The web screen receives the page address in the skip extra and the title in the
            // title extra.
            Intent intent = new Intent(getContext(), OnlineServiewWebViewActivity.class);
            String url = "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true";
            intent.putExtra("title","在线客服");
            intent.putExtra("skip",url );
            startActivity(intent);
        });
        mBinding.layoutMineSet.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), SetActivity.class);
            startActivity(intent);
        });
    }

    private void getUserInfo() {

        showLoadDialog();
        // Only the shared base parameters are sent, with no extra keys.
        HashMap<String, String> params = ParamsManager.getInstance().getParams();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).getUserInfo(ParamsManager.getInstance()
                .getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onResponse(BaseResponse<UserInfoBean> response) {
                        hideLoadDialog();
                         bean = response.data;
                        // Keeps the user for other screens: the whole object goes in Hawk under
                        // user, and the type goes in shared preferences under user_type.
                        Hawk.put("user", response.data);
                        SharedPrefUtil.put("user_type", response.data.userType);
                        mBinding.userName.setText(bean.username);
                        mBinding.userTime.setText("学习时长:"+bean.learningTime+"h");
                        mBinding.userCouponsnumber.setText(bean.couponsNumber);
                        mBinding.textViewMineCoin.setText(bean.money);
                        // Only userType "user" counts as a non-member; any other value shows the
                        // member layout with its expiry time.
                        if (bean.userType.equals("user")){
                            mBinding.userVip.setVisibility(View.VISIBLE);
                            mBinding.yesVip.setVisibility(View.GONE);
                            mBinding.textViewMineOpenVip.setText("开通会员");
                            mBinding.imageViewVip.setVisibility(View.GONE);
                        }else {
                            mBinding.yesVip.setVisibility(View.VISIBLE);
                            mBinding.userVip.setVisibility(View.GONE);
                            mBinding.imageViewVip.setVisibility(View.VISIBLE);
                            mBinding.textViewMineViptime.setText(bean.vipExpirationTime+"到期");
                            mBinding.textViewMineOpenVip.setText("查看会员权益");

                        }
                        if (TextUtils.isEmpty(bean.userImgSrc)){
                            GlideUtil.loadOval(getActivity(),mBinding.imageViewPhoto, R.drawable.icon_mine_default_photo);
                        }else{
                            GlideUtil.loadOval(getActivity(),mBinding.imageViewPhoto, bean.userImgSrc);
                        }
                        // The push alias is the phone number. The sequence argument is the current
                        // time cast to int, which JPush hands back in its callback to match the
                        // operation.
                        JPushInterface.setAlias(requireContext(), (int) System.currentTimeMillis(), bean.phone);
                        Set<String> tags = new HashSet<>();
                        // The tag set holds just the user type, for example {"user"} for a
                        // non-member.
                        tags.add(bean.userType);
                        JPushInterface.setTags(requireContext(), (int) System.currentTimeMillis(), tags);
                        // Wired only after bean is assigned, so the profile click is not set up
                        // while bean is still null.
                        setList();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void getMessageNum() {
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).getMessageNum())
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> response) {
                        hideLoadDialog();

                        // The count arrives as a string. An empty value hides the badge, and
                        // otherwise only a value above 0 shows it; for example "3" shows the badge
                        // and "0" hides it. The badge only toggles visibility, and its text is not
                        // set here.
                        if (!TextUtils.isEmpty(response.data)) {
                            if (Integer.parseInt(response.data) > 0) {
                                mBinding.textViewMineMessageNum.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.textViewMineMessageNum.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.textViewMineMessageNum.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void setList() {
        // bean is read at click time, so the edit screen gets the profile fields from the most
        // recent refresh.
        mBinding.textViewUserInfo.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), UserInfoActivity.class);
                intent.putExtra("img", bean.userImgSrc);
                intent.putExtra("name", bean.username);
                intent.putExtra("sexs", bean.sex);
                 intent.putExtra("address", bean.address);
                intent.putExtra("birthday", bean.birthday);
                startActivity(intent);
        });
    }
    @Override
    public void onStart(){
        super.onStart();
        // Registering here replays the latest sticky EventBean and EvenBean to the two handlers
        // above.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop(){
        super.onStop();
        // Unregistering in onStop keeps events from updating views while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so changes made on other screens show up on return;
        // each one opens and closes the loading dialog on its own.
        getUserInfo();
        getMessageNum();
    }
}
