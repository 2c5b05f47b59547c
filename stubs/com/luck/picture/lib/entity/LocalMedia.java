// Stand-in for PictureSelector's old API (its served build needs unserved deps): one picked picture.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String compressPath;
    private boolean compressed;

    public LocalMedia(String path, String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
