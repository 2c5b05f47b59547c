// Stand-in for Aliyun's player demo module vodplayerview (never published): the full-screen player page for a downloaded video, holding a stand-in AliyunVodPlayerView.
package com.aliyun.vodplayerview.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

public class AliyunPlayerSkinActivity extends Activity {

    private static final String EXTRA_LOCAL_PATH = "localVideoPath";
    private static final String EXTRA_VID = "vid";

    private AliyunVodPlayerView mPlayerView;

    public static void startAliyunPlayerSkinActivityWithLocalVideo(Activity activity, String path, String vid) {
        Intent intent = new Intent(activity, AliyunPlayerSkinActivity.class);
        intent.putExtra(EXTRA_LOCAL_PATH, path);
        intent.putExtra(EXTRA_VID, vid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlayerView = new AliyunVodPlayerView(this);
        mPlayerView.setLocalSource(getIntent().getStringExtra(EXTRA_LOCAL_PATH));
        setContentView(mPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayerView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayerView.pause();
    }
}
