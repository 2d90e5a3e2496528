/*
 * Shows a user's OTC account balances as a list under a header that holds the total value in USDD
 * and an approximate fiat figure. Resume, refresh and every QuoteResultMapHolder posted on
 * EventBus start login or SSO token checks through TradeBizApi, each with its own callback.
 * refreshBalanceTotals prices each balance from a quote map and writes the USDD value into its
 * balanceMap entry. It then narrows allBalances by the small-balance and search filters into
 * displayedBalances, which BalancesAdapter renders. The hide setting masks amounts with "****" in
 * both the header and the rows.
 */
package com.ex55.app.view.fragment.otc;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ex55.app.R;
import com.ex55.app.animation.listener.BaseFragment;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.util.currency.CurrencyConverter;
import com.ex55.app.event.QuoteResultMapHolder;
import com.ex55.app.model.entity.res.OTCBalancesResult;
import com.ex55.app.model.entity.res.OTCCurrencyListResult;
import com.ex55.app.model.entity.res.QuoteResult;
import com.ex55.app.model.entity.res.RealTimeQuote;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.LogUtil;
import com.ex55.app.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import analytics.event.tracking.EventTracker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalancesOTCFragment extends BaseFragment {

	EditText etSearch;
	/**
	 * When true, refreshBalanceTotals narrows the shown rows to currencies matching the text in
	 * etSearch.
	 */
	boolean isSearching;

	ImageView ivPeiView;


	LinearLayout llBalancesLogOut;
	LinearLayout llBalancesLogout;
	/**
	 * When true, only currencies whose computed USDD total exceeds 10 are listed.
	 */
	boolean hideSmallBalances;

	RelativeLayout rlHideMinMoney;
	ImageView ivCancelSearch;
	CheckBox cbHideValue;
	TextView tvBalancesFiat;
	TextView tvBalancesUSD;
	RecyclerView recyclerViewBalances;
	BalancesAdapter balancesAdapter;
	/**
	 * Every currency of the account, in list order; refreshBalanceTotals walks it to price and
	 * filter balances.
	 */
	List<OTCBalancesResult> allBalances = new ArrayList<>();
	private ResultCallback<Boolean> balanceCallback;
	LinearLayout llBalancesLogIn;
	Button btnBalancesLogin;
	Button btnBalancesRegister;
	CheckBox cbBalancesSlide;
	List<OTCBalancesResult> searchResults = new ArrayList<>();
	/**
	 * displayedBalances is reassigned to point at allBalances, nonZeroBalances or searchResults
	 * rather than copied, and the adapter reads whichever list it points at when notified.
	 */
	List<OTCBalancesResult> displayedBalances = new ArrayList<>();
	List<OTCBalancesResult> nonZeroBalances = new ArrayList<>();

	TextView tvHideMinMoneyTip;
	/**
	 * Header mask flag, set by toggleBalanceHide and from the stored choice in initView; rows read
	 * the stored choice from LocalSp instead.
	 */
	boolean balancesHidden;
	boolean loggedIn;
	boolean otcAccountReady;
	boolean dataLoaded;
	long nextRefreshTime;
	int refreshRound;
	/**
	 * Set by BalancesScrollListener and ItemTouchStateListener; while the list scrolls or a row is
	 * touched, BalancesRefreshCallback skips the quote refresh. isPaused is true between onPause and
	 * onResume.
	 */
	boolean isScrolling;
	boolean scrolledDown;
	boolean isItemTouching;
	boolean isPaused;

	/**
	 * Keyed by currency code; entries carry available, frozen and accountId, and
	 * refreshBalanceTotals stores each entry's USDD value with setTotal.
	 */
	Map<String,OTCBalancesResult> balanceMap = new HashMap<>();
	/**
	 * Last computed total in USDD, kept so toggleBalanceHide can redraw the header without
	 * recomputing.
	 */
	BigDecimal totalUsdValue = new BigDecimal(0);



	@Override
	public void onDestroy() {
		// Pairs with the register call in initView, so quote events stop reaching a destroyed
		// fragment.
		EventBus.getDefault().unregister(BalancesOTCFragment.this);
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(QuoteResultMapHolder quoteResultMapHolder) {
		// Each published quote map starts a token check, and the map is handed to
		// BalancesRefreshCallback together with the fragment.
		TradeBizApi.getInstance().checkSSOToken(getContext(), new BalancesRefreshCallback(BalancesOTCFragment.this,quoteResultMapHolder));
	}


	@Override
	public void onResume() {
		super.onResume();
		isPaused = false;
		// 300000 ms is five minutes of elapsed real time, the clock BalancesRefreshCallback uses.
		nextRefreshTime = SystemClock.elapsedRealtime() + 300000L;
		refreshRound = 0;
		loadAsset();
		checkSsoToken();
		// toggleBalanceHide sets balancesHidden from the stored choice and redraws the header.
		toggleBalanceHide(LocalSp.getInstance(getContext()).getBalanceHide());
	}

	@Override
	public void onPause() {
		super.onPause();
		isPaused = true;
	}

	boolean visibleToUser;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		visibleToUser = isVisibleToUser;
	}

	private void loadAsset() {
		// Same TradeBizApi call as loadInfo, but its result goes to AccountBindCallback rather
		// than BalancesAccountCallback.
		TradeBizApi.getInstance().checkLoginAndOTCOfBalances(getContext(), new AccountBindCallback(BalancesOTCFragment.this));
	}

	final void loadInfo() {
		TradeBizApi.getInstance().checkLoginAndOTCOfBalances(getContext(), new BalancesAccountCallback(BalancesOTCFragment.this));
	}


	final void loadCurrency() {
		// The OTC currency list is read from LocalSp and delivered to CurrencyListCallback2.
		LocalSp.getInstance(getActivity()).getOTCCurrencyList(new CurrencyListCallback2(BalancesOTCFragment.this));
	}

	private void checkSsoToken() {
		TradeBizApi.getInstance().checkSSOToken(getContext(), new BalancesLoginCallback(BalancesOTCFragment.this));
	}

	List<OTCCurrencyListResult> currencyList = new ArrayList<>();



	@Override
	protected void bindListeners() {
		// Each listener is given the fragment so it can act on the fragment's fields and views.
		tvHideMinMoneyTip.setOnClickListener(new TipClickListener(BalancesOTCFragment. this));
		etSearch.addTextChangedListener(new SearchTextWatcher(BalancesOTCFragment. this));
		ivCancelSearch.setOnClickListener(new ClearSearchClickListener(BalancesOTCFragment. this));
		btnBalancesRegister.setOnClickListener(new OpenRegisterClickListener(BalancesOTCFragment. this));
		btnBalancesLogin.setOnClickListener(new OpenLoginClickListener(BalancesOTCFragment. this));
		cbBalancesSlide.setOnCheckedChangeListener(new ListModeCheckedListener(BalancesOTCFragment. this));
		cbHideValue.setOnCheckedChangeListener(new BalanceHideCheckedListener(BalancesOTCFragment. this));
	}

	@Override
	protected void initView() {
		balancesHidden = LocalSp.getInstance(getContext()).getBalanceHide();
		// A checked box means values are shown, so it is the inverse of the stored hide flag.
		cbHideValue.setChecked(!balancesHidden);
		// Registered here and unregistered in onDestroy; onEventMainThread receives quote maps
		// only while registered.
		EventBus.getDefault().register(BalancesOTCFragment.this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerViewBalances.setLayoutManager(linearLayoutManager);
		balancesAdapter = new BalancesAdapter();
		recyclerViewBalances.setAdapter(balancesAdapter);
		// The RecyclerView does not take part in nested scrolling with its parents.
		recyclerViewBalances.setNestedScrollingEnabled(false);
		ivPeiView.setVisibility(View.GONE);
		EventTracker.onEvent(getContext(),"pl_BalancesFiat");
		// Scroll state goes to BalancesScrollListener, which sets isScrolling.
		recyclerViewBalances.addOnScrollListener(new BalancesScrollListener(BalancesOTCFragment. this));

	}

	@Override
	protected void onInitData() {
		// Market data is read through MarketsCallback before the first token check.
		LocalSp.getInstance(getContext()).getMarketsList(new MarketsCallback(BalancesOTCFragment. this));
		checkSsoToken();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		checkSsoToken();
		toggleBalanceHide(LocalSp.getInstance(getContext()).getBalanceHide());
	}

	final void loadAssetList(String token, String accountInfoId) {
		// token and accountInfoId come from the caller; the asset list response is handled by
		// BalancesResultCallback.
		TradeBizApi.getInstance().getAssetList(getContext(), token, accountInfoId, new BalancesResultCallback( BalancesOTCFragment.this));

	}



	/**
	 * Renders displayedBalances. currentBalance, currentTotal, amount, available and frozen are
	 * scratch fields shared by every row and overwritten on each bind, so they describe only the
	 * last bound row.
	 */
	public class BalancesAdapter extends RecyclerView.Adapter<BalancesAdapter.BalancesHolder> {

		final BalancesOTCFragment fragment = BalancesOTCFragment.this;

		private OTCBalancesResult currentBalance;
		private BigDecimal currentTotal;

		public BalancesAdapter() {
		}

		@Override
		@SuppressLint("SetTextI18n")
		public void onBindViewHolder(@NonNull BalancesHolder holder, @SuppressLint("RecyclerView") int position) {
			bindHolder(holder, position, displayedBalances);
		}

		@Override
		public int getItemCount() {
			if (displayedBalances != null) {
				return displayedBalances.size();
			}
			return 0;
		}


		@SuppressLint("SetTextI18n")
		private void bindHolder(@NonNull BalancesHolder holder, @SuppressLint("RecyclerView") int position, List<OTCBalancesResult> balancesResults) {
			if (balancesResults == null || balancesResults.isEmpty()) {
				return;
			}
			// The fiat text is reset first so a recycled row never keeps a figure from a previous
			// currency.
			holder.tvBalancesAmountFiat.setText("≈ 0.0000 " + LocalSp.getInstance(getContext()).getCurrencyType());
			currentTotal = new BigDecimal(0);
			currentBalance = balancesResults.get(position);
			holder.tvBalancesName.setText(currentBalance.getCurrency());
			holder.tvBalancesVol.setText(currentBalance.getCurrency());
			if (LocalSp.getInstance(getContext()).getBalanceHide()) {
				holder.tvBalancesAmount.setText("****");
				holder.tvBalancesAmountFiat.setText("****");
			} else {
				// 这里显示 可用 和 冻结之和
				if (balanceMap != null&& balanceMap.size() > 0) {
					String curString = currentBalance.getCurrency();
					if (balanceMap.get(curString) != null) {
						String currentAccountInfoId = LocalSp.getInstance(getContext()).getOTCAccountInfoId();
						String accountId = balanceMap.get(curString).getAccountId();
						if (!TextUtils.isEmpty(currentAccountInfoId) && !TextUtils.isEmpty(accountId)) {
					if (currentAccountInfoId.equals(accountId)) {
						available = balanceMap.get(curString).getAvailable();
						frozen = balanceMap.get(curString).getFrozen();
						if (available != null && frozen != null) {
							amount = available.add(frozen);
							// Example: available 1.5 plus frozen 0.25 gives 1.75, scaled down to
							// 1.75000000 and shown as "1.75"; 0.123456789 is cut to "0.12345678".
							holder.tvBalancesAmount.setText(amount.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
							// total is the USDD value set by refreshBalanceTotals, and it stays
							// null for a currency that has not been priced.
							currentTotal = balanceMap.get(curString).getTotal();
							if (currentTotal != null) {
								holder.tvBalancesAmountFiat.setText("≈ " + CurrencyConverter.formatFiatAmount(getContext(), "USDD", currentTotal, 4) + " " + (LocalSp.getInstance(getContext()).getCurrencyType()));

							} else {
								holder.tvBalancesAmountFiat.setText("≈ 0.0000 " + LocalSp.getInstance(getContext()).getCurrencyType());
							}
						} else {
							holder.tvBalancesAmount.setText("0.00");
							holder.tvBalancesAmountFiat.setText("≈ 0.0000 " + LocalSp.getInstance(getContext()).getCurrencyType());
						}
					} else {
						holder.tvBalancesAmount.setText("0.00");
						holder.tvBalancesAmountFiat.setText("≈ 0.0000 " + LocalSp.getInstance(getContext()).getCurrencyType());
					}
						} else {
							holder.tvBalancesAmount.setText("0.00");
							holder.tvBalancesAmountFiat.setText("≈ 0.0000 " + LocalSp.getInstance(getContext()).getCurrencyType());
						}
					} else {
						holder.tvBalancesAmount.setText("0.00");
						holder.tvBalancesAmountFiat.setText("≈ 0.0000 " + LocalSp.getInstance(getContext()).getCurrencyType());
					}
				} else  {
					holder.tvBalancesAmount.setText("0.00");
					holder.tvBalancesAmountFiat.setText("≈ 0.0000 " + LocalSp.getInstance(getContext()).getCurrencyType());
				}
			}
			// The click listener is given the list and position as they are at bind time.
			holder.quoteInfoItem.setOnClickListener(new BalanceDetailClickListener(this, balancesResults, position));
			holder.quoteInfoItem.setOnTouchListener(new ItemTouchStateListener(this));
			if (!TextUtils.isEmpty(currentBalance.getCurrency())) {
				holder.sdvLogo.setImageURI(TradeBizApi.getInstance().getCurrencyImage(getContext(), currentBalance.getCurrency()));
			}
		}


		private BigDecimal amount = new BigDecimal(0);

		private BigDecimal available = new BigDecimal(0);
		private BigDecimal frozen = new BigDecimal(0);



		@Override
		public BalancesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// The row is inflated with a null parent, so the layout manager supplies the row's
			// LayoutParams when it is added.
			View balancesView = LayoutInflater.from(getContext()).inflate(R.layout.item_balances, null);
			return new BalancesHolder(balancesView);
		}

		class BalancesHolder extends RecyclerView.ViewHolder {
			LinearLayout quoteInfoItem;
			TextView tvBalancesName;
			TextView tvBalancesVol;
			TextView tvBalancesAmount;
			TextView tvBalancesAmountFiat;
			SimpleDraweeView sdvLogo;

			public BalancesHolder(View itemView) {
				super(itemView);
				// ButterKnife fills the fields below through the BalancesHolder_ViewBinding class.
				ButterKnife.bind(this, itemView);
			}
		}
	}

	@SuppressLint("SetTextI18n")
	public void toggleBalanceHide(boolean hidden) {
		if (hidden) {  // 设为隐藏
			balancesHidden = true;
			tvBalancesUSD.setText("****");
			tvBalancesFiat.setText("****");
		} else {

			balancesHidden = false;
			if (totalUsdValue != null) {
				tvBalancesUSD.setText(totalUsdValue.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
				tvBalancesFiat.setText("≈ " + CurrencyConverter.formatFiatAmount(getContext(), "USDD", totalUsdValue, 4) + " (" + LocalSp.getInstance(getContext()).getCurrencyType() + ")");
			} else {
				tvBalancesFiat.setText("0.0000");
				tvBalancesUSD.setText("0.00");
			}
		}
		if (balancesAdapter != null) {
			balancesAdapter.notifyDataSetChanged();
		}


	}

	public void setBalanceCallback(ResultCallback<Boolean> balanceCallback) {
		// Receives success(true) after each full recomputation of the totals in
		// refreshBalanceTotals.
		this.balanceCallback = balanceCallback;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_balances_currency;
	}

	@SuppressLint("SetTextI18n")
	void refreshBalanceTotals(QuoteResultMapHolder quoteResultMapHolder) {
		try {
			if (balanceMap == null || balanceMap.isEmpty()) {

				if (balancesHidden) {
					tvBalancesUSD.setText("****");
					tvBalancesFiat.setText("**** " + LocalSp.getInstance(getContext()).getCurrencyType());
				} else {
					tvBalancesUSD.setText("0.00");
					tvBalancesFiat.setText("0.0000" + LocalSp.getInstance(getContext()).getCurrencyType());
				}
				// With no balances nothing is above the threshold, so the small-balance list is
				// emptied before it may be chosen.
				nonZeroBalances.clear();
				if (hideSmallBalances) {
					displayedBalances = nonZeroBalances;
				} else {
					displayedBalances = allBalances;
				}
				LogUtil.error("balances-COINS:" + 0);
				// A zero total is stored so readers of the saved USDD figure see no leftover
				// value.
				LocalSp.getInstance(getContext()).saveBalancesOTCUSDD(BigDecimal.ZERO.toPlainString());
			} else {
				if (quoteResultMapHolder != null) {
					if (allBalances != null && allBalances.size() > 0) {
						/** 这里要算出总资产 USDD
						 *  step1 算出usdd/usdt
						 *  step2 算出eth
						 *  step3 算出btc
						 *
						 *  合起来就是总共的
						 */
						BigDecimal mCurrentTotal = new BigDecimal(0);
						BigDecimal grandBtcTotal = new BigDecimal(0);
						// BTC, USDT and USDD are skipped here and added after the loop. Every
						// other currency is priced through the first quote found in the order
						// code+USDD, code+USDT, code+ETH, code+BTC.
						for (int i = 0, j = allBalances.size(); i < j; i++) {
							String currencyCode = allBalances.get(i).getCurrency();
							if (currencyCode.equals("BTC") || currencyCode.equals("USDT") || currencyCode.equals("USDD")) {
								continue;
							}

							QuoteResult<RealTimeQuote> btcQuoteResult = quoteResultMapHolder.getQuotesByCode().get(currencyCode + "BTC");
							QuoteResult<RealTimeQuote> ethQuoteResult = quoteResultMapHolder.getQuotesByCode().get(currencyCode + "ETH");
							QuoteResult<RealTimeQuote> usdtQuoteResult = quoteResultMapHolder.getQuotesByCode().get(currencyCode + "USDT");
							QuoteResult<RealTimeQuote> usddQuoteResult = quoteResultMapHolder.getQuotesByCode().get(currencyCode + "USDD");
							if (usddQuoteResult != null) { // 这样获取usdd

								OTCBalancesResult oTCBalancesResult = balanceMap.get(currencyCode);
								if (oTCBalancesResult != null) {
									BigDecimal ava = oTCBalancesResult.getAvailable();
									BigDecimal forzen = oTCBalancesResult.getFrozen();
									BigDecimal value = ava.add(forzen);
									if (usddQuoteResult.getData() != null) {
										BigDecimal price = usddQuoteResult.getData().getLast();
										// Example: 2 available plus 1 frozen with a last price of
										// 0.5 adds 1.5 to the total and stores 1.5 as the entry's
										// total.
										mCurrentTotal = mCurrentTotal.add(value.multiply(price));
										oTCBalancesResult.setTotal(value.multiply(price));
									}
								}
							} else if (usdtQuoteResult != null) {
								OTCBalancesResult oTCBalancesResult = balanceMap.get(currencyCode);
								if (oTCBalancesResult != null) {
									BigDecimal ava = oTCBalancesResult.getAvailable();
									BigDecimal forzen = oTCBalancesResult.getFrozen();
									BigDecimal value = ava.add(forzen);
									if (usdtQuoteResult.getData() != null) {
										// A USDT price is added straight into the USDD total,
										// counting one USDT as one USDD, as the USDT balance is
										// below.
										BigDecimal price = usdtQuoteResult.getData().getLast();
										mCurrentTotal = mCurrentTotal.add(value.multiply(price));
										oTCBalancesResult.setTotal(value.multiply(price));
									}
								}
							} else if (ethQuoteResult != null) {

								try {
									OTCBalancesResult oTCBalancesResult = balanceMap.get(currencyCode);
									if (oTCBalancesResult != null) {
										BigDecimal ava = oTCBalancesResult.getAvailable();
										BigDecimal forzen = oTCBalancesResult.getFrozen();
										BigDecimal value = ava.add(forzen);
										BigDecimal USDDValue = new BigDecimal(0);
										if (ethQuoteResult.getData() != null) {
											BigDecimal price = ethQuoteResult.getData().getLast();
											USDDValue = value.multiply(price);
										}

										//这里要乘一次以ETH计算
										USDDValue = USDDValue.multiply(quoteResultMapHolder.getQuotesByCode().get("ETHUSDD").getData().getLast());
										mCurrentTotal = mCurrentTotal.add(USDDValue);
										oTCBalancesResult.setTotal(USDDValue);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}


							} else if (btcQuoteResult != null) {

								try {
									OTCBalancesResult oTCBalancesResult = balanceMap.get(currencyCode);
									if (oTCBalancesResult != null) {
										BigDecimal ava = oTCBalancesResult.getAvailable();
										BigDecimal forzen = oTCBalancesResult.getFrozen();
										BigDecimal value = ava.add(forzen);
										BigDecimal btcValue = new BigDecimal(0);
										if (btcQuoteResult.getData() != null) {
											BigDecimal price = btcQuoteResult.getData().getLast();
											btcValue = value.multiply(price);
										}
										// BTC-priced amounts are collected in grandBtcTotal and
										// converted to USDD once after the loop, while the entry's
										// own total is converted now.
										grandBtcTotal = grandBtcTotal.add(btcValue);
										oTCBalancesResult.setTotal(btcValue.multiply(quoteResultMapHolder.getQuotesByCode().get("BTCUSDD").getData().getLast()));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}

							}

						}

						try {
							// 最后一次单独算BTC
							BigDecimal value;
							if (balanceMap.get("BTC") != null) {
								BigDecimal ava = balanceMap.get("BTC").getAvailable();
								BigDecimal forzen = balanceMap.get("BTC").getFrozen();
								value = ava.add(forzen);
								BigDecimal USDDValue = value.multiply(quoteResultMapHolder.getQuotesByCode().get("BTCUSDD").getData().getLast());
								balanceMap.get("BTC").setTotal(USDDValue);
							} else {
								value = new BigDecimal(0);
							}
							// Example: a BTC balance of 0.1 plus grandBtcTotal 0.05 at a BTCUSDD
							// price of 40000 adds 6000. A missing BTCUSDD quote throws, and the
							// catch then leaves every BTC-valued amount out.
							mCurrentTotal = mCurrentTotal.add(value.add(grandBtcTotal).multiply(quoteResultMapHolder.getQuotesByCode().get("BTCUSDD").getData().getLast()));
						} catch (Exception e) {
							e.printStackTrace();
						}

						try {
							// USDT and USDD are counted at face value, and each entry's total is
							// set to its own available plus frozen amount.
							BigDecimal usdtValue = new BigDecimal(0);
							if (balanceMap.get("USDT") != null) {
								OTCBalancesResult tmpBalance = balanceMap.get("USDT");
								BigDecimal ava = tmpBalance.getAvailable();
								BigDecimal forzen = tmpBalance.getFrozen();
								usdtValue = ava.add(forzen);
								tmpBalance.setTotal(usdtValue);

							}

							BigDecimal usddValue = new BigDecimal(0);
							if (balanceMap.get("USDD") != null) {
								OTCBalancesResult tmpBalance = balanceMap.get("USDD");
								if (tmpBalance != null) {
									BigDecimal ava = tmpBalance.getAvailable();
									BigDecimal forzen = tmpBalance.getFrozen();
									usddValue = ava.add(forzen);
									tmpBalance.setTotal(usddValue);
								}
							}
							mCurrentTotal = mCurrentTotal.add(usdtValue).add(usddValue);

						} catch (Exception e) {
							e.printStackTrace();
						}

						totalUsdValue = mCurrentTotal;
						if (balancesHidden) {
							tvBalancesUSD.setText("****");
							tvBalancesFiat.setText("**** " + LocalSp.getInstance(getContext()).getCurrencyType());
						} else {

							tvBalancesUSD.setText(mCurrentTotal.setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
							tvBalancesFiat.setText("≈ " + CurrencyConverter.formatFiatAmount(getContext(), "USDD", mCurrentTotal, 4) + " (" + LocalSp.getInstance(getContext()).getCurrencyType() + ")");
						}
						LogUtil.error("balances-OTC:" + mCurrentTotal);
						// 这里计算出的总资产单位为USDD
						if (mCurrentTotal != null) {
							// Saved rounded down to 8 decimals with trailing zeros removed, for
							// example "6001.5".
							LocalSp.getInstance(getContext()).saveBalancesOTCUSDD(mCurrentTotal.setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
						} else {
							LocalSp.getInstance(getContext()).saveBalancesOTCUSDD(BigDecimal.ZERO.toPlainString());
						}


						// The callback is notified before the displayed list is rebuilt.
						if (balanceCallback != null) {
							balanceCallback.success(true);
						}
						if (balanceMap != null) {

							nonZeroBalances.clear();
							for (int i = 0; i < allBalances.size(); i++) {
								OTCBalancesResult oTCBalancesResult = balanceMap.get(allBalances.get(i).getCurrency());
								if (oTCBalancesResult != null) {
									BigDecimal total = oTCBalancesResult.getTotal();
									// Only totals strictly above 10 qualify, so exactly 10 is left
									// out, and so is any entry whose total was never set because
									// no quote priced it.
									if (total != null && total.compareTo(new BigDecimal("10")) > 0) { //大于10u
										nonZeroBalances.add(allBalances.get(i));
									}
								}
							}
						}
						if (hideSmallBalances) {
							displayedBalances = nonZeroBalances;
						} else {
							displayedBalances = allBalances;
						}
					}
				}
			}
			// Filtering works on top of whichever list displayedBalances points to. A row stays
			// when its lower-cased currency code contains the lower-cased search text.
			if (isSearching) {
				searchResults.clear();
				for (int i = 0; i < displayedBalances.size(); i++) {
					if (displayedBalances.get(i).getCurrency().toLowerCase().contains(StringUtil.valueOrDefault(etSearch.getText(), "").toLowerCase())) {
						searchResults.add(displayedBalances.get(i));
					}
				}
				// displayedBalances now points at searchResults, so the next search pass clears
				// the list it is reading.
				displayedBalances = searchResults;
			}
			if (balancesAdapter != null) {
				// The adapter is notified only after displayedBalances is final, so rows never
				// bind against a half-built list.
				balancesAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			// 计算出错时放弃本次刷新
		}
	}



}
