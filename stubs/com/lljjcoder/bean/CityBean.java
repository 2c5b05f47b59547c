// Stand-in for lljjcoder CityPickerView (not served by any registry): a city picked in CityPickerView.
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
