/*
 * Lets the user choose which base URL the app stores in preferences under CHANGE_URL_KEY. initData
 * shows the built-in URL, the currently stored value and three preset URLs in text views.
 * onViewClick writes one choice to the same key and closes the screen: the typed text, the
 * built-in URL, or the text of one preset view. The toast says a change only applies after the app
 * restarts, because nothing here pushes the new value to code that is already running.
 */
package com.evrevan.base.module.changeurl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.R;
import com.evrevan.base.R2;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.preferences.SpUtil;

public class ChangeUrlActivity extends BaseActivity {
    /**
     * Preference key shared by whatever reads the stored URL. Renaming this string leaves earlier
     * saved values under the old key, where they are no longer read.
     */
    public static String CHANGE_URL_KEY = "changgeUrlKey";
    @BindView(R2.id.url_old_tv)
    TextView oldTv;//原来url
    @BindView(R2.id.url_now_tv)
    TextView nowTv;//正在使用的url
    @BindView(R2.id.url_change_et)
    EditText changeEt;//要换的url
    @BindView(R2.id.url_change_btn)
    Button changeBtn;
    @BindView(R2.id.url_change_old_btn)
    Button changeOldBtn;
    @BindView(R2.id.ceshi_url)
    TextView ceshiUrl;
    @BindView(R2.id.bendi_url)
    TextView bendiUrl;
    @BindView(R2.id.kaifa_url)
    TextView kaifaUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_change_url;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        oldTv.setText("原始URL： https://oa.company.example/app/");
        // Shows the raw stored value, so what appears before anything is saved depends on SpUtil's
        // default.
        nowTv.setText("正在使用的URL：  " + SpUtil.getString(CHANGE_URL_KEY));
        ceshiUrl.setText("http://172.16.3.147:8082/");
        bendiUrl.setText("http://192.168.60.148:8082/");
        kaifaUrl.setText("http://192.168.1.172:8082/");
    }

    /**
     * The annotation uses R2 ids because Butter Knife annotations in a library module need
     * constant ids. The comparisons below use R ids at runtime. The three preset buttons have no
     * fields and are wired only through this list.
     */
    @OnClick({R2.id.url_change_btn, R2.id.url_change_old_btn, R2.id.ceshi_url_btn, R2.id.bendi_url_btn, R2.id.kaifa_url_btn})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.url_change_btn) {
            String newUrl = changeEt.getText().toString().trim();
            // The input is trimmed first, so whitespace-only input is rejected like empty input
            // and the screen stays open.
            if (StringUtil.isNull(newUrl)) {
                toast("不能为空");
                return;
            }
            SpUtil.putString(CHANGE_URL_KEY, newUrl);
            toast("退出应用，并重启应用后才能生效");
            finish();
        } else if (id == R.id.url_change_old_btn) {
            // Repeats the literal shown in initData, so the two copies must be kept equal.
            SpUtil.putString(CHANGE_URL_KEY, "https://oa.company.example/app/");
            toast("退出应用，并重启应用后才能生效");
            finish();
        } else if (id == R.id.ceshi_url_btn) {
            // The preset branches save each label's displayed text, so editing the text set in
            // initData changes what gets stored.
            String newUrl = ceshiUrl.getText().toString().trim();
            SpUtil.putString(CHANGE_URL_KEY, newUrl);
            toast("退出应用，并重启应用后才能生效");
            finish();
        } else if (id == R.id.bendi_url_btn) {
            String newUrl = bendiUrl.getText().toString().trim();
            SpUtil.putString(CHANGE_URL_KEY, newUrl);
            toast("退出应用，并重启应用后才能生效");
            finish();
        } else if (id == R.id.kaifa_url_btn) {
            String newUrl = kaifaUrl.getText().toString().trim();
            SpUtil.putString(CHANGE_URL_KEY, newUrl);
            toast("退出应用，并重启应用后才能生效");
            finish();
        }
    }
}
