/*
 * Reads the industry-type list from the app's assets with Gson, once per call. A read failure is
 * logged and returns an empty list instead of throwing.
 */
package com.evrevan.workbench_lib.utils;

import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.bean.CompanyTypeBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：行业类型数据，读取 assets/company_type.json（[{type, detail[]}]）。
 * 行业类型以 "一级_二级" 保存，两级都从1开始，对应本列表的下标加1。
 */
public class CompanyTypeJsonUtil {

    private static final String FILE_NAME = "company_type.json";

    public static List<CompanyTypeBean> initJsonData() {
        // try-with-resources closes the reader, and with it the asset stream, on success and on
        // failure alike.
        try (Reader reader = new InputStreamReader(
                ResourcesUtil.getContext().getAssets().open(FILE_NAME), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<CompanyTypeBean>>() {
            }.getType());
        } catch (IOException e) {
            LogUtil.e("行业类型读取失败：" + e.getMessage());
            // Only IOException is caught here; a parse error from Gson is unchecked and reaches
            // the caller.
            return new ArrayList<>();
        }
    }
}
