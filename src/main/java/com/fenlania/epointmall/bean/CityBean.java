/*
 * Models the area tree in three nested levels: a province holds its cities in list, and each city
 * holds its districts in its own list. Every level keeps an areaId and areaName and returns
 * areaName from toString, so each level shows as its name when turned into text. For example,
 * getList().get(0).getList().get(0).getAreaName() on a province gives the first district of its
 * first city.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

/**
 * One province with its cities and their districts (category/listArea).
 */
public class CityBean {
    private String areaId;
    private String areaName;
    /**
     * The cities of this province; null when unset, so check before indexing.
     */
    private List<ListEntity> list;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return areaName;
    }

    public static class ListEntity {
        private String areaId;
        private String areaName;
        private List<AreaEntity> list;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<AreaEntity> getList() {
            return list;
        }

        public void setList(List<AreaEntity> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return areaName;
        }

        /**
         * The leaf of the tree, with no further list.
         */
        public static class AreaEntity {
            private String areaId;
            private String areaName;

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            @Override
            public String toString() {
                return areaName;
            }
        }
    }
}
