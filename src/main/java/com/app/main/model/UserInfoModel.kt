/*
 * Holds a user account record as mutable data classes: an error code and message plus a nested
 * Data record of profile, balance and card fields.
 */
package com.app.main.model

/**
 * Every property is a non-null var with no default, so all values must be given at construction.
 */
data class UserInfoModel(
  var `data`: Data,
  var errno: Int,
  var errstr: String
) {
  /**
   * Nested, not inner, so Data keeps no reference to an outer instance and can be built on its
   * own.
   */
  data class Data(
    var ali_name: String,
    var ali_status: Int,
    var alipay_status: String,
    var bal_amount: Double,
    var balance: String,
    var bank_bank_username: String,
    var bank_name: String,
    var branch: String,
    var card_num: String,
    var guide: Int,
    var is_card: Int,
    var is_guided: Int,
    var isset_secpwd: Int,
    var level: String,
    var mobile: String,
    var nick_name: String,
    var real_name: String,
    var total_win: String,
    var user_grade: String,
    var username: String
  )
}
