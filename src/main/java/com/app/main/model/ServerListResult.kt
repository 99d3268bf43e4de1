/*
 * Models a server-list reply in which errno and errstr describe the outcome, data may be null, and
 * its list holds one ServerInfo per server; each nested toString feeds the outer one when printed.
 */
package com.app.main.model

/**
 * 服务器列表数据模型
 */
data class ServerListResult(val data: ServerListData?, val errno: Int, val errstr: String) {
    /**
     * The list is mutable, so entries can be added or removed in place after the object is built.
     */
    data class ServerListData(val severlist: MutableList<ServerInfo>) {
        override fun toString(): String {
            return "Data(severlist=$severlist)"
        }
    }

    data class ServerInfo(
        val server_id: Int,  //[int]服务器ID
        val server_type: String,    //[string]服务器类型
        val show_name: String,  //[string]显示名称
        val account: String,    //[string]账号
        val server_url: String, //[string]服务器地址
        val description: String, //[string]描述
        val ts: String,         //[string]时间
        val status: Int         //[int]状态
    ) {
        /**
         * Prints every field, including account and server_url, under the label SeverlistModel.
         */
        override fun toString(): String {
            return "SeverlistModel(server_id=$server_id, server_type=$server_type, show_name=$show_name, " +
                "account=$account, server_url=$server_url, description=$description, ts=$ts, status=$status)"
        }
    }

    override fun toString(): String {
        return "OnlineServiceListModel(data=$data, errno=$errno, errstr=$errstr)"
    }

}
