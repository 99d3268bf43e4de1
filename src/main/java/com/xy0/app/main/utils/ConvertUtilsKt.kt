/*
 * Extension helpers for unit conversion and number text: px/sp2px scale dp or sp up to truncated
 * pixels, and dp/sp divide pixels back as unrounded floats. The string checks gate String.percent,
 * and each formatter is built fresh per call using the default locale.
 */
@file:JvmName("ConvertUtilsKt")

package com.xy0.app.main.utils

import android.app.Activity
import android.util.DisplayMetrics
import androidx.annotation.DimenRes
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

/**
 * Multiplies by density and truncates toward zero: 10 at density 2.75 gives 27.5, returned as 27.
 */
fun Int.px() = (this * (app.resources.displayMetrics.density)).toInt()
fun Float.px() = (this * (app.resources.displayMetrics.density)).toInt()

fun Int.sp2px() = (this * (app.resources.displayMetrics.scaledDensity)).toInt()
fun Float.sp2px() = (this * (app.resources.displayMetrics.scaledDensity)).toInt()

/**
 * Inverse of px, kept as an unrounded Float: 27 at density 2.75 gives about 9.82.
 */
fun Int.dp() = (this / (app.resources.displayMetrics.density))
fun Float.dp() = (this / (app.resources.displayMetrics.density))

fun Int.sp() = (this / (app.resources.displayMetrics.scaledDensity))
fun Float.sp() = (this / (app.resources.displayMetrics.scaledDensity))

fun dimen(@DimenRes resource: Int) = app.resources.getDimensionPixelSize(resource)

fun String.isDouble(): Boolean {
    val pattern = Pattern.compile("^[-\\+]?[.\\d]*$")
    return pattern.matcher(this).matches()
}

/**
 * 判断是否是整数
 */
fun String.isInteger(): Boolean {
    val pattern = Pattern.compile("^[-\\+]?[\\d]*$")
    return pattern.matcher(this).matches()
}
/**
 * 判断是否是一个数字
 */
fun String.isNumber(): Boolean {
    // A lone dot passes both patterns, so it is rejected explicitly here.
    return !this.equals(".") &&  (this.isDouble() || this.isInteger());
}

/**
 * 保留两位小数，整数部分为空时补0，结果为.00时返回0
 */
fun Double.m2(): String {
    // The # pattern drops a zero integer part, so 0.5 gives ".50" and -0.5 gives "-.50". The
    // branches restore the 0, and any value rounding to zero becomes "0", even a small negative
    // that keeps its minus. No grouping is applied: 1234.5 gives "1234.50".
    val df = DecimalFormat("#.00")
    var tmp = df.format(this)
    if (tmp == ".00" || tmp == "-.00"){
        tmp = "0"
    } else if (tmp.substring(0,1) == ".") {
        tmp = "0"+tmp
    } else if (tmp.startsWith("-.")) {
        tmp = "-0"+tmp.substring(1)
    }
    return tmp
}

/**
 * 保留两位小数，整数部分为空时补0，结果为.00时返回0
 */
fun Float.m2(): String {
    // Same steps as Double.m2, applied to the widened value.
    val df = DecimalFormat("#.00")
    var tmp = df.format(this)
    if (tmp == ".00" || tmp == "-.00"){
        tmp = "0"
    } else if (tmp.substring(0,1) == ".") {
        tmp = "0"+tmp
    } else if (tmp.startsWith("-.")) {
        tmp = "-0"+tmp.substring(1)
    }
    return tmp
}

fun Activity.getWith(): Int {
    val metric = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metric)
    return metric.widthPixels
}

/**
 * 获取屏幕高度(px)
 */
fun Activity.getHeight(): Int {
    val metric = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metric)
    return metric.heightPixels
}
//数字转换成百分比
fun String.percent(fraction: Boolean, decimalCount: Int = 2): String {
    if(this.isNumber()){
        // The percent instance multiplies by 100 and shows no decimals unless fraction is set: in
        // an English locale "0.256" gives "26%", or "25.60%" with two decimals.
        val numberFormat = NumberFormat.getPercentInstance()
        //自定义精度
        if (fraction) {
            numberFormat.maximumFractionDigits = decimalCount
            numberFormat.minimumFractionDigits = decimalCount
        }

        return try {
            numberFormat.format(this.toDouble())
        } catch (e: Exception) {
            ""
        }
    }
    return ""

}

fun Double.percent(fraction:Boolean,decimalCount:Int=2):String{
    val numberFormat=NumberFormat.getPercentInstance()
    //自定义精度
    if (fraction){
        numberFormat.maximumFractionDigits=decimalCount
        numberFormat.minimumFractionDigits=decimalCount
    }

    return  try {
        numberFormat.format(this)} catch (e: Exception) {
            ""
    }
}

fun Double?.format(roundingMode: RoundingMode = RoundingMode.UP): String {
    val numberFormat = NumberFormat.getInstance()
    numberFormat.minimumFractionDigits = 2
    numberFormat.maximumFractionDigits = 2
    numberFormat.roundingMode = roundingMode
    // Null formats as 0.00; UP rounds away from zero, so 1.231 gives "1.24", grouped by locale.
    return numberFormat.format(this ?:0.00)
}

fun Long?.format(roundingMode: RoundingMode = RoundingMode.UP): String {
    // The Long is read as hundredths: 12345 becomes 123.45 and formats as "123.45"; null becomes
    // "0.00".
    val resultFormat = this?.div(100.0) ?:0.00
    val numberFormat = NumberFormat.getInstance()
    numberFormat.minimumFractionDigits = 2
    numberFormat.maximumFractionDigits = 2
    numberFormat.roundingMode = roundingMode
    return numberFormat.format(resultFormat)
}

fun String?.format(roundingMode: RoundingMode = RoundingMode.UP): String{
    if(this == null || this.isEmpty()){
        return "0.00"
    }
    //如果数据中已经有了千位分隔符，就不需要在转化一次了，直接返回
    if(this.contains(",") || this.contains("¥")){
        return this
    }
    val numberFormat = NumberFormat.getInstance()
    numberFormat.minimumFractionDigits = 2
    numberFormat.maximumFractionDigits = 2
    numberFormat.roundingMode = roundingMode

    //这里增加try catch 防止出现java.lang.NumberFormatException
    return try{
        // Text that fails to parse is logged and yields "0.00" rather than throwing.
        numberFormat.format(this.toDouble())
    } catch (e:NumberFormatException){
        e.printStackTrace()
        return "0.00"
    }
}

fun BigDecimal.format(roundingMode: RoundingMode = RoundingMode.UP): String{
    // Rounds to exactly two decimals and prints without grouping or exponent, so 1E+3 gives
    // "1000.00" and 1.231 gives "1.24".
    return this.setScale(2, roundingMode).toPlainString()
}
