/*
 * Models a paged list of brokerage records. BrokerageListBean wraps a BrokerageRecordPage, which
 * carries the record and page totals and the BrokerageRecord rows. Each record keeps its raw
 * status and turns it into a display label and a color resource only when read.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.util.StringUtil;
import com.velrifen.vbenf.R;

import java.util.List;

public class BrokerageListBean extends BaseBean {

	private BrokerageRecordPage data;

	public BrokerageRecordPage getData() {
		return data;
	}

	public void setData(BrokerageRecordPage data) {
		this.data = data;
	}

	/**
	 * count and max_page are ints, so they read as 0 when never set. list stays null until setList
	 * is called.
	 */
	public static class BrokerageRecordPage {
		//总记录数
		private int count;
		//总页数
		private int max_page;
		//记录列表
		private List<BrokerageRecord> list;

		public int getCount() {
			return count;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public int getMax_page() {
			return max_page;
		}

		public void setMax_page(int max_page) {
			this.max_page = max_page;
		}

		public List<BrokerageRecord> getList() {
			return list;
		}

		public void setList(List<BrokerageRecord> list) {
			this.list = list;
		}
	}

	public static class BrokerageRecord {
		// 日期
		private String date;
		private String title;
		// 直接佣金
		private String direct_brokerage;
		// 代理佣金
		private String agential_brokerage;
		//下级人数
		private String promoters;
		//状态: "received" 显示为已领取，其余为未领取
		private String status;

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getDirect_brokerage() {
			return direct_brokerage;
		}

		public void setDirect_brokerage(String direct_brokerage) {
			this.direct_brokerage = direct_brokerage;
		}

		public String getAgential_brokerage() {
			return agential_brokerage;
		}

		public void setAgential_brokerage(String agential_brokerage) {
			this.agential_brokerage = agential_brokerage;
		}

		public String getPromoters() {
			return promoters;
		}

		public void setPromoters(String promoters) {
			this.promoters = promoters;
		}

		/**
		 * Returns a label, never the raw value. A status that StringUtil.isEmpty reports as empty
		 * gives 未领取, and exactly "received" gives 已领取. Any other value, such as "Received" or
		 * "pending", also gives 未领取 because equals is case-sensitive. equals is only reached after
		 * the emptiness check.
		 */
		public String getStatus() {
			return StringUtil.isEmpty(status) ? "未领取" : (status.equals("received") ? "已领取" : "未领取");
		}

		public void setStatus(String status) {
			this.status = status;
		}

		/**
		 * Compares against the label from getStatus, not the raw field, so the two literal strings
		 * must stay in step. For example, "received" leads to 已领取 and R.color.dark_green, while
		 * "pending" leads to R.color.colorPrimary. The result is a resource id, not a resolved
		 * color value.
		 */
		public int getStatusColor() {
			return "已领取".equals(getStatus()) ? R.color.dark_green : R.color.colorPrimary;
		}
	}


}
