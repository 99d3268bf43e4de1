/*
 * Parcelable holder for one game record made of fourteen values: ids and codes as ints, and
 * amounts, times, card value and names as Strings. writeToParcel and the Parcel constructor form a
 * pair that must agree on order and types. CREATOR lets Android call that constructor when a
 * Parcel is unpacked. It carries no item type or placeholder fields.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChessListVGBean$DataBean$GameListBean implements Parcelable {

	/**
	 * Mirrors writeToParcel read for read: int, int, String, int, int, then nine Strings. A single
	 * out-of-place read misaligns everything that follows it.
	 */
	protected ChessListVGBean$DataBean$GameListBean(Parcel in) {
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

	/**
	 * Needed by the Parcelable contract. createFromParcel hands the Parcel to the constructor
	 * above, and newArray returns a null-filled array of the given size.
	 */
	public static final Creator<ChessListVGBean$DataBean$GameListBean> CREATOR = new Creator<ChessListVGBean$DataBean$GameListBean>() {
		@Override
		public ChessListVGBean$DataBean$GameListBean createFromParcel(Parcel source) {
			return new ChessListVGBean$DataBean$GameListBean(source);
		}

		@Override
		public ChessListVGBean$DataBean$GameListBean[] newArray(int size) {
			return new ChessListVGBean$DataBean$GameListBean[size];
		}
	};

	/**
	 * Declared after the constructor and CREATOR. Java allows this, and parcelling depends only on
	 * the order of the read and write calls.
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
	 * Returns 0 because no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the ints with writeInt and the Strings with writeString, in the order the Parcel
	 * constructor expects. A null String survives the round trip as null. Any new field must go in
	 * both places at matching positions.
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
	 * Leaves the ints at 0 and the Strings null until the setters are called.
	 */
	public ChessListVGBean$DataBean$GameListBean() {
	}
}
