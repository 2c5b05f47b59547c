// Stand-in for PictureSelector's old API (its served build needs unserved deps): keeps the options and starts the picker activity for a result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {

    private final Activity mActivity;
    private final Intent mIntent;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        mActivity = activity;
        mIntent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera);
    }

    /**
     * Each option is only stored as an intent extra. The picker screen here reads just the mime
     * type, the camera flag and the maximum count, so cropping, compression and the other options
     * have no effect, whereas the library applies them.
     */
    private PictureSelectionModel option(String key, Object value) {
        if (value instanceof Boolean) {
            mIntent.putExtra(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mIntent.putExtra(key, (Integer) value);
        } else {
            mIntent.putExtra(key, String.valueOf(value));
        }
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return option("imageFormat", suffix);
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        option("aspectRatioX", x);
        return option("aspectRatioY", y);
    }

    public PictureSelectionModel circleDimmedLayer(boolean enabled) {
        return option("circleDimmedLayer", enabled);
    }

    public PictureSelectionModel enableCrop(boolean enabled) {
        return option("enableCrop", enabled);
    }

    public PictureSelectionModel compress(boolean enabled) {
        return option("compress", enabled);
    }

    public PictureSelectionModel isZoomAnim(boolean enabled) {
        return option("zoomAnim", enabled);
    }

    public PictureSelectionModel showCropFrame(boolean enabled) {
        return option("showCropFrame", enabled);
    }

    public PictureSelectionModel showCropGrid(boolean enabled) {
        return option("showCropGrid", enabled);
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return option("rotateEnabled", enabled);
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return option("scaleEnabled", enabled);
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return option("synOrAsy", sync);
    }

    public PictureSelectionModel previewImage(boolean enabled) {
        return option("previewImage", enabled);
    }

    public PictureSelectionModel previewVideo(boolean enabled) {
        return option("previewVideo", enabled);
    }

    public PictureSelectionModel isCamera(boolean enabled) {
        return option("isCamera", enabled);
    }

    public PictureSelectionModel isGif(boolean enabled) {
        return option("isGif", enabled);
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return option("minimumCompressSize", kb);
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return option("theme", themeStyleId);
    }

    public PictureSelectionModel maxSelectNum(int num) {
        return option(PictureSelectorActivity.EXTRA_MAX_SELECT, num);
    }

    public PictureSelectionModel minSelectNum(int num) {
        return option("minSelectNum", num);
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return option("imageSpanCount", count);
    }

    public PictureSelectionModel selectionMode(int mode) {
        return option("selectionMode", mode);
    }

    public void forResult(int requestCode) {
        mActivity.startActivityForResult(mIntent, requestCode);
    }
}
