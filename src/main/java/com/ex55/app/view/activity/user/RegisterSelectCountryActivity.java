/*
 * Shows a country picker for registration. On start it shows a loading indicator and asks the
 * trade API for the country list, passing this activity to CountryListCallback. The nested adapter
 * lays out a header, the frequent countries, a second header, then all countries, and each country
 * row gets a click listener that carries its entry. RegisterSelectCountryActivity_ViewBinding
 * assigns the recycler view, and initViews gives it a vertical linear layout.
 */
package com.ex55.app.view.activity.user;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.entity.res.RegisterCountryResult;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.StatusBarUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class RegisterSelectCountryActivity extends ToolbarBaseActivity {

    RecyclerView recyclerView;

    ArrayList<RegisterCountryResult> hotCountries;
    /**
     * allCountries starts as an empty list rather than null.
     */
    ArrayList<RegisterCountryResult> allCountries = new ArrayList<>();

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_register_select_country);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        setBarColor(getColorById(R.color.white), 0);
        StatusBarUtil.setLightStatusBar(this, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        loadCountries();
    }

    /**
     * The loading indicator is shown before the request starts, and the response goes to
     * CountryListCallback, which holds this activity.
     */
    private void loadCountries() {
        showLoading();
        TradeBizApi.getInstance().registerCountry(getContext(), new CountryListCallback(this));
    }

    /**
     * Holder for the two section header rows; the title text is set when the row is bound.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Holder for a country row: its name, its code shown with a leading plus, and a flag image
     * loaded by URI.
     */
    class CountryViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView codeView;
        SimpleDraweeView flagView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvCountry);
            codeView = (TextView) itemView.findViewById(R.id.tvCountryCode);
            flagView = (SimpleDraweeView) itemView.findViewById(R.id.ivCountry);
        }
    }

    // Rows: frequent header, frequent countries, "all" header, all countries.
    class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final RegisterSelectCountryActivity activity = RegisterSelectCountryActivity.this;

        /**
         * items holds both lists combined and is used only for its size; rows are read from the
         * two source lists.
         */
        private ArrayList<RegisterCountryResult> items = new ArrayList<>();

        private ArrayList<RegisterCountryResult> hotCountries;
        private ArrayList<RegisterCountryResult> allCountries;

        public CountryAdapter(ArrayList<RegisterCountryResult> hotCountries, ArrayList<RegisterCountryResult> allCountries) {
            this.allCountries = allCountries;
            this.hotCountries = hotCountries;
            items.addAll(allCountries);
            items.addAll(hotCountries);
        }

        @Override
        public int getItemCount() {
            // Two extra rows for the headers: 3 frequent and 10 total countries give 3 + 10 + 2 =
            // 15 rows.
            return items == null ? 0 : items.size() + 2;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
            // Position 0 is the first header, and position hot size + 1 is the second; with 3
            // frequent countries that is position 4.
            if (position == 0) {
                TitleViewHolder holder = (TitleViewHolder) baseViewHolder;
                holder.titleView.setText(getString(R.string.RegisterCountryFrequently));
                return;
            } else if (position == hotCountries.size() + 1) {
                TitleViewHolder holder = (TitleViewHolder) baseViewHolder;
                holder.titleView.setText(getString(R.string.RegisterCountryAll));
                return;
            }

            RegisterCountryResult result;
            // With 3 frequent countries, positions 1 to 3 read hotCountries at position - 1.
            // Positions past that skip both headers and the frequent rows: position 5 reads
            // allCountries[0] and position 14 reads allCountries[9].
            if (position > hotCountries.size()) {
                result = allCountries.get(position - 2 - hotCountries.size());
            } else
                result = hotCountries.get(position - 1);

            CountryViewHolder holder = (CountryViewHolder) baseViewHolder;
            // The device's default language picks the name: zh shows getZh, and any other language
            // shows getEn.
            if("zh".equals(Locale.getDefault().getLanguage())){
                holder.nameView.setText(result.getZh());
            }else{
                holder.nameView.setText(result.getEn());
            }
            holder.flagView.setImageURI(result.getImage());
            holder.codeView.setText("+" + result.getCode());
            // The listener gets the adapter and this row's entry, so a tap carries the chosen
            // country.
            holder.itemView.setOnClickListener(new CountrySelectClickListener(this, result));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            RecyclerView.ViewHolder holder;
            // Because the view type equals the position, the header test here matches the one in
            // onBindViewHolder: types 0 and hot size + 1 get the header layout and every other
            // type gets the country layout. The casts in onBindViewHolder rely on this match.
            if (type == 0) {
                View view = LayoutInflater.from(RegisterSelectCountryActivity.this.getContext()).inflate(R.layout.item_select_country_type, viewGroup, false);
                holder = new TitleViewHolder(view);
            } else if (type == hotCountries.size() + 1) {
                View view = LayoutInflater.from(RegisterSelectCountryActivity.this.getContext()).inflate(R.layout.item_select_country_type, viewGroup, false);
                holder = new TitleViewHolder(view);
            } else {
                View view = LayoutInflater.from(RegisterSelectCountryActivity.this.getContext()).inflate(R.layout.item_select_country, viewGroup, false);
                holder = new CountryViewHolder(view);
            }
            return holder;
        }

        // The view type is the position itself; header rows are detected by position.
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
}
