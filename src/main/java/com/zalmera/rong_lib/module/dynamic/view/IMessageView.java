/*
 * View callbacks that receive a loaded message list and a SaaS application URL once it has been
 * fetched.
 */
package com.zalmera.rong_lib.module.dynamic.view;

import com.evrevan.base.basemvp.BaseView;

import io.rong.imlib.model.Message;

import java.util.List;

public interface IMessageView extends BaseView {

    void showGetMessageListResult(List<Message>messageList);

    void getSaasApplicationUrlSuccess(String url);
}
