/*
 * Plain holder of one category's id, name, picture and a check flag; the getters return what was
 * set, with 0, null or false before that.
 */
package com.fenlania.epointmall.bean;

/**
 * One top-level category (category/listTopCategory).
 */
public class OneClassBean {
    private int id;
    private String name;
    private String pic;
    /**
     * Starts false; only setCheck changes it.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
