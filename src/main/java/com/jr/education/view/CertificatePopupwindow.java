/*
 * A full-width drop-down popup that shows string options in a three-column grid, with a 0/1
 * selection flag for each position in mSelectData. Position 0 is exclusive: choosing it clears
 * every other flag, and choosing any other position clears flag 0. mValidSelectData holds the last
 * committed flags. Confirming replaces it with a copy of the current flags, and restoreSelectData
 * rolls the working list back to it. setSelectData must be called before any click handler runs,
 * because the handlers dereference mSelectData.
 */
package com.jr.education.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jr.education.R;
import com.jr.education.adapter.home.RecruitScreenAdapter;

import java.util.ArrayList;
import java.util.List;

public class CertificatePopupwindow extends PopupWindow {

    private Context context;
    private View contentView;
    private TextView mSure;
    private TextView mClear;
    private View.OnClickListener listener;
    private List<String> mData;
    private RecyclerView mRecyclerView;
    private RecruitScreenAdapter mAdapter;
    /**
     * Working flags, parallel to mData. It is the same list object passed to setSelectData, so
     * edits here change the caller's list.
     */
    public List<Integer> mSelectData;
    /**
     * Committed copy, used only as the rollback source for restoreSelectData.
     */
    public List<Integer> mValidSelectData;

    public CertificatePopupwindow(Context context, List<String> data, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.mData = data;
        this.mAdapter = new RecruitScreenAdapter(data);
        initData();
        initView();
        setView();
    }

    private void initData() {

    }

    private void initView() {
        contentView = View.inflate(context, R.layout.pop_certificate, null);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_pop_certificate);
        mSure = (TextView) contentView.findViewById(R.id.textView_pop_certificate_sure);
        mClear = (TextView) contentView.findViewById(R.id.textView_pop_certificate_clear);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mRecyclerView.setAdapter(mAdapter);


        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
    }

    private void setView() {
        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing leaves only position 0 flagged. For three options this gives [1,0,0].
                mSelectData.set(0, 1);
                for (int i = 1; i < mSelectData.size(); i++) {
                    mSelectData.set(i, 0);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the new snapshot is taken, so during the
                // callback mValidSelectData still holds the previous commit.
                listener.onClick(v);
                mValidSelectData = new ArrayList<>(mSelectData);
                dismiss();
            }
        });
        // Example: flags [1,0,0], tap 2 gives [0,0,1], and tapping 2 again gives [0,0,0]. Flag 0
        // is not set back automatically when nothing is left selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                mSelectData.set(0, 1);
                for (int i = 1; i < mSelectData.size(); i++) {
                    mSelectData.set(i, 0);
                }
            } else {
                mSelectData.set(0, 0);
                if (mSelectData.get(position) == 0) {
                    mSelectData.set(position, 1);
                } else {
                    mSelectData.set(position, 0);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    public void showPop(View v) {

        showAsDropDown(v);
    }


    public List<Integer> getSelectData() {
        return mSelectData;
    }

    public void setSelectData(List<Integer> mSelectData) {
        this.mSelectData = mSelectData;
        // The snapshot is a separate copy, so later toggles on the working list don't change it
        // until the popup is confirmed.
        this.mValidSelectData = new ArrayList<>(mSelectData);
        mAdapter.setSelect(mSelectData);
    }

    public void restoreSelectData() {
        // The list is refilled in place rather than replaced, so the same list object that went to
        // setSelectData and the adapter keeps its identity.
        mSelectData.clear();
        mSelectData.addAll(mValidSelectData);
        mAdapter.notifyDataSetChanged();
    }
}
