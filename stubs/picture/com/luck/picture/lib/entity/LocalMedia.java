// Stands in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia).
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked file: its path and, when compression was asked for and done, the compressed copy.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private boolean compressed;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
