package com.didi.sdk.business.core.msg.api

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 消息卡片
 */
abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
