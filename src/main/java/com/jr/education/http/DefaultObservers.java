/*
 * Routes each server reply by its result code. Success goes to the subclass's onResponse, while
 * token expiry, not-purchased and every other code go to onFailure, with a toast unless the
 * subclass opts out. Stream errors and thrown exceptions reach onFailure with code "0".
 */
package com.jr.education.http;

import android.text.TextUtils;
import android.widget.Toast;

import com.gy.library.network.BaseResponse;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.LogUtil;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.App;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.ui.login.LoginActivity;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DefaultObservers<T> implements Observer<T> {
    private Disposable disposable;
    //返回结果能够自己处理,默认不弹tost
    public static int RESULT_SELF=1;
    public static int RESULT_NORMAL=0;
    public abstract void onResponse(T response);

    @Override
    public void onSubscribe(Disposable d) {
        disposable=d;
    }

    @Override
    public void onNext(T response) {
        // Exceptions here are reported as onFailure("0", message), including a failed cast when T
        // is not a BaseResponse or one thrown by onResponse.
        try{
        if(response != null){
            // Runs for every non-null response before its code is checked, so it also sees failure
            // replies.
            onNormalData(response);
            BaseResponse baseResponse= (BaseResponse) response;
            if (CodeConfig.CODE_SUCCESS.equals(baseResponse.code)){
                onResponse(response);
             }else if(CodeConfig.CODE_TOKEN_TIME_OUT.equals(baseResponse.code)){
                ActivityManagers.getInstance().startActivity(LoginActivity.class);
                SharedPrefUtil.put("isLogin", false);
                SharedPrefUtil.put("token", "");
                UserInfoBean userInfoBean = Hawk.get("user", null);
                // With a cached user, the server message is toasted here and onFailure's return
                // value is ignored; with none, msg is blanked so handleResult shows no toast.
                if(userInfoBean != null){
                    Toast.makeText(App.getContext(), ((BaseResponse) response).msg, Toast.LENGTH_SHORT).show();
                    onFailure(((BaseResponse) response).code, ((BaseResponse) response).msg);
                }else{
                    ((BaseResponse) response).msg = "";
                    handleResult((BaseResponse) response);
                }
            }else if(CodeConfig.CODE_NO_BUY.equals(baseResponse.code)){
                ((BaseResponse) response).msg="领取或购买后才可观看";
                handleResult((BaseResponse) response);
            }else{
                // Any other code falls through here, CODE_INVALID_REQUEST included; a null code
                // also lands here because equals returns false.
                handleResult((BaseResponse) response);
            }
        }
        }catch (Exception e){
            e.printStackTrace();
            onFailure("0",e.getMessage());
        }

    }

    @Override
    public void onError(Throwable e) {
        String message=e.getMessage();
        onFailure("0",message);
        if (!TextUtils.isEmpty(message)){
            LogUtil.e(message);
        }
        disposable.dispose();
    }

    @Override
    public void onComplete() {

    }
    public int onFailure( String code,String msg){

        return RESULT_NORMAL;
    }
    public void onNormalData(T t){

    }
    public void handleResult(BaseResponse baseResponse){
        int code=onFailure(baseResponse.code,baseResponse.msg);

            // Example: onFailure returning RESULT_SELF (1) suppresses the toast; returning 0 with
            // msg "x" toasts "x".
            if (code == RESULT_NORMAL && !TextUtils.isEmpty(baseResponse.msg)){
                Toast.makeText(App.getContext(),baseResponse.msg,Toast.LENGTH_SHORT).show();
            }

    }

}
