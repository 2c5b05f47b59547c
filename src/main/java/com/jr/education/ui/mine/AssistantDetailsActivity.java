/*
 * Shows one feedback record and its reply. initData reads the record id from the launching intent
 * and calls requestData, which posts that id to the details endpoint. The success callback stores
 * the bean in mDatas, fills in the sent text and time and the reply, and builds a horizontal
 * picture row. The row's click listener later reads mDatas again to hand the full image list to
 * the picture viewer. Success and failure both close the loading dialog before doing anything
 * else.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.svideo.common.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.mine.AssistantListPicAdapter;
import com.jr.education.bean.mine.AssistantDetailsBean;
import com.jr.education.databinding.ActivityAssistantDetailsBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;

public class AssistantDetailsActivity extends BaseActivity {

    ActivityAssistantDetailsBinding mBinding;
    /**
     * Record id taken from the intent; it stays 0 when the launching intent has no INTENT_ID
     * extra.
     */
    int id;
    /**
     * Null until the details response arrives; the picture click handler set up in that response
     * reads it afterwards.
     */
    private AssistantDetailsBean mDatas;
    @Override
    public View getRootLayoutId() {
        mBinding = ActivityAssistantDetailsBinding.inflate(getLayoutInflater());
        mRootView.showTitle("反馈详情");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID,0);
        requestData();
    }

    private void requestData(){
        HashMap<String, String> params = ParamsManager.getInstance().getParams();
        // The id goes into the request as a decimal string, e.g. 12 becomes "12".
        params.put("id",""+id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).getAssistantDetails(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<AssistantDetailsBean>>() {
                    @Override
                    public void onResponse(BaseResponse<AssistantDetailsBean> response) {
                        hideLoadDialog();
                        mDatas = response.data;

                        mBinding.textViewAdapterTitle.setText(mDatas.sendContent);
                        mBinding.textViewAdapterTime.setText(mDatas.sendTime);
                        // The reply views are only ever switched to visible; when replyContent is
                        // null their visibility stays as the layout defines it.
                        if (mDatas.replyContent!=null){
                            mBinding.view1.setVisibility(View.VISIBLE);
                            mBinding.textViewTime.setVisibility(View.VISIBLE);
                            mBinding.textViewAdapterFankui.setVisibility(View.VISIBLE);
                        }
                        // The reply text and time are set even when there is no reply, so null
                        // values reach the TextViews as well.
                        mBinding.textViewAdapterFankui.setText(mDatas.replyContent);
                        mBinding.textViewTime.setText(mDatas.replyTime);
                        ArrayList<String> pics = new ArrayList<>();
                        // Receives the full image count inside the if condition, not the number of
                        // pictures kept for display.
                        int size = 0;
                        // At most four pictures are shown in the row
                        if ((size =mDatas.imgUrl.size())>4){
                            pics.addAll(mDatas.imgUrl.subList(0,4));
                        }else{
                            pics.addAll(mDatas.imgUrl);
                        }
                        // The adapter gets the untruncated count together with at most four URLs,
                        // e.g. six images give pics of size 4 and size 6.
                        AssistantListPicAdapter assistantListPicAdapter = new AssistantListPicAdapter(size,pics);
                        mBinding.recyclerViewAdapter.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
                        mBinding.recyclerViewAdapter.setAdapter(assistantListPicAdapter);
                        // The 8dp spacing is converted to pixels before it is handed to the
                        // divider; the divider is drawn in white.
                        mBinding.recyclerViewAdapter.addItemDecoration(new RecycleViewDivider(
                                getBaseContext(), LinearLayoutManager.HORIZONTAL, DensityUtils.dip2px(getBaseContext(), 8), getBaseContext().getResources().getColor(R.color.white)));
                        assistantListPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                Intent intent = new Intent(getBaseContext(), ShowAssistantListPicActivity.class);
                                // The viewer receives every image URL, not only the four shown,
                                // copied into an ArrayList because the extra requires one; the
                                // tapped position is not passed.
                                intent.putStringArrayListExtra("images",new ArrayList<>(mDatas.imgUrl));
                                startActivity(intent);
                            }
                        });
                    }
                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

}
