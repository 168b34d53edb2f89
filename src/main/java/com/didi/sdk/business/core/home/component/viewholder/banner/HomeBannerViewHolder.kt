/*
 * Shows a carousel of reward banners in one home list row and handles taps on them. The adapter
 * creates the holder through build, then calls bind with a full item or bindPartial with a payload
 * map. Both paths go through refresh, which logs every reward and then replaces the backing list
 * and passes it to the banner view unless it equals the current one. A tap opens an applet or a
 * web page depending on the reward's jump type.
 */
package com.didi.sdk.business.core.home.component.viewholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppNavigator
import com.didi.sdk.business.api.AppletService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.HomeLogUtil
import com.didi.sdk.business.view.banner.HhBannerView
import com.didi.sdk.tools.utils.FeatureFlags
import com.youth.banner.listener.OnBannerListener

class HomeBannerViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView),
    OnBannerListener<HhBannerView.BannerItemData> {
    private val mBannerView = itemView.findViewById<HhBannerView>(R.id.iv_reward_banner)
    /**
     * This list belongs to the holder and is reused across binds. It is cleared and refilled
     * rather than replaced.
     */
    private var mBannerList: MutableList<HhBannerView.BannerItemData> = mutableListOf()

    companion object {
        private val LAYOUT_ID: Int = R.layout.hh_home_layout_reward_banner_carousel_item

        // With attachToRoot set to false, root only supplies layout params, and the adapter
        // attaches the view itself.
        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeBannerViewHolder {
            return HomeBannerViewHolder(
                layoutInflater.inflate(
                    LAYOUT_ID,
                    root,
                    false
                )
            )
        }
    }

    init {
        mBannerView.setOnBannerListener(this)
    }

    override fun OnBannerClick(itemData: HhBannerView.BannerItemData, position: Int) {
        // Taps do nothing while the flag is enabled.
        if (!FeatureFlags.isEnabled()) {
            // Precondition: every banner item must be a RewardItem, or this cast throws.
            val rewardItem = itemData as HomeRewardInfo.RewardData.RewardItem
            HomeLogUtil.log(rewardItem.logData, "")
            val type = rewardItem.jumpUrlType
            if (type != null) {
                // A null jump type, or any type other than these two, is ignored.
                when (type) {
                    "applets" -> {
                        AppletService.getInstance().openApplet(rewardItem.jumpUrl)
                    }
                    "h5" -> {
                        AppNavigator.getInstance().openUrl(itemView.context, rewardItem.jumpUrl)
                    }
                }
            }
        }
    }


    override fun bindPartial(payloads: MutableMap<String, Any?>) {
        // Nothing happens unless the "dt" key holds a non-null value, and that value must be a
        // BannerInfo.
        payloads["dt"]?.let {
            refresh(it as HomePageInfo.BannerInfo)
        }
    }

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // On a mismatch, debug builds throw and release builds show a toast and skip binding.
        if (itemData.type != HomeItemViewType.ItemViewType.TYPE_REWARD_BANNER_CARD) {
            val msg =
                "The type(" + itemData.type + ") mismatch, expect type is " + HomeItemViewType.ItemViewType.TYPE_REWARD_BANNER_CARD
            if (AppInfoService.getInstance().isDebug) {
                throw IllegalStateException(msg)
            } else {
                ToastService.getInstance().show(msg)
            }
            return
        }

        refresh(itemData.data as HomePageInfo.BannerInfo)
    }

    private fun refresh(bannerInfo: HomePageInfo.BannerInfo) {
        // Logging runs on every refresh, even when the list turns out to be unchanged.
        bannerInfo.rewardList?.let {
            it.forEach {
                HomeLogUtil.log(
                    it.logData as Map<String, Any?>,
                    "",
                    LocationService.getInstance().cityId,
                    DriverInfoService.getInstance().driverId
                )
            }
        }
        // The == check compares list contents, so rebinding with equal rewards leaves the view
        // untouched. A null rewardList never equals the holder's list, so it falls through and
        // clears the carousel.
        if (mBannerList == bannerInfo.rewardList) {
            return
        }
        mBannerList.clear()
        bannerInfo.rewardList?.let {
            mBannerList.addAll(it)
        }
        mBannerView.setData(mBannerList)
    }
}
