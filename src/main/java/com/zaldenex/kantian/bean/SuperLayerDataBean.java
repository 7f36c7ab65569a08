/*
 * Describes map layers for layer management: a list of LayerEntity definitions plus two lists of
 * bare ids. Fields are public and read directly, with no accessors. LayerEntity identity rests
 * only on id and title, which governs lookups in hash sets, hash maps and List.contains.
 */
package com.zaldenex.kantian.bean;

import java.util.List;
import java.util.Objects;

/**
 * Class Desc: 超级图层管理中数据Bean
 */
public class SuperLayerDataBean {

    public List<LayerEntity> layer;

    public List<IdEntity> home;

    public List<IdEntity> super_computer;
    public static class LayerEntity {


        /**
         * id : 1
         * title : 附近预报
         * highValue :
         * lowValue :
         * maxValue : 756
         * minValue : 144.0
         * highButtonName : LMA闪电定位
         * lowButtonName : 风暴路径预测
         * dataMode : local
         * unit : ℃
         * needVip :
         * tabs : ["溜槽","5公里","07m"]
         */


        public int id;
        public String title;
        public String img;
        public String detimg;
        public String colorImg;
        /**
         * Starts at 999999d rather than 0, as do lowValue, highValue2, maxValuePro and
         * minValuePro; an instance created without setting them keeps that default.
         */
        public double highValue = 999999d;
        public double lowValue = 999999d;

        public double highValue2 = 999999d;
        public double maxValue;
        public double minValue;
        public double maxValuePro = 999999d;
        public double minValuePro = 999999d;
        public String highButtonName;
        public String lowButtonName;

        public String dataMode;
        public int type;
        public String unit;
        public boolean needVip;
        public List<String> tabs;
        public List<DetailEntity> details;
        public String desc;
        public String valueScale;

        public static class DetailEntity {

            public String tab;
            public boolean isEcEnable;
            public boolean isGfsEnable;
        }

        /**
         * Two layers with the same id and title are equal even if every other field differs.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LayerEntity that = (LayerEntity) o;
            return id == that.id &&
                    Objects.equals(title, that.title);
        }

        @Override
        public int hashCode() {

            // Hashes the same two fields that equals compares, so equal layers always produce
            // equal hash codes.
            return Objects.hash(id, title);
        }

        @Override
        public String toString() {
            return "LayerEntity{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    '}';
        }
    }


    public static class IdEntity {

        public int id;
    }
}
