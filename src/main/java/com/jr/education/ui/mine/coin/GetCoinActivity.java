/*
 * Shows how many learning coins each task earns and whether each task is done, and lets the user
 * jump to the profile, invite or course screens. initData wires default click targets first. Every
 * onResume then calls getCoinNum, which fires two independent requests whose callbacks update
 * different views, so the order in which they finish does not matter. The user-info response
 * switches the profile and purchase buttons between an active link and a disabled done label, and
 * the coin-amount response fills the three reward texts.
 */
package com.jr.education.ui.mine.coin;

import android.text.TextUtils;
import android.view.View;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.bean.mine.GetCoinNum;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActivityGetCoinBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.course.AskFriendActivity;
import com.jr.education.ui.mine.UserInfoActivity;

/**
 * 获取学到币
 */
public class GetCoinActivity extends BaseActivity {
    private ActivityGetCoinBinding mBinding;

    @Override
    public View getRootLayoutId() {
        // mBinding is assigned only here, and every other method reads it.
        mBinding = ActivityGetCoinBinding.inflate(getLayoutInflater());
        mRootView.showTitle("获取学到币");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // These listeners give both buttons a target before any response arrives. The invite
        // button keeps its listener for good, since no response touches it.
        mBinding.textViewGetCoinGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(UserInfoActivity.class);
            }
        });
        mBinding.invitationGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AskFriendActivity.class);
            }
        });

    }

    /**
     * Issues two requests in parallel: user info, which decides the state of the profile and
     * purchase buttons, and the coin amounts for the reward labels. Each callback hides the
     * loading dialog on both success and failure.
     */
    private void getCoinNum() {
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).getUserInfo(ParamsManager.getInstance()
                .getRequestBody(ParamsManager.getInstance().getParams())))
                .subscribe(new DefaultObservers<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onResponse(BaseResponse<UserInfoBean> response) {
                       hideLoadDialog();
                        // Kept in the bean field, which is overwritten on each resume.
                        bean = response.data;
                        // An empty or "nocomplete" perfectStatus keeps the button active and
                        // pointing at the profile editor, and "complete" turns it into a disabled
                        // 已完善 label. Any other value leaves the button as it was.
                        if (TextUtils.isEmpty(bean.perfectStatus)||bean.perfectStatus.equals("nocomplete")) {
                            mBinding.textViewGetCoinGo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(UserInfoActivity.class);
                                }
                            });
                        }else  if (bean.perfectStatus.equals("complete")) {
                            mBinding.textViewGetCoinGo.setText("已完善");
                            mBinding.textViewGetCoinGo.setEnabled(false);
                        }

                        // The same three-way rule applies to the purchase button: empty or
                        // "nocomplete" sends the user to MainActivity, "complete" shows a disabled
                        // 已购买 label, and anything else is left untouched.
                        if (TextUtils.isEmpty(bean.payCurriclumStatus)||bean.payCurriclumStatus.equals("nocomplete")) {
                            mBinding.buyGo.setOnClickListener(view -> startActivity(MainActivity.class));
                        }else  if (bean.payCurriclumStatus.equals("complete")) {
                            mBinding.buyGo.setText("已购买");
                            mBinding.buyGo.setEnabled(false);
                        }
                    }

                    @Override
                    public int onFailure(String msg, String code) {
                       hideLoadDialog();
                        return super.onFailure(msg, code);
                    }
                });
        // Runs alongside the user-info request rather than after it. It only writes the three
        // reward texts, so neither callback depends on the other.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).getCoinNum())
                .subscribe(new DefaultObservers<BaseResponse<GetCoinNum>>() {
                    @Override
                    public void onResponse(BaseResponse<GetCoinNum> response) {
                         hideLoadDialog();
                        // Each label joins a fixed prefix with the server's amount; for example, a
                        // perfect value of 50 gives 完善个人信息 学到币+50.
                        mBinding.textViewGetCoinContent.setText("完善个人信息 学到币+" + response.data.perfect);
                        mBinding.textIntegral.setText("购买课程 学到币+" + response.data.purchase);
                        mBinding.invitationIntegral.setText("邀请好友 学到币+" + response.data.inviteXdMoney);
                    }

                    @Override
                    public int onFailure(String msg, String code) {
                      hideLoadDialog();
                        return super.onFailure(msg, code);
                    }
                });
    }
    /**
     * The last user info received, written only in the response callback.
     */
    UserInfoBean bean ;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume means a profile completed or a course bought on another screen
        // shows as done when the user comes back.
        getCoinNum();
    }
}
