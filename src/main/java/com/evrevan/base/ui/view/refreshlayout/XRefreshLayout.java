/*
 * Lays the header out directly above the content, and both move down by offset. setOffset only
 * stores offset and requests a layout, so every position change goes through onLayout.
 * checkDragStart is shared by onInterceptTouchEvent and onTouchEvent and keeps downY and dragging.
 * refreshing blocks any new drag from the moment onRefresh is called until refreshComplete, so the
 * host must call refreshComplete after each refresh.
 */
package com.evrevan.base.ui.view.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Pull-to-refresh around one content child. A pull down that the listener's checkCanDoRefresh
 * allows drags the content and a header line down; released past the header's height it calls
 * onRefresh and stays open until refreshComplete().
 */
public class XRefreshLayout extends ViewGroup {

    private final TextView header;
    private final int headerHeight;
    private final int touchSlop;
    private View content;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private int offset;

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header is 50 dp; pulling past this height arms a refresh.
        headerHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.GRAY);
        header.setText("下拉刷新");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first XML child becomes the content. It is read before the header is inserted
        // at index 0 and pushes it to index 1.
        content = getChildAt(0);
        addView(header, 0);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void refreshComplete() {
        refreshing = false;
        setOffset(0);
        header.setText("下拉刷新");
    }

    private void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
        }
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        int height = content != null ? content.getMeasuredHeight() : 0;
        // The height follows the content only. At offset 0 the header lies above the top edge,
        // outside the view.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // At density 3, headerHeight is 150 px; with offset 150 the header fills 0 to 150 and the
        // content starts at 150.
        header.layout(0, offset - headerHeight, r - l, offset);
        if (content != null) {
            content.layout(0, offset, r - l, offset + content.getMeasuredHeight());
        }
    }

    /**
     * A drag starts on a move down past the touch slop, when not refreshing and the listener
     * allows it.
     */
    private void checkDragStart(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            // Each new gesture resets the drag and its starting point.
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !dragging
                && ev.getY() - downY > touchSlop && onRefreshListener != null
                && onRefreshListener.checkCanDoRefresh(content, header)) {
            dragging = true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        checkDragStart(ev);
        // Once dragging, the layout takes the rest of the gesture away from the child, and later
        // events come to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Also checked here because when no child takes the DOWN, the events come straight to this
        // method.
        checkDragStart(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the DOWN keeps the rest of the gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The content follows the finger at half speed, at most twice the header.
                    int pulled = (int) Math.max(0, Math.min(2 * headerHeight, (event.getY() - downY) / 2));
                    header.setText(pulled >= headerHeight ? "释放立即刷新" : "下拉刷新");
                    setOffset(pulled);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // dragging could only start with a listener set, so onRefreshListener is not
                    // null here.
                    if (offset >= headerHeight) {
                        refreshing = true;
                        header.setText("正在刷新...");
                        // The content rests just below the full header until refreshComplete
                        // returns it to 0.
                        setOffset(headerHeight);
                        onRefreshListener.onRefresh();
                    } else {
                        // A release short of the header's height snaps everything back without
                        // refreshing.
                        setOffset(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnRefreshListener {
        void onRefresh();

        boolean checkCanDoRefresh(View content, View header);
    }
}
