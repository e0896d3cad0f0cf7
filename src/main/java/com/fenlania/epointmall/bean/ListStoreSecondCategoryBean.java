/*
 * Holds one second-level category's name, picture and id as three independent strings, each null
 * until its setter runs.
 */
package com.fenlania.epointmall.bean;

/**
 * One second-level category of a store (category/listStoreSecondCategory).
 */
public class ListStoreSecondCategoryBean {
    private String name;
    private String pic;
    /**
     * id is a string, so compare it with equals rather than ==.
     */
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
