/*
 * Holds one page of a paged list of records. Count, limit, page and pages describe the paging, and
 * data holds the DataBean entries for that page. Every setter, in both the outer and nested type,
 * returns this, so an instance can be filled in one chained expression. No field is checked
 * against another, so data may be null or hold a different number of entries than limit.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.List;

public class MiningAssetActivityResult {

	/**
	 * The int fields default to 0 when absent, so a real 0 cannot be told apart from an unset
	 * value.
	 */
	private int count;
	private int limit;
	private int page;
	private int pages;
	/**
	 * Stored by reference as given, and the getter hands back that same list, so changes made
	 * through it show up here.
	 */
	private List<DataBean> data;

	public int getCount() {
		return count;
	}

	public List<DataBean> getData() {
		return data;
	}

	public int getLimit() {
		return limit;
	}

	public int getPage() {
		return page;
	}

	public int getPages() {
		return pages;
	}

	public MiningAssetActivityResult setCount(int count) {
		this.count = count;
		return this;
	}

	public MiningAssetActivityResult setData(List<DataBean> data) {
		this.data = data;
		return this;
	}

	public MiningAssetActivityResult setLimit(int limit) {
		this.limit = limit;
		return this;
	}

	public MiningAssetActivityResult setPage(int page) {
		this.page = page;
		return this;
	}

	public MiningAssetActivityResult setPages(int pages) {
		this.pages = pages;
		return this;
	}

	/**
	 * Static nested type, so entries can be created without an outer instance, one per element of
	 * data.
	 */
	public static class DataBean {

		private String accountId;
		/**
		 * Amounts use BigDecimal to keep exact decimal values. Compare them with compareTo, since
		 * equals also compares scale, which makes 1.0 and 1.00 unequal.
		 */
		private BigDecimal amount;
		/**
		 * Typed as Object, as fromAddress is, so the type of the stored value is left to the
		 * caller.
		 */
		private Object coin;
		/**
		 * Both timestamps are raw long values with no unit stated here, and both default to 0 when
		 * unset.
		 */
		private long createdAt;
		private String currency;
		private BigDecimal fee;
		private Object fromAddress;
		private String id;
		private String status;
		private String targetAddress;
		private String txId;
		private String type;
		private long updatedAt;

		public String getAccountId() {
			return accountId;
		}

		public BigDecimal getAmount() {
			return amount;
		}

		public Object getCoin() {
			return coin;
		}

		public long getCreatedAt() {
			return createdAt;
		}

		public String getCurrency() {
			return currency;
		}

		public BigDecimal getFee() {
			return fee;
		}

		public Object getFromAddress() {
			return fromAddress;
		}

		public String getId() {
			return id;
		}

		public String getStatus() {
			return status;
		}

		public String getTargetAddress() {
			return targetAddress;
		}

		public String getTxId() {
			return txId;
		}

		public String getType() {
			return type;
		}

		public long getUpdatedAt() {
			return updatedAt;
		}

		public DataBean setAccountId(String accountId) {
			this.accountId = accountId;
			return this;
		}

		public DataBean setAmount(BigDecimal amount) {
			this.amount = amount;
			return this;
		}

		public DataBean setCoin(Object coin) {
			this.coin = coin;
			return this;
		}

		public DataBean setCreatedAt(long createdAt) {
			this.createdAt = createdAt;
			return this;
		}

		public DataBean setCurrency(String currency) {
			this.currency = currency;
			return this;
		}

		public DataBean setFee(BigDecimal fee) {
			this.fee = fee;
			return this;
		}

		public DataBean setFromAddress(Object fromAddress) {
			this.fromAddress = fromAddress;
			return this;
		}

		public DataBean setId(String id) {
			this.id = id;
			return this;
		}

		public DataBean setStatus(String status) {
			this.status = status;
			return this;
		}

		public DataBean setTargetAddress(String targetAddress) {
			this.targetAddress = targetAddress;
			return this;
		}

		public DataBean setTxId(String txId) {
			this.txId = txId;
			return this;
		}

		public DataBean setType(String type) {
			this.type = type;
			return this;
		}

		public DataBean setUpdatedAt(long updatedAt) {
			this.updatedAt = updatedAt;
			return this;
		}
	}
}
