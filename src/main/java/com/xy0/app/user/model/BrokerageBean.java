/*
 * Holds the brokerage summary payload. BrokerageBean wraps one BrokerageSummary in data, and the
 * summary carries the commission totals, the promotion head counts and a list of
 * BrokerageLevelPlan rows. Every amount and count is a String and is stored exactly as set, with
 * no parsing or formatting here. Callers that need numbers must convert them and deal with null
 * themselves.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class BrokerageBean extends BaseBean {

	/**
	 * Stays null until setData is called, and getData returns it unchanged, so readers must check
	 * for null before reaching into the summary.
	 */
	private BrokerageSummary data;

	public BrokerageSummary getData() {
		return data;
	}

	public void setData(BrokerageSummary data) {
		this.data = data;
	}

	/**
	 * A flat holder of String values plus the plan list. Nothing is derived or checked, so an
	 * unset field reads back as null, not as "0".
	 */
	public static class BrokerageSummary {
		// 累计佣金
		private String brokerage;
		// 直邀佣金
		private String direct_brokerage;
		// 团队佣金
		private String agential_brokerage;
		// 新增推广人数
		private String nop;
		// 昨日新增
		private String yesterday_new_guy;
		// 本月新增
		private String current_month_new_guy;
		//代领取佣金
		private String pending_brokerage;
		// 等级方案列表
		private List<BrokerageLevelPlan> proportion;

		public String getBrokerage() {
			return brokerage;
		}

		public void setBrokerage(String brokerage) {
			this.brokerage = brokerage;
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

		public String getNop() {
			return nop;
		}

		public void setNop(String nop) {
			this.nop = nop;
		}

		public String getYesterday_new_guy() {
			return yesterday_new_guy;
		}

		public void setYesterday_new_guy(String yesterday_new_guy) {
			this.yesterday_new_guy = yesterday_new_guy;
		}

		public String getCurrent_month_new_guy() {
			return current_month_new_guy;
		}

		public void setCurrent_month_new_guy(String current_month_new_guy) {
			this.current_month_new_guy = current_month_new_guy;
		}

		public String getPending_brokerage() {
			return pending_brokerage;
		}

		public void setPending_brokerage(String pending_brokerage) {
			this.pending_brokerage = pending_brokerage;
		}

		/**
		 * Returns the stored list itself, not a copy. Changes a caller makes to it are seen
		 * through this summary. It is null if setProportion was never called.
		 */
		public List<BrokerageLevelPlan> getProportion() {
			return proportion;
		}

		public void setProportion(List<BrokerageLevelPlan> proportion) {
			this.proportion = proportion;
		}
	}

	/**
	 * One level plan row with a plan title, a level title, the per-ten-thousand value for this
	 * level and for the next one, and next_level_left. Each value is a String that is passed
	 * through untouched.
	 */
	public static class BrokerageLevelPlan {
		private String next_each_ten_thousand_brokerage;

		public String getNext_each_ten_thousand_brokerage() {
			return next_each_ten_thousand_brokerage;
		}

		public void setNext_each_ten_thousand_brokerage(String next_each_ten_thousand_brokerage) {
			this.next_each_ten_thousand_brokerage = next_each_ten_thousand_brokerage;
		}

		public String getNext_level_left() {
			return next_level_left;
		}

		public void setNext_level_left(String next_level_left) {
			this.next_level_left = next_level_left;
		}

		/**
		 * Declared after the accessors that use it. Java resolves fields by name anywhere in the
		 * class, so moving this line changes nothing.
		 */
		private String next_level_left;

		private String plan_title;
		private String level_title;
		// 每一万流水返佣
		private String each_ten_thousand_brokerage;

		public String getPlan_title() {
			return plan_title;
		}

		public void setPlan_title(String plan_title) {
			this.plan_title = plan_title;
		}

		public String getLevel_title() {
			return level_title;
		}

		public void setLevel_title(String level_title) {
			this.level_title = level_title;
		}

		public String getEach_ten_thousand_brokerage() {
			return each_ten_thousand_brokerage;
		}

		public void setEach_ten_thousand_brokerage(String each_ten_thousand_brokerage) {
			this.each_ten_thousand_brokerage = each_ten_thousand_brokerage;
		}
	}
}
