package com.xy0.app.lottery.model;

/**
 * An account of the transfer picker: id 0 is the lottery (total) balance, else a game id.
 */
public class TransferAccount {
    public int id;
    public String name;

    public TransferAccount(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
