/*
 * Delivers only the loaded post name list, typed as WorkBenchService.getPostNameList returns it.
 */
package com.evrevan.workbench_lib.module.organization.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.PostNameRes;

import java.util.List;

public interface IPostNameSelectView extends BaseView {
    void getListSuccess(List<PostNameRes> postNameResList);
}
