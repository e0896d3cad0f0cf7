package com.fenlania.epointmall.cache;

import android.text.TextUtils;

import com.fenlania.epointmall.bean.MapCityBean;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Search and city history, kept as JSON lists in SharedPreferenceUtil under "homeHistory" and
 * "cityHistory". The newest entry comes first, an entry picked again moves to the front, and only
 * the newest MAX_SIZE are kept. SearchActivity clears the search history by saving "".
 */
public class DataCacheUtils {

    private static final int MAX_SIZE = 10;

    public static List<String> getHomeHistory() {
        String json = SharedPreferenceUtil.getStringData("homeHistory");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void setHomeHistory(String search) {
        List<String> list = getHomeHistory();
        list.remove(search);
        list.add(0, search);
        while (list.size() > MAX_SIZE) {
            list.remove(list.size() - 1);
        }
        SharedPreferenceUtil.SaveData("homeHistory", new Gson().toJson(list));
    }

    public static List<MapCityBean.ListEntity> getCityHistory() {
        String json = SharedPreferenceUtil.getStringData("cityHistory");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<MapCityBean.ListEntity>>() {
        }.getType());
    }

    /**
     * A city already in the list (same name) is moved to the front.
     */
    public static void setCityHistory(MapCityBean.ListEntity city) {
        List<MapCityBean.ListEntity> list = getCityHistory();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getAreaName(), city.getAreaName())) {
                list.remove(i);
            }
        }
        list.add(0, city);
        while (list.size() > MAX_SIZE) {
            list.remove(list.size() - 1);
        }
        SharedPreferenceUtil.SaveData("cityHistory", new Gson().toJson(list));
    }
}
