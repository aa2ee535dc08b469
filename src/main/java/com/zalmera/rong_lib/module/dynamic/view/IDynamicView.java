/*
 * View callbacks for loading a conversation list: success delivers the conversations, and failure
 * carries no data.
 */
package com.zalmera.rong_lib.module.dynamic.view;

import com.evrevan.base.basemvp.BaseView;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IDynamicView extends BaseView {
    void getRongMessageSuccess(List<Conversation> conversationList);

    void getRongMessageError();
}
