// Stand-in for lljjcoder CityPickerView (not served by any registry): the picker's colours, first selection and wheel options.
package com.lljjcoder.citywheel;

public class CityConfig {

    public final String titleTextColor;
    public final String confirmTextColor;
    public final String cancelTextColor;
    public final String province;
    public final String city;
    public final String district;
    public final boolean provinceCyclic;
    public final boolean cityCyclic;
    public final boolean districtCyclic;

    private CityConfig(Builder b) {
        titleTextColor = b.titleTextColor;
        confirmTextColor = b.confirmTextColor;
        cancelTextColor = b.cancelTextColor;
        province = b.province;
        city = b.city;
        district = b.district;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
    }

    public static class Builder {

        private String titleTextColor = "#000000";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder province(String name) {
            province = name;
            return this;
        }

        public Builder city(String name) {
            city = name;
            return this;
        }

        public Builder district(String name) {
            district = name;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /**
         * The count is ignored here, unlike the library, where it sets how many rows each wheel
         * shows.
         */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
