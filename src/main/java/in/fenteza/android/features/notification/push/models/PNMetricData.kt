/*
 * Data holder for Gson, where SerializedName sets each JSON key, so pnMetricId is read and written
 * as messageId.
 */
package `in`.fenteza.android.features.notification.push.models

import com.google.gson.annotations.SerializedName

/**
 * Gson's default serializer leaves out messageId and date when they are null.
 */
class PNMetricData(
    @SerializedName("metricType") private val metricType: String,
    @SerializedName("messageId") private val pnMetricId: String?,
    @SerializedName("campaign") private val campaign: String,
    @SerializedName("date") private val date: String?,
)
