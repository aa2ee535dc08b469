/*
 * Delivers the post name list, typed as getPostNameList returns it, plus a data-free deletion
 * notice.
 */
package com.evrevan.workbench_lib.module.organization.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.PostNameRes;

import java.util.List;

public interface IPostNameManageView extends BaseView {
    void getListSuccess(List<PostNameRes> postNameResList);

    void deleteSuccess();
}
