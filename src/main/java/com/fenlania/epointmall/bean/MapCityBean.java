/*
 * Holds one letter group: a title string and a list of ListEntity cities, the list null until
 * setList runs.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * The cities under one initial letter (category/listAreaByABC).
 */
public class MapCityBean {
    private String title;
    private List<ListEntity> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One city: areaName and center, both strings.
     */
    public static class ListEntity {
        private String areaName;
        /**
         * center is kept as a single string, so any numeric use must split and parse it first.
         */
        private String center;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCenter() {
            return center;
        }

        public void setCenter(String center) {
            this.center = center;
        }
    }
}
