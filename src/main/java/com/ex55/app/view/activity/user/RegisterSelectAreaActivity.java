/*
 * Lists registration areas in a RecyclerView. initViews sets up the list and an adapter with no
 * data, and initListeners shows loading and passes this activity to AreaListCallback with the area
 * request. The adapter reads the areas field, so rows appear only once that field is set and the
 * adapter is told of the change. Each row shows the area's English name and gets an
 * AreaResultClickListener holding the adapter and that row's item.
 */
package com.ex55.app.view.activity.user;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.RegisterAreaResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

import java.util.ArrayList;

public class RegisterSelectAreaActivity extends ToolbarBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AreaAdapter adapter;

    /**
     * Null until filled; the adapter treats null as an empty list.
     */
    ArrayList<RegisterAreaResult> areas;

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initData() {
    }

    private void loadAreas() {
        showLoading();
        TradeBizApi.getInstance().registerArea(getContext(), new AreaListCallback(this));
    }

    @Override
    protected void initViews() {
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightMode(RegisterSelectAreaActivity.this, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AreaAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        loadAreas();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_register_select_area);
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public AreaViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvArea);
        }
    }

    class AreaAdapter extends RecyclerView.Adapter<AreaViewHolder> {
        /**
         * Gives holders of the adapter a field reference to the outer activity.
         */
        final RegisterSelectAreaActivity activity = RegisterSelectAreaActivity.this;

        @Override
        public void onBindViewHolder(AreaViewHolder viewHolder, int i) {
            // RecyclerView calls this only for positions below getItemCount, which is 0 while
            // areas is null, so areas is set whenever this runs.
            RegisterAreaResult item = areas.get(i);
            viewHolder.nameView.setText(item.getEn());
            // A new listener is set on every bind because holders are reused for other rows, and
            // this replaces the previous row's listener.
            viewHolder.itemView.setOnClickListener(new AreaResultClickListener(this, item));
        }

        @Override
        public int getItemCount() {
            if (areas == null) {
                return 0;
            }
            return areas.size();
        }

        @Override
        public AreaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated against the parent for layout params but not attached (false), since
            // RecyclerView attaches rows itself.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_select_area, viewGroup, false);
            AreaViewHolder holder = new AreaViewHolder(itemView);
            return holder;
        }
    }
}
