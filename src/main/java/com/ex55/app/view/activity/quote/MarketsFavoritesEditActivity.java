/*
 * Screen for editing the user's favorite trading pairs: listing, selecting, deleting and
 * reordering them. TradeBizApi loads the favorites through a callback bound to this activity,
 * behind a loading indicator, and reloads them again on resume once the list is set up.
 * MarketsEditAdapter shows each pair as base symbol plus "/quote" with a selection checkbox, and
 * attaches per-row click, check and long-click listeners. An ItemTouchHelper with swiping and
 * long-press dragging turned off reorders rows, swapping entries in both the adapter's items and
 * favorites so the two stay in the same order. assignSortIndex then writes each entry's list
 * position into its sort field.
 */
package com.ex55.app.view.activity.quote;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.FavoritesMarketsResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.TradingPairFormatter;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.adapter.list.BaseListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自选合约编辑
 */

public class MarketsFavoritesEditActivity extends ToolbarBaseActivity {

    TextView tvEditAdd;
    CheckBox cbFavoritesEditAll;

    LinearLayout llFavoritesEditAll;
    ImageView ivFavoriteDelete;
    TextView tvFavoriteDelete;
    LinearLayout llFavoriteDelete;
    TextView tvFavoriteFinish;
    RecyclerView rvEditFavorites;

    /**
     * Stays null until initViews runs; onResume uses it as the flag that the screen is set up.
     */
    MarketsEditAdapter adapter;

    /**
     * 自选列表数据
     */
    List<FavoritesMarketsResult> favorites = new ArrayList<>();


    /**
     * Created and attached in initTouchHelper; kept in a field so drags can be started from code,
     * because automatic long-press dragging is off.
     */
    ItemTouchHelper touchHelper;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_favorites_edit);
    }
    @Override
    protected void initViews() {
        setBarColor(getColorById(R.color.white), 0);
        setLightStatusBar(false);

        // Runs before the layout manager and adapter are set; it only needs rvEditFavorites to be
        // bound already.
        initTouchHelper();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEditFavorites.setLayoutManager(manager);

        adapter = new MarketsEditAdapter();
        rvEditFavorites.setAdapter(adapter);

        // The delete row stays clickable but starts with the disabled icon and footer text color,
        // since nothing is selected yet.
        llFavoriteDelete.setClickable(true);

        ivFavoriteDelete.setBackground(getDrawableById(R.mipmap.delete_disabled));
        tvFavoriteDelete.setTextColor(getColorById(R.color.main_footer_text));
    }

    private void initTouchHelper() {
        touchHelper = new ItemTouchHelper(new FavoritesTouchCallback());
        touchHelper.attachToRecyclerView(rvEditFavorites);
    }

    @Override
    protected void initListeners() {
        // The loading indicator goes up before the request, and the request is made here rather
        // than in initViews.
        HudManager.getInstance().showLoading(getContext(), getStringById(R.string.loading), true);
        loadFavorites();


    }

    /**
     * 加载自选数据
     */
    private void loadFavorites() {
        // The callback gets this activity so it can deliver the results back to this screen.
        TradeBizApi.getInstance().getFavoritesMarkets(getContext(), new FavoritesLoadCallback(this));
    }

    @Override
    protected void initData() {

        tvEditAdd.setOnClickListener(new AddMarketClickListener(this));
        cbFavoritesEditAll.setOnClickListener(new SelectAllClickListener(this));
        llFavoriteDelete.setOnClickListener(new DeleteClickListener(this));
        tvFavoriteFinish.setOnClickListener(new SaveClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        //页面已初始化则重新加载自选数据
        if (adapter != null) {
            // Fetches again each time the screen resumes after setup, so the list reflects the
            // server's current favorites.
            loadFavorites();
        }
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    /**
     * 重新赋值顺序属性
     */
    final List<FavoritesMarketsResult> assignSortIndex(List<FavoritesMarketsResult> list) {

        // A null or empty list comes back unchanged.
        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                // Mutates the entries in place: for [A, B, C], A gets 0, B gets 1 and C gets 2,
                // which records the order produced by drags.
                list.get(i).setSort(i);
            }
        }

        return list;
    }

    /**
     * 自选列表
     *
     */
    class MarketsEditAdapter extends BaseListAdapter<FavoritesMarketsResult, MarketsEditAdapter.MarketHolder> {

        /**
         * Explicit outer reference that the row listeners can use through the adapter.
         */
        final MarketsFavoritesEditActivity activity = MarketsFavoritesEditActivity.this;

        public MarketsEditAdapter(){

        }

        public class MarketHolder extends RecyclerView.ViewHolder {

            LinearLayout marketsInfoItem;

            TextView tvListName;

            TextView tvListNameBase;

            CheckBox cbFavoritesEdit;
            /**
             * LinearLayout 事件设置监听
             */
            LinearLayout llFavoritesTop;

            public MarketHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public MarketHolder newViewHolder(ViewGroup parent, int viewType) {
            // inflater comes from BaseListAdapter; passing false leaves attaching the row to the
            // RecyclerView.
            View view = inflater.inflate(R.layout.item_favorites, parent, false);
            return new MarketHolder(view);
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void fillViewHolder(MarketHolder holder, int position) {
            // Uses the holder's layout position, not the position argument. Both items and
            // adapter.getItems() refer to this adapter's list, so they read the same entry.
            int localPosition = holder.getLayoutPosition();
            holder.cbFavoritesEdit.setChecked(items.get(localPosition).isSelect());

            holder.tvListName.setText(TradingPairFormatter.getBaseSymbol(adapter.getItems().get(localPosition).getPair()));
            // Splits the stored pair into the base symbol in the first label and "/" followed by
            // the quote currency in the second.
            holder.tvListNameBase.setText("/" + TradingPairFormatter.getQuoteCurrency(adapter.getItems().get(localPosition).getPair()));

            // A fresh listener is attached on every bind because holders are reused across rows;
            // it is given the holder rather than a fixed index.
            holder.cbFavoritesEdit.setOnCheckedChangeListener(new MarketCheckedListener(this, holder));

            /**
             * 点击触发选择
             */
            holder.llFavoritesTop.setOnClickListener(new MarketItemClickListener(this, holder));

            // Long-pressing the row container is the only hook for dragging, since automatic
            // long-press dragging is off in FavoritesTouchCallback.
            holder.marketsInfoItem.setOnLongClickListener(new DragLongClickListener(this,holder));
        }

        @Override
        public void setItems(List<FavoritesMarketsResult> items) {
            super.setItems(items);

        }
    }


    /**
     * item触摸移动类
     */
    private class FavoritesTouchCallback extends ItemTouchHelper.Callback {

        /**
         * Returning false means a long press does not start a drag on its own; a drag must be
         * started explicitly through ItemTouchHelper.startDrag.
         */
        @Override
        public boolean isLongPressDragEnabled() {

            Log.e("test","isLongPressDragEnabled: ");

            return false;//true:允许长按拖拽
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            // Swipe flags of 0 turn swiping off, so onSwiped is not reached through normal
            // gestures.
            int swipeFlag = 0;
            // Grids allow dragging in all four directions; the vertical LinearLayoutManager used
            // here gets only up and down.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP
                        | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, swipeFlag);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            Log.e("test","onMove: ");

            int fromPosition = viewHolder.getLayoutPosition();//拖动的position
            int toPosition = target.getLayoutPosition();//目标position

            // Moves the item with one adjacent swap per step. From 1 to 3, swap(1,2) then
            // swap(2,3) puts the dragged item at 3 and shifts the old items at 2 and 3 to 1 and 2.
            // favorites must hold at least as many entries as the positions touched, or its swap
            // throws.
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(adapter.getItems(),i, i + 1);
                    Collections.swap(favorites,i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(adapter.getItems(),i, i - 1);
                    Collections.swap(favorites,i, i - 1);
                }
            }

            // Vibrates on every onMove step, not just once per drag.
            viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);// 让手机震动一下
            // Tells the RecyclerView the one-item move that matches the swaps above, so it
            // animates instead of rebinding everything.
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Runs when a drag ends and restores the plain white background set aside in
            // onSelectedChanged; a missing color resource is logged, not thrown.
            super.clearView(recyclerView, viewHolder);
            Log.e("test","clearView: ");
            try {
                viewHolder.itemView.findViewById(R.id.marketsInfoItem).setBackgroundColor(getResources().getColor(R.color.main_white));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

            Log.e("test","onSelectedChanged: ");
            // Any non-idle state, here only dragging, highlights the row; clearView later undoes
            // this.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                try {
                    viewHolder.itemView.findViewById(R.id.marketsInfoItem).setBackgroundResource(R.drawable.markets_favorites_move);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The base call comes after the highlight so ItemTouchHelper's own selection handling
            // still runs.
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Only logs, because swiping is disabled in getMovementFlags.
            Log.e("test","onSwiped: ");
        }
    }
}
