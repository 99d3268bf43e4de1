/*
 * Holds chat configuration as Parcelable data classes, so the values can travel between Android
 * components inside a Parcel. Data carries six scalar fields plus a Dengji object, which in turn
 * wraps seventeen single-String entries keyed 0 to 16.
 */
package com.xy0.app.main.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * ChatConfigModel has no properties or constructor parameters of its own; it only groups Data, so
 * callers write ChatConfigModel.Data.
 */
class ChatConfigModel {
    @Parcelize
    data class Data(
        var dengji: Dengji,
        var http: String,
        var open: String,
        var rank: Int,
        var redbag_open: Int,
        var token: String,
        var websocket: String
    ) : Parcelable {
        // One entry per level, keyed by the level number
        @Parcelize
        data class Dengji(
            var `0`: X0,
            var `1`: X1,
            var `10`: X10,
            var `11`: X11,
            var `12`: X12,
            var `13`: X13,
            var `14`: X14,
            var `15`: X15,
            var `16`: X16,
            var `2`: X2,
            var `3`: X3,
            var `4`: X4,
            var `5`: X5,
            var `6`: X6,
            var `7`: X7,
            var `8`: X8,
            var `9`: X9
        ) : Parcelable {
            /**
             * X0 to X16 share one shape, a single String field, but each is its own type, so one
             * cannot be passed where another is expected.
             */
            @Parcelize
            data class X0(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X1(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X10(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X11(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X12(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X13(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X14(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X15(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X16(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X2(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X3(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X4(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X5(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X6(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X7(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X8(
                var value: String
            ) : Parcelable

            @Parcelize
            data class X9(
                var value: String
            ) : Parcelable
        }
    }
}
