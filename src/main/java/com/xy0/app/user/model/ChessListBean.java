/*
 * Models a game record response. ChessListBean wraps a DataBean that holds a current stats object,
 * a total stats object and the list of game rows. Each GameListBean row can be handed between
 * Android components as a Parcelable, and a multi-type list adapter can show it through
 * getItemType. Only the fourteen record fields travel through a Parcel. The view type and the
 * placeholder display fields live only on the in-memory instance.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xy.libcommon.base.model.BaseBean;
import com.velrifen.vbenf.R;

import java.util.List;

public class ChessListBean extends BaseBean {
	/**
	 * Null until setData is called, so readers must check it before reaching the stats or the
	 * list.
	 */
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * current and total are separate types because their fields differ. Only ChessCurrentStats has
	 * count, and only ChessTotalStats has total_count and totalPage.
	 */
	public static class DataBean {

		private ChessCurrentStats current;
		private ChessTotalStats total;
		private List<GameListBean> gameList;

		public ChessCurrentStats getCurrent() {
			return current;
		}

		public void setCurrent(ChessCurrentStats current) {
			this.current = current;
		}

		public ChessTotalStats getTotal() {
			return total;
		}

		public void setTotal(ChessTotalStats total) {
			this.total = total;
		}

		public List<GameListBean> getGameList() {
			return gameList;
		}

		public void setGameList(List<GameListBean> gameList) {
			this.gameList = gameList;
		}


		/**
		 * One game row. It is Parcelable so it can be passed as a whole, and it is a
		 * MultiItemEntity so an adapter can pick a layout from getItemType. The public fields are
		 * UI state and are not part of the record data.
		 */
		public static class GameListBean implements Parcelable, MultiItemEntity {
			public static final int FIRST_TYPE = 1;
			public static final int SECOND_TYPE = 2;
			/**
			 * Defaults to 0, which matches neither FIRST_TYPE nor SECOND_TYPE. A row whose setType
			 * was never called reports item type 0 to the adapter.
			 */
			public int type;

			/**
			 * Defaults whose texts say there are no bet orders yet and give a bet button label.
			 * They are field initializers, so they are applied again in every constructor,
			 * including the Parcel one. Any change made to them on an instance is lost after
			 * parcelling.
			 */
			public int statusIcon = R.mipmap.order_list_none;
			public String statusTip = "您暂时没有下注订单";
			public String encourageTip = "请给梦想一个机会";
			public String btnStr = "立即下注";

			@Override
			public int getItemType() {
				return type;
			}

			public void setType(int type) {
				this.type = type;
			}

			public int getFirstType() {
				return FIRST_TYPE;
			}

			public static int getSecondType() {
				return SECOND_TYPE;
			}

			/**
			 * Record fields. Ids and codes are ints that default to 0, while amounts, card value,
			 * times and names are Strings that stay null when never set.
			 */
			private int game_id;
			private int user_id;
			private String game_order;
			private int server_id;
			private int game_code;
			private String cellscore;
			private String allbet;
			private String profit;
			private String revenue;
			private String card_value;
			private String start_time;
			private String end_time;
			private String username;
			private String game_name;

			public GameListBean() {
			}

			/**
			 * Rebuilds a row by reading in exactly the order and types that writeToParcel writes:
			 * two ints, a String, two ints, then nine Strings. Reading one value out of place
			 * shifts every later value. type is not read, so a rebuilt row has item type 0 until
			 * setType is called again.
			 */
			protected GameListBean(Parcel in) {
				this.game_id = in.readInt();
				this.user_id = in.readInt();
				this.game_order = in.readString();
				this.server_id = in.readInt();
				this.game_code = in.readInt();
				this.cellscore = in.readString();
				this.allbet = in.readString();
				this.profit = in.readString();
				this.revenue = in.readString();
				this.card_value = in.readString();
				this.start_time = in.readString();
				this.end_time = in.readString();
				this.username = in.readString();
				this.game_name = in.readString();
			}

			public int getGame_id() {
				return game_id;
			}

			public void setGame_id(int game_id) {
				this.game_id = game_id;
			}

			public int getUser_id() {
				return user_id;
			}

			public void setUser_id(int user_id) {
				this.user_id = user_id;
			}

			public String getGame_order() {
				return game_order;
			}

			public void setGame_order(String game_order) {
				this.game_order = game_order;
			}

			public int getServer_id() {
				return server_id;
			}

			public void setServer_id(int server_id) {
				this.server_id = server_id;
			}

			public int getGame_code() {
				return game_code;
			}

			public void setGame_code(int game_code) {
				this.game_code = game_code;
			}

			public String getCellscore() {
				return cellscore;
			}

			public void setCellscore(String cellscore) {
				this.cellscore = cellscore;
			}

			public String getAllbet() {
				return allbet;
			}

			public void setAllbet(String allbet) {
				this.allbet = allbet;
			}

			public String getProfit() {
				return profit;
			}

			public void setProfit(String profit) {
				this.profit = profit;
			}

			public String getRevenue() {
				return revenue;
			}

			public void setRevenue(String revenue) {
				this.revenue = revenue;
			}

			public String getCard_value() {
				return card_value;
			}

			public void setCard_value(String card_value) {
				this.card_value = card_value;
			}

			public String getStart_time() {
				return start_time;
			}

			public void setStart_time(String start_time) {
				this.start_time = start_time;
			}

			public String getEnd_time() {
				return end_time;
			}

			public void setEnd_time(String end_time) {
				this.end_time = end_time;
			}

			public String getUsername() {
				return username;
			}

			public void setUsername(String username) {
				this.username = username;
			}

			public String getGame_name() {
				return game_name;
			}

			public void setGame_name(String game_name) {
				this.game_name = game_name;
			}

			/**
			 * Returns 0 because no field holds a file descriptor.
			 */
			@Override
			public int describeContents() {
				return 0;
			}

			/**
			 * Writes the fourteen record fields in a fixed order. writeString accepts null, so a
			 * null String comes back as null. A new record field has to be added here and in the
			 * Parcel constructor at the same position.
			 */
			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeInt(this.game_id);
				dest.writeInt(this.user_id);
				dest.writeString(this.game_order);
				dest.writeInt(this.server_id);
				dest.writeInt(this.game_code);
				dest.writeString(this.cellscore);
				dest.writeString(this.allbet);
				dest.writeString(this.profit);
				dest.writeString(this.revenue);
				dest.writeString(this.card_value);
				dest.writeString(this.start_time);
				dest.writeString(this.end_time);
				dest.writeString(this.username);
				dest.writeString(this.game_name);
			}

			/**
			 * Android's Parcelable contract looks this up to rebuild rows. createFromParcel
			 * delegates to the Parcel constructor, and newArray returns an array of the given size
			 * filled with nulls.
			 */
			public static final Creator<GameListBean> CREATOR = new Creator<GameListBean>() {
				@Override
				public GameListBean createFromParcel(Parcel source) {
					return new GameListBean(source);
				}

				@Override
				public GameListBean[] newArray(int size) {
					return new GameListBean[size];
				}
			};
		}


		/**
		 * Current stats. count is an int and reads 0 when unset, and each amount is a String
		 * passed through unchanged.
		 */
		public static class ChessCurrentStats {
			private int count;
			private String totalBetAmount;
			private String totalCommissionable;
			private String totalIncome;
			private String totalWinAmount;

			public String getTotalBetAmount() {
				return totalBetAmount;
			}

			public void setTotalBetAmount(String totalBetAmount) {
				this.totalBetAmount = totalBetAmount;
			}

			public String getTotalCommissionable() {
				return totalCommissionable;
			}

			public void setTotalCommissionable(String totalCommissionable) {
				this.totalCommissionable = totalCommissionable;
			}

			public String getTotalIncome() {
				return totalIncome;
			}

			public void setTotalIncome(String totalIncome) {
				this.totalIncome = totalIncome;
			}

			public String getTotalWinAmount() {
				return totalWinAmount;
			}

			public void setTotalWinAmount(String totalWinAmount) {
				this.totalWinAmount = totalWinAmount;
			}

			public int getCount() {
				return count;
			}

			public void setCount(int count) {
				this.count = count;
			}
		}

		/**
		 * Total stats. These have the same four amount Strings as ChessCurrentStats, but the row
		 * count is named total_count and there is an extra totalPage.
		 */
		public static class ChessTotalStats {
			private String totalBetAmount;
			private String totalCommissionable;
			private String totalIncome;
			private String totalWinAmount;
			private int total_count;

			public String getTotalBetAmount() {
				return totalBetAmount;
			}

			public void setTotalBetAmount(String totalBetAmount) {
				this.totalBetAmount = totalBetAmount;
			}

			public String getTotalCommissionable() {
				return totalCommissionable;
			}

			public void setTotalCommissionable(String totalCommissionable) {
				this.totalCommissionable = totalCommissionable;
			}

			public String getTotalIncome() {
				return totalIncome;
			}

			public void setTotalIncome(String totalIncome) {
				this.totalIncome = totalIncome;
			}

			public String getTotalWinAmount() {
				return totalWinAmount;
			}

			public void setTotalWinAmount(String totalWinAmount) {
				this.totalWinAmount = totalWinAmount;
			}

			public int getTotal_count() {
				return total_count;
			}

			public void setTotal_count(int total_count) {
				this.total_count = total_count;
			}

			/**
			 * Declared after the other accessors, and like every int here it reads as 0 when never
			 * set.
			 */
			private int totalPage;

			public int getTotalPage() {
				return totalPage;
			}

			public void setTotalPage(int totalPage) {
				this.totalPage = totalPage;
			}
		}
	}

}
