/*
 * Builds WeChat share requests for web pages and images and sends them either to a chat
 * (WXSceneSession) or to the timeline (WXSceneTimeline), and it also saves a snapshot of a view as
 * a JPEG. Each share method fills a WXMediaMessage and attaches a thumbnail from thumbData. It
 * then hands the message to send, which creates and registers a new IWXAPI on every call.
 * savePicture stands apart: it writes into the app's external pictures directory and returns the
 * file, or null on failure.
 */
package com.jr.education.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 微信分享：好友(shareToWX)、朋友圈(shareToFirend)
 */
public class ShareUtils {
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";//微信appid
    /**
     * Width and height in pixels of every thumbnail; the source is stretched to this square
     * whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 分享网页到微信好友
     */
    public static void shareToWX(Context context, String title, String desc, String url, Bitmap thumb, int res) {
        // Both web-page shares go through shareWebPage; only the scene constant differs.
        shareWebPage(context, title, desc, url, thumb, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享网页到朋友圈
     */
    public static void shareToFirend(Context context, String title, String desc, String url, Bitmap thumb, int res) {
        shareWebPage(context, title, desc, url, thumb, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享图片到朋友圈
     */
    public static void shareToFirend(Context context, Bitmap bitmap) {
        // The full bitmap becomes the image payload, while a separate scaled copy becomes the
        // thumbnail.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbData(bitmap);
        send(context, msg, "img", SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享图片到微信好友
     */
    public static void shareToWX(Context context, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbData(bitmap);
        send(context, msg, "img", SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享本地图片到微信好友
     */
    public static void shareToWX(Context context, String imagePath) {
        // The image goes into the message by path, so the file is decoded below only to build the
        // thumbnail.
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imagePath);
        WXMediaMessage msg = new WXMediaMessage(imgObj);
        Bitmap image = BitmapFactory.decodeFile(imagePath);
        // A file that cannot be decoded ends the share quietly: nothing is sent and the caller
        // gets no signal.
        if (image == null) {
            return;
        }
        msg.thumbData = thumbData(image);
        send(context, msg, "img", SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 保存View截图到应用图片目录，返回图片文件
     */
    public static File savePicture(Context context, View view) {
        Bitmap bitmap = BitmapUtils.getBitmapFromView(view);
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false result from compress is turned into an IOException, so compress failures and
            // stream failures share one cleanup path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Bitmap compress failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The partly written file is removed, so callers get either a complete JPEG or null.
            file.delete();
            return null;
        }
        return file;
    }

    private static void shareWebPage(Context context, String title, String desc, String url, Bitmap thumb, int scene) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = thumbData(thumb);
        send(context, msg, "webpage", scene);
    }

    private static void send(Context context, WXMediaMessage msg, String type, int scene) {
        // Nothing is cached between shares; each send builds and registers its own API object with
        // the same app id.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type tag followed by the milliseconds, for example "img" or
        // "webpage" plus the current time.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    // 缩略图不能超过32K
    private static byte[] thumbData(Bitmap bitmap) {
        // Scales to 150x150, then encodes JPEG at falling quality until the bytes fit in 32 KB.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality goes 90, 80, … down to 10. At 10 the loop stops and returns that encoding even
        // if it is still over 32 KB.
        while (out.size() > 32 * 1024 && quality > 10) {
            // reset drops the previous attempt, so out.size() measures only the current encoding.
            out.reset();
            quality -= 10;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
