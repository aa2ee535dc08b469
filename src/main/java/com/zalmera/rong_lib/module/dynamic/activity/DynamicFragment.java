/*
 * Lists the Rong IM system conversations under a titled header that can flag a lost network. The
 * presenter loads conversations and reports back through getRongMessageSuccess or
 * getRongMessageError, which fill the adapter or show the empty view. EventBus events on the main
 * thread toggle the network banner, reload data, or send a user removed from a company back to
 * company selection. Rows either open MessageActivity or delete the conversation through the IM
 * client.
 */
package com.zalmera.rong_lib.module.dynamic.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalmera.rong_lib.R;
import com.zalmera.rong_lib.base.RongBaseFragment;
import com.zalmera.rong_lib.module.dynamic.presenter.DynamicPresenter;
import com.zalmera.rong_lib.module.dynamic.view.IDynamicView;
import com.zalmera.rong_lib.ui.adapter.DynamicAdapter;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.NetWorkManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.preferences.SpUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dynamic/DynamicFragment")
public class DynamicFragment extends RongBaseFragment<DynamicPresenter> implements IDynamicView {
    @BindView(R.id.head_layout)
    View headLayout;
    @BindView(R.id.dynamic_recycle)
    XRecyclerView dynamicRecycle;
    @BindView(R.id.header_back_iv)
    View ivBack;
    @BindView(R.id.header_title_tv)
    TextView tittleTv;
    @BindView(R.id.dynamic_content_layout)
    ViewGroup contentLayout;
    private DynamicAdapter dynamicAdapter;

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, not onDestroyView, so events can arrive for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this);
        ivBack.setVisibility(View.GONE);
        tittleTv.setText(ResourcesUtil.getString(R.string.title_dynamic));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(UniversalEvent event) {
        int type = event.getType();
        switch (type) {
            case UniversalEvent.NEAT_WORK_CONNCETION:
                showNetErrorView(headLayout, false);
                break;

            case UniversalEvent.NEAT_WORK_DISCONNCETION:
                showNetErrorView(headLayout, true);
                break;

            case UniversalEvent.REFRESH_WORK_BENCH_SYSTEM_MSG:
                presenter.refreshData();
                break;
            case UniversalEvent.COMPANY_CANCEL_SYSTEM_MSG:
                // Tells the user they were removed from the company and must pick one again, then
                // routes to the company selection screen.
                toast("您已被该企业移除，请重新选择企业");
                ActivityManager.gotoActivity("/company/SelectCompanyActivity", mContext, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        SpUtil.putBoolean("company_selected",false);
                        ActivityManager.getInstance().clear();
                    }
                });
                break;
            case UniversalEvent.REFRESH_DYNAMIC:
                presenter.getRongMessages();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rong_lib_fragment_dynamic;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // The adapter must be attached before getRongMessages, because the success callback writes
        // into it.
        dynamicAdapter = new DynamicAdapter(mContext);
        dynamicRecycle.setAdapter(dynamicAdapter);
        presenter.getRongMessages();
        dynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final int i = view.getId();
                // Tapping the message body opens the detail screen only for the organization and
                // saas object names; any other type just shows an unsupported-type toast.
                if (i == R.id.rl_last_message_content) {
                    Conversation conversation = dynamicAdapter.getData().get(position);
                    if (conversation.getObjectName().equals("Uni:organization")
                            || conversation.getObjectName().equals("Uni:saas")) {
                        Intent intent = new Intent(getActivity(), MessageActivity.class);
                        // The whole Conversation travels as a parcelable extra under
                        // dynamic_message_key, the key that MessageActivity and
                        // MessageSettingActivity read back.
                        intent.putExtra("dynamic_message_key", conversation);
                        ActivityManager.gotoActivity(mContext, intent);
                    } else {
                        toast("不支持的消息类型");
                    }

                } else if (i == R.id.btn_message_delete) {
                    String targetId = dynamicAdapter.getData().get(position).getTargetId();
                    // Deletion always targets the SYSTEM conversation type with the row's target
                    // id; failures are ignored, leaving the row in place.
                    RongIMClient.getInstance().removeConversation(Conversation.ConversationType.SYSTEM, targetId, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // The row is dropped at the position captured when the click happened,
                            // then the full list is fetched again so the adapter matches the
                            // client's store.
                            dynamicAdapter.remove(position);
                            presenter.getRongMessages();
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                }
            }
        });
    }

    @Override
    protected String getSimpleNme() {
        return DynamicFragment.class.getSimpleName();

    }

    @Override
    public void getRongMessageSuccess(List<Conversation> conversationList) {
        dynamicAdapter.setNewData(conversationList);
        // Passing false hides the empty-message view now that data has arrived; an empty list
        // still hides it.
        showEmptyView(contentLayout, R.layout.empty_message_view, false);

    }

    @Override
    public void getRongMessageError() {
        showEmptyView(contentLayout, R.layout.empty_message_view, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disconnects the shared IM client whenever this fragment's view is torn down, not only
        // when the fragment is destroyed.
        RongIMClient.getInstance().disconnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the banner from the current network state on each resume, so it is correct without
        // waiting for the next connection event.
        int state = NetWorkManager.getNetWorkState(mContext);
        if (state == NetWorkManager.NETWORK_NONE) {//网络无连接
            showNetErrorView(headLayout, true);
        } else {
            showNetErrorView(headLayout, false);
        }
    }
}
