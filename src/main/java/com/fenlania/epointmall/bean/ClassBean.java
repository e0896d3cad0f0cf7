/*
 * Holds one category group: a name and a list of entries, each with an id, name and picture.
 * ClassRightAdapter shows the name as the group title and passes getList() to its three-column
 * inner grid, so a null list reaches that inner adapter unchanged.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One second-level category with its third-level categories (category/listSecondCategory).
 */
public class ClassBean {
    private String name;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String pic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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
    }
}
