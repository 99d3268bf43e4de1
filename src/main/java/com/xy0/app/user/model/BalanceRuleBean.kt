/*
 * Response model holding a list of rules. Each rule keeps its money bounds and rate as nullable
 * strings beside a numeric id.
 */
package com.xy0.app.user.model

import com.xy.libcommon.base.model.BaseBean

class BalanceRuleBean : BaseBean() {

    var data: Data? = null

    class Data {
        var rules: List<Rule>? = null

        class Rule {
            var create_time: String? = null
            var id = 0
            var max_money: String? = null
            var min_money: String? = null
            var rate: String? = null
            var ts: String? = null
        }
    }
}
