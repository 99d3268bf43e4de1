/*
 * Response model for a paged list of account records. data bundles the record list, the paging
 * counters, a total amount kept as a string, and a Profit block holding rate, interest and amount
 * as doubles.
 */
package com.xy0.app.user.model

import com.xy.libcommon.base.model.BaseBean

class BalanceAccountBean : BaseBean() {
    var data: Data? = null

    class Data {
        var list: List<Record>? = null
        var pageTool: Paging? = null
        var total_amount: String? = null
        var self: Profit? = null

        class Record {
            var create_time: String? = null
            var remark: String? = null
            var money: String? = null
            var status = 0
            var type_desc: String? = null
            var user_id = 0
            var username: String? = null
            /**
             * Unlike the other text fields, amount is non-null and defaults to an empty string.
             */
            var amount: String = ""
        }

        class Paging {
            var count = 0
            var curPage = 0
            var totalPages = 0
        }

        class Profit {
            var rate = 0.0
            var interest = 0.0
            var amount = 0.0
        }
    }
}
