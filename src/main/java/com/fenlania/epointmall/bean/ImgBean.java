package com.fenlania.epointmall.bean;

/**
 * One picture cell of an upload list: type 0 a local file, 1 an uploaded picture.
 */
public class ImgBean {
    private String pic;
    private int type;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
