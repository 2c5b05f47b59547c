// Stand-in for lljjcoder CityPickerView (not served by any registry): three wheels (province, city, district) over a small built-in table in a dialog; 确定 reports the choice.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

/**
 * Only the ten provinces in this built-in table can be chosen, on platform NumberPickers inside an
 * AlertDialog; the library loads its full region list from a bundled data file and draws its own
 * wheel views.
 */
public class CityPickerView {

    // province|city:district,district;city:district,...
    private static final String[] AREAS = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "天津市|天津市:和平区,河西区,南开区,河北区",
            "上海市|上海市:黄浦区,徐汇区,静安区,浦东新区",
            "重庆市|重庆市:渝中区,江北区,沙坪坝区,九龙坡区",
            "广东省|广州市:越秀区,天河区,海珠区;深圳市:福田区,南山区,罗湖区",
            "浙江省|杭州市:上城区,西湖区,滨江区;宁波市:海曙区,江北区,鄞州区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区;苏州市:姑苏区,吴中区,相城区",
            "四川省|成都市:锦江区,青羊区,武侯区;绵阳市:涪城区,游仙区",
            "湖北省|武汉市:江岸区,武昌区,洪山区;宜昌市:西陵区,伍家岗区",
            "山东省|济南市:历下区,市中区,槐荫区;青岛市:市南区,市北区,崂山区"
    };

    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    private static String[] provinces() {
        String[] names = new String[AREAS.length];
        for (int i = 0; i < AREAS.length; i++) {
            names[i] = AREAS[i].split("\\|")[0];
        }
        return names;
    }

    private static String[] cityEntries(int province) {
        return AREAS[province].split("\\|")[1].split(";");
    }

    private static String[] cities(int province) {
        String[] entries = cityEntries(province);
        String[] names = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            names[i] = entries[i].split(":")[0];
        }
        return names;
    }

    private static String[] districts(int province, int city) {
        return cityEntries(province)[city].split(":")[1].split(",");
    }

    private static void fill(NumberPicker picker, String[] values, String selected, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        int index = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(selected)) {
                index = i;
            }
        }
        picker.setValue(index);
        picker.setWrapSelectorWheel(cyclic);
    }

    public void showCityPicker() {
        final NumberPicker provincePicker = new NumberPicker(mContext);
        final NumberPicker cityPicker = new NumberPicker(mContext);
        final NumberPicker districtPicker = new NumberPicker(mContext);
        fill(provincePicker, provinces(), mConfig.province, mConfig.provinceCyclic);
        fill(cityPicker, cities(provincePicker.getValue()), mConfig.city, mConfig.cityCyclic);
        fill(districtPicker, districts(provincePicker.getValue(), cityPicker.getValue()), mConfig.district,
                mConfig.districtCyclic);
        provincePicker.setOnValueChangedListener((p, oldVal, newVal) -> {
            fill(cityPicker, cities(newVal), null, mConfig.cityCyclic);
            fill(districtPicker, districts(newVal, 0), null, mConfig.districtCyclic);
        });
        cityPicker.setOnValueChangedListener((p, oldVal, newVal) ->
                fill(districtPicker, districts(provincePicker.getValue(), newVal), null, mConfig.districtCyclic));

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        TextView title = new TextView(mContext);
        title.setText("选择地区");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setTextColor(parseColor(mConfig.titleTextColor));

        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setCustomTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", (d, which) -> {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                })
                .setPositiveButton("确定", (d, which) -> {
                    int province = provincePicker.getValue();
                    int city = cityPicker.getValue();
                    if (mListener != null) {
                        mListener.onSelected(new ProvinceBean(provinces()[province]),
                                new CityBean(cities(province)[city]),
                                new DistrictBean(districts(province, city)[districtPicker.getValue()]));
                    }
                })
                .create();
        dialog.setOnCancelListener(d -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        dialog.show();
        Button confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (confirm != null) {
            confirm.setTextColor(parseColor(mConfig.confirmTextColor));
        }
        if (cancel != null) {
            cancel.setTextColor(parseColor(mConfig.cancelTextColor));
        }
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }
}
