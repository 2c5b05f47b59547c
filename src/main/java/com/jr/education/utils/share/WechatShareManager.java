/*
 * Builds WeChat share requests for text, images and web pages, and sends them through one IWXAPI
 * handle that is created and registered when the manager is constructed. A caller first gets a
 * ShareContent from a getShareContent… factory method. It then passes that content and a scene
 * value to shareByWebchat, which picks a private builder from the content's share way. Each
 * builder fills a WXMediaMessage and attaches a JPEG or byte-array thumbnail when it has a bitmap.
 * It then wraps the message in a SendMessageToWX.Req with a timestamped transaction string and
 * calls sendReq. One shared instance is kept in a static field, and the Context it holds is the
 * one from the first getInstance call.
 */
package com.jr.education.utils.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.gy.library.util.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享管理类，请先使用 getShareContentText 等获取分享内容，之后使用 {@link #shareByWebchat(ShareContent, int)}
 */

public class WechatShareManager {
    /**
     * Side length in pixels of the square thumbnail; every scaled thumbnail is exactly 150×150,
     * whatever the source's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Set on the first getInstance call and returned afterwards; the Context passed to later calls
     * is ignored.
     */
    private static WechatShareManager mInstance;

    /**
     * Scene values; each share method copies the given int unchanged into req.scene.
     */
    public static final int WECHAT_SHARE_TYPE_FRENDS = 1;//分享到朋友圈
    public static final int WECHAT_SHARE_TYPE_TALK = 0;//分享到聊天界面
    /**
     * Share-way codes returned by getShareWay. shareByWebchat switches on the literal values 1, 2
     * and 3, not on these names, so renumbering them would break dispatch.
     */
    public static final int WECHAT_SHARE_WAY_PICTURE = 2;//分享方式为图片
    public static final int WECHAT_SHARE_WAY_TEXT = 1;//分享类型为文字
    public static final int WECHAT_SHARE_WAY_WEBPAGE = 3;//分享类型为网页
    public static final int WECHAT_SHARE_WAY_VIDEO = 4;//分享类型为视频

    /**
     * Used both to create the API handle and to register the app.
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";//微信appid
    private IWXAPI mWXApi;
    private Context mContext;

    /**
     * The first call creates the instance and keeps its Context, so later callers share that
     * Context and its mWXApi.
     */
    public static WechatShareManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WechatShareManager(context);
        }
        return mInstance;
    }

    /**
     * The constructor is public, so a direct call makes a separate manager that getInstance does
     * not track.
     */
    public WechatShareManager(Context context) {
        this.mContext = context;
        initWechatShare(context);
    }

    /**
     * 初始化微信sdk
     */
    private void initWechatShare(Context context) {
        // The constructor is the only caller, so mWXApi is always null here and the handle is
        // created once per instance; registerApp then runs once per construction.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        }
        mWXApi.registerApp(WECHAT_APP_ID);
    }

    /**
     * 调起微信分享，按分享内容的方式分享文字、图片或网页
     *
     * @param shareContent 分享的内容
     * @param type         分享之微信好友还是朋友圈
     */
    public void shareByWebchat(ShareContent shareContent, int type) {
        // Dispatches on the content's share way: 1 text, 2 bitmap or resource picture, 3 web page.
        // Any other value, such as the video way 4, matches no case and sends nothing.
        switch (shareContent.getShareWay()) {
            case 1:
                shareText(shareContent, type);
                break;
            case 2:
                sharePicture(shareContent, type);
                break;
            case 3:
                shareWebPage(shareContent, type);
                break;
        }
    }

    /**
     * 分享图片，newApi 为 true 时按本地图片路径分享
     */
    public void shareByWebchat(ShareContent shareContent, int type, boolean newApi) {
        // false takes the bitmap-or-resource path, the same as share way 2. true reads getURL() as
        // a local file path, which only ShareContentPicture2 supplies among the picture types.
        if (!newApi) {
            sharePicture(shareContent, type);
        } else {
            sharePictureUrl(shareContent, type);
        }
    }

    /**
     * 给出发送文本的内容，对象保存，可重复使用
     */
    public ShareContent getShareContentText(String content) {
        // ShareContent subclasses are inner classes and need an enclosing manager, so they are
        // built through these factory methods.
        return new ShareContentText(content);
    }

    /**
     * @param resource 图片资源，如R.drawable.test_pic
     * @param imgUrl   图片文件格式
     */
    public ShareContent getShareContentPicture(int resource, Bitmap imgUrl) {
        // Give either a bitmap or a drawable id: sharePicture uses the bitmap when it is non-null
        // and decodes the resource only when it is null.
        return new ShareContentPicture(resource, imgUrl);
    }

    /**
     * @param imgUrl 图片Url
     */
    public ShareContent getShareContentPicture(String imgUrl) {
        // The string is later passed to setImagePath and BitmapFactory.decodeFile, so it must be a
        // local file path.
        return new ShareContentPicture2(imgUrl);
    }

    /**
     * 获取分享网页的内容，对象会保存
     *
     * @param title    标题
     * @param content  内容
     * @param url      url
     * @param imgUrl   图片url
     * @param resource 图片资源
     */
    public ShareContent getShareContentWebpag(String title, String content, String url, Bitmap imgUrl, int resource) {
        // A null bitmap makes shareWebPage decode the resource id for the thumbnail; a non-null
        // bitmap is scaled to 150×150 instead.
        return new ShareContentWebpage(title, content, url, imgUrl, resource);
    }

    /**
     * 获取分享视频的内容，对象会保存
     *
     * @param url 视频url
     */
    public ShareContent getShareContentVideo(String url) {
        // The share way of this content is 4, which shareByWebchat does not dispatch.
        return new ShareContentVideo(url);
    }

    /**
     * 分享文字
     *
     * @param shareContent 分享内容
     * @param flag         分享方式
     */
    private void shareText(ShareContent shareContent, int flag) {
        // The same text fills both the text object and the description, since this message type
        // uses no title.
        String text = shareContent.getContent();
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // 发送文本类型的消息时，title字段不起作用
        msg.description = text;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives, for example, "textshare" followed by the current millisecond count, so each
        // request carries a distinct tag.
        req.transaction = buildTransaction("textshare");
        req.message = msg;
        // 表示发送给朋友圈  WXSceneTimeline
        // 表示发送给好友  WXSceneSession
        req.scene = flag;

        // 调用api接口发送数据到微信
        mWXApi.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @see WechatShareManager#sharePictureUrl(ShareContent, int)
     */
    private void sharePicture(ShareContent shareContent, int flag) {
        Bitmap bmp;
        // A null bitmap means the content carries a drawable id instead, which is decoded here
        // with the manager's Context.
        if (shareContent.getImgUrl() == null) {
            // 从drawable取得Bitmap对象
            bmp = BitmapFactory.decodeResource(mContext.getResources(),
                    shareContent.getPictureResource());
        } else {
            bmp = shareContent.getImgUrl();
        }
        // 初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // Only a bitmap decoded in this method is recycled, and only after the scaled thumbnail
        // copy exists; a caller-supplied bitmap is left for its owner.
        if (shareContent.getImgUrl() == null) {
            bmp.recycle();
        }
        // 用自定义工具方法将bitmap类型转换为byte[]数组
        msg.thumbData = BitmapUtils.bmpToJpegByteArray(thumbBmp, true);

        // 构造Request请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Same "img" prefix as sharePictureUrl; the timestamp suffix keeps the tags apart.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // 发送场景：好友或朋友圈
        req.scene = flag;

        mWXApi.sendReq(req);
    }

    /**
     * 按本地图片路径分享图片
     */
    private void sharePictureUrl(ShareContent shareContent, int flag) {
        //从本地取的图片URL
        WXImageObject imgObj = new WXImageObject();
        // The SDK receives a path rather than pixels; for ShareContentPicture2 this is the string
        // given to getShareContentPicture(String).
        imgObj.setImagePath(shareContent.getURL());
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 设置缩略图
        Bitmap bmp = BitmapFactory.decodeFile(shareContent.getURL());
        // decodeFile gives null when the file is missing or cannot be decoded; the request is then
        // still sent, just without a thumbnail.
        if (bmp != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            // The full-size decode is only needed to make the thumbnail, so it is freed right
            // after scaling.
            bmp.recycle();
            msg.thumbData = BitmapUtils.bmpToJpegByteArray(thumbBmp, true);
        }

        // 构造Request请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // 发送场景：好友或朋友圈
        req.scene = flag;

        mWXApi.sendReq(req);
    }

    /**
     * 分享网页
     */
    private void shareWebPage(ShareContent shareContent, int flag) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareContent.getURL();
        // Unlike the text and image builders, the media object is passed through the constructor
        // here.
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getContent();
        Bitmap thumbBmp;
        // Thumbnail source, as in sharePicture: a supplied bitmap takes precedence, otherwise the
        // drawable id is decoded.
        if (shareContent.getImgUrl() == null) {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), shareContent.getPictureResource());
            // 从资源中获取图片并转化为bitmap类型
            if (bmp == null) {
                // A failed decode only shows a toast; the request below is still sent, with no
                // thumbnail.
                Toast.makeText(mContext, "图片不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // The decoded resource is converted at full size, not scaled to THUMB_SIZE as in
                // the bitmap branch.
                msg.thumbData = BitmapUtils.bmpToByteArray(bmp, true);
            }
        } else {
            thumbBmp = shareContent.getImgUrl();
            // Scales a copy, so the caller's bitmap is kept as is.
            thumbBmp = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp,false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = flag;

        mWXApi.sendReq(req);
    }

    /**
     * Prefixes the current time in milliseconds with the type. For example, "webpage" with time
     * 12345 gives "webpage12345", and a null type gives "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The private constructor means only classes nested in WechatShareManager can extend it. Each
     * subclass returns null, 0 or -1 for the fields its share way does not use.
     */
    public abstract class ShareContent {
        private ShareContent() {}

        protected abstract String getContent();

        protected abstract Bitmap getImgUrl();

        protected abstract int getPictureResource();

        protected abstract int getShareWay();

        protected abstract String getTitle();

        protected abstract String getURL();
    }

    /**
     * 文字内容
     */
    public class ShareContentText extends ShareContent {
        /**
         * The text shown in the chat; it is also used as the message description.
         */
        private String content;

        public ShareContentText(String content) {
            super();
            this.content = content;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected Bitmap getImgUrl() {
            return null;
        }

        /**
         * 返回-1，则表示不分享图片
         */
        @Override
        protected int getPictureResource() {
            // shareText never reads this, so the value only marks that there is no picture.
            return -1;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_TEXT;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }
    }

    /**
     * 图片内容
     */
    public class ShareContentPicture extends ShareContent {
        /**
         * Drawable id, decoded only when imgUrl is null.
         */
        private int pictureResource;
        /**
         * Despite its name, this holds a Bitmap, not a URL.
         */
        private Bitmap imgUrl;

        public ShareContentPicture(int resource, Bitmap imgUrl) {
            super();
            this.pictureResource = resource;
            this.imgUrl = imgUrl;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected Bitmap getImgUrl() {
            return imgUrl;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_PICTURE;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }

    }

    /**
     * 图片内容2
     */
    public class ShareContentPicture2 extends ShareContent {
        /**
         * Local image path, returned from getURL and used by sharePictureUrl.
         */
        private String imgUrl;

        public ShareContentPicture2(String url) {
            super();
            this.imgUrl = url;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected Bitmap getImgUrl() {
            return null;
        }

        @Override
        protected int getPictureResource() {
            // Only the share-way-2 path of sharePicture would read this, because getImgUrl returns
            // null.
            return 0;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_PICTURE;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getURL() {
            return imgUrl;
        }
    }

    /**
     * 分享网页内容
     */
    public class ShareContentWebpage extends ShareContent {
        /**
         * Title and content become the message title and description; url becomes the page link.
         */
        private String title;
        private String content;
        private String url;
        /**
         * Optional thumbnail bitmap; when null, pictureResource is decoded instead.
         */
        private Bitmap imgUrl;
        private int pictureResource;

        public ShareContentWebpage(String title, String content, String url,
                                   Bitmap imgUrl, int pictureResource) {
            super();
            this.title = title;
            this.content = content;
            this.url = url;
            this.imgUrl = imgUrl;
            this.pictureResource = pictureResource;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected String getTitle() {
            return title;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected int getPictureResource() {
            return pictureResource;
        }

        @Override
        protected Bitmap getImgUrl() {
            return imgUrl;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_WEBPAGE;
        }
    }

    /**
     * 分享视频内容
     */
    public class ShareContentVideo extends ShareContent {

        /**
         * Stored and returned by getURL, but shareByWebchat has no case for this content's share
         * way.
         */
        private String url;

        public ShareContentVideo(String url) {
            super();
            this.url = url;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected Bitmap getImgUrl() {
            return null;
        }

        @Override
        protected int getPictureResource() {
            return -1;
        }

        @Override
        protected int getShareWay() {
            return WECHAT_SHARE_WAY_VIDEO;
        }

        @Override
        protected String getTitle() {
            return null;
        }


    }
}
