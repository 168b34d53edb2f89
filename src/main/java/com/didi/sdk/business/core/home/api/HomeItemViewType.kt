/*
 * Defines the integer view-type codes for home list rows and the ItemData contract that pairs one
 * of those codes with its payload. The IntDef annotation limits annotated Int values to the listed
 * constants for lint checks, and ItemData.type carries that annotation so implementers return only
 * known codes. The codes are not contiguous: values such as 1, 2 and 4 are unused.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {
    /**
     * A row's view type together with its payload; view holders check type before casting data.
     */
    interface ItemData {
        /**
         * return [ItemViewType]
         */
        @get:ItemViewType
        val type: Int

        /**
         * Return [com.didi.sdk.business.core.home.model.HomePageInfo]
         */
        val data: Any?
    }

    /**
     * @see [com.didi.sdk.business.core.home.HHHomeListAdapter.getItemViewType]
     *
     * Want more details, @see [com.didi.sdk.business.core.home.model.HomePageInfo].
     */
    @IntDef(
        ItemViewType.JIN_GANG_WEI,
        ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD,
        ItemViewType.TYPE_HEADER,
        ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE,
        ItemViewType.TYPE_MESSAGE_CARD_WEAK,
        ItemViewType.TYPE_MSG_CARD_WITH_PICTURE,
        ItemViewType.TYPE_MSG_CARD_NORMAL,
        ItemViewType.TYPE_REWARD_BANNER_CARD,
        ItemViewType.TYPE_HOME_CARD,
        ItemViewType.TYPE_PLATFORM_RULES,
        ItemViewType.TYPE_REWARD_LIST_HEADER,
        ItemViewType.TYPE_REWARD_CARD,
        ItemViewType.TYPE_LOC,
        ItemViewType.TYPE_REWARD_LIST_GROUP_TITLE,
    )
    /**
     * Runtime retention keeps the annotation readable through reflection while the app runs.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        /**
         * All 14 constants appear in the IntDef list above. A new code must be added both here and
         * there, and it must not reuse an existing value.
         */
        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_LOC = 3
            const val TYPE_MSG_CARD_NORMAL = 5
            const val TYPE_MSG_CARD_WITH_PICTURE = 6
            const val TYPE_MSG_CARD_SERVE_NOTICE = 7
            const val TYPE_MESSAGE_CARD_WEAK = 8
            const val TYPE_REWARD_LIST_HEADER = 9
            const val TYPE_REWARD_CARD = 10
            const val TYPE_REWARD_BANNER_CARD = 11
            const val TYPE_REWARD_LIST_GROUP_TITLE = 12
            const val TYPE_PLATFORM_RULES = 14
            const val TYPE_HOME_CARD = 16
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 20
            const val JIN_GANG_WEI = 21
        }
    }
}
