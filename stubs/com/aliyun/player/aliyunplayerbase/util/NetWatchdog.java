// Stand-in for Aliyun's player demo module aliyunplayerbase (never published): watches connectivity broadcasts and tells the listeners about Wi-Fi/mobile switches, loss and return.
package com.aliyun.player.aliyunplayerbase.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

@SuppressWarnings("deprecation")
public class NetWatchdog {

    public interface NetChangeListener {
        void on4GToWifi();

        void onWifiTo4G();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    private final Context mContext;
    private NetChangeListener mNetChangeListener;
    private NetConnectedListener mNetConnectedListener;
    private int mLastType = -1;
    private boolean mWatching;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetworkChanged(currentType());
        }
    };

    public NetWatchdog(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        mNetChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    public void startWatch() {
        if (mWatching) {
            return;
        }
        mWatching = true;
        mLastType = currentType();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
    }

    public void stopWatch() {
        if (mWatching) {
            mWatching = false;
            mContext.unregisterReceiver(mReceiver);
        }
    }

    private int currentType() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    private void onNetworkChanged(int type) {
        int last = mLastType;
        mLastType = type;
        if (type == last) {
            return;
        }
        if (mNetChangeListener != null) {
            if (type == WIFI && last == MOBILE) {
                mNetChangeListener.on4GToWifi();
            } else if (type == MOBILE && last == WIFI) {
                mNetChangeListener.onWifiTo4G();
            } else if (type == NONE) {
                mNetChangeListener.onNetDisconnected();
            }
        }
        if (mNetConnectedListener != null) {
            if (type == NONE) {
                mNetConnectedListener.onNetUnConnected();
            } else if (last == NONE) {
                mNetConnectedListener.onReNetConnected(true);
            }
        }
    }
}
