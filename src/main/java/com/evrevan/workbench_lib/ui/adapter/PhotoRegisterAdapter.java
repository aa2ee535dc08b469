/*
 * Shows the registered photos plus an add tile, and reports add and delete taps through
 * AddPhotoListener. An item equal to the info_none string is drawn as the add tile; any other item
 * is loaded as an image address. The owner calls setEditAble to show delete buttons, and the
 * change shows on the next rebind. The adapter changes no data itself when removePhoto fires.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.resource_lib.view.CircleDeleteView;
import com.evrevan.workbench_lib.R;

import java.util.Queue;
import java.util.concurrent.DelayQueue;

public class PhotoRegisterAdapter extends XBaseAdapter<String> {

    private  AddPhotoListener photoListener;
    /**
     * False by default, so delete buttons stay hidden until setEditAble(true) is called.
     */
    private boolean editAble;

    Queue queue;

    public PhotoRegisterAdapter(Context context) {
        super(context);
        queue = new DelayQueue();
    }

    public void setPhotoListener(AddPhotoListener photoListener) {
        this.photoListener = photoListener;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_photo_register;
    }

    @Override
    protected void convert(XBaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_photo_register_iv);
        CircleDeleteView deleteView = helper.getView(R.id.item_photo_register_delete);
        // Hidden first on every bind, so a recycled row never shows a delete button on the add
        // tile or while editing is off.
        deleteView.setVisibility(View.GONE);

        // item must not be null, since equals is called on it.
        if (item.equals(ResourcesUtil.getString(R.string.info_none))){
            imageView.setImageDrawable(ResourcesUtil.getDrawable(R.mipmap.ic_add_photo));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photoListener!=null){
                        photoListener.addPhoto();
                    }

                }
            });

        }else {
            ImageLoadUtils.loadUrlImage(mContext,item,imageView,R.mipmap.ic_avatar_default);
            // Clears any add-tile listener left on a recycled row, so tapping a photo does not
            // start the add flow.
            imageView.setOnClickListener(null);
            if (editAble){
                deleteView.setVisibility(View.VISIBLE);
                deleteView.setOnClickListener(v -> {
                    if (photoListener!=null){
                        // The position is read when the button is tapped rather than at bind time,
                        // so it follows later shifts in the list.
                        photoListener.removePhoto(helper.getPosition());
                    }
                });
            }

        }
    }


    public interface AddPhotoListener{

        void addPhoto();

        void removePhoto(int position);
    }
}
