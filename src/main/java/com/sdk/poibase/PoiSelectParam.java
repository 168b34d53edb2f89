/*
 * Carries the state for a POI selection screen, including scene names, display flags, the chosen
 * start and end points, waypoints, search inputs, a city list and host callbacks. getParams()
 * extends the common request parameters with a token and user id taken from UserInfoCallback, plus
 * a search flag. copyParam() and clone() both produce a copy through the superclass clone, and the
 * start and end pair checks delegate validity to PoiSelectPointPair.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The type parameter C sets the element type of the city list; A is not used by any member here.
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    private static final long serialVersionUID = 1743290509223551494L;

    public SearchTextCallback searchTextCallback;
    public CommonAddressCallback commonAddressCallback;
    /**
     * Host-supplied callbacks. Only getUserInfoCallback is read in this class, by getParams() and
     * getUserId().
     */
    public ManagerCallback managerCallback;
    public UserInfoCallback getUserInfoCallback;
    public static final String SCENE_HOMEPAGE = "homepage";
    public boolean hideHomeCompany = false;
    public boolean isShowCommonAddress = false;
    public String entrancePageId;
    public static final String ADDRESS_KEY = "address";
    public boolean isShowLocation = false;
    public int city_id;
    public String city_name;
    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    /**
     * Returns a fresh empty map on every call; nothing in this class stores or reads it.
     */
    public HashMap<String, Object> createExtras() {
        return new HashMap<>();
    }

    public String requestScene; // 请求场景 homepage

    public @interface SceneMarker {
    }

    public static final String SCENE_HOMEPAGE_NOMAP = "homepage_nomap";
    public static final String SCENE_SMALL_MAP_HOMEPAGE = "smallmaphomepage";
    public static final String SCENE_COMPANY = "company";//公司
    public static final String SCENE_HOME = "home";

    public static final String SCENE_DROPOFF_CONFIRM = "dropoff_confirm";

    public static final String SCENE_CHANGE = "change";

    public static final String SCENE_PICKUP_CONFIRM_LIST = "pickupconfirm_list";
    public static final String SCENE_PICKUP_CONFIRM = "pickupconfirm";
    public static final String SCENE_DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";

    public static final String SCENE_AIRPORT_DESTINATION = "airport_destination";

    public static final String SCENE_PICK_AIRPORT = "pick_airport";
    public static final String SCENE_DROP_AIRPORT = "drop_ariport";
    public static final String SCENE_SELECT_DROPOFF_MAP = "select_dropoff_map"; // 地图选终点
    public static final String SCENE_WAYPOINT = "waypoint"; // 途经点页
    public static final String SCENE_CONFIRMPAGE = "confirmpage";
    public static final String SCENE_BOOK = "book";

    public static final String SCENE_PINCHECHE = "pincheche";
    public static final String SCENE_INTERCITY_CARPOOL = "intercity_carpool";
    public static final String SCENE_CALL_CAR = "call_car";
    public static final String SCENE_BUSINESS_CAR = "business_car";
    public static final String SCENE_INDV_PICKUP = "indvpickup";
    public static final String SCENE_INDV_DESTINATION = "indvdestination";
    public static final String SCENE_DISABLE_CAR = "disable_car"; // 残疾人专车
    public static final String SCENE_YUEGANG = "yuegang";
    public static final String SCENE_TRIP_ASSISTANT = "trip_assistant";
    public static final String SCENE_BABY_CAR = "baby_car";

    // 结果展示的样式模式
    public static final int MODE_ZERO = 0;
    /**
     * Several mode names share one value (for example, MODE_ONE, MODE_ONE_B through MODE_ONE_F and
     * MODE_ONE_C are all 1), so an int comparison cannot tell them apart.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO_A = 2;

    public static final int MODE_FOUR_B = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_ONE_C = 1;
    public static final int MODE_TWO_C = 2;
    public static final int MODE_EIGHT = 8;

    public static final int MODE_THREE_B = 3;
    public static final int MODE_THREE_C = 3;
    public static final int MODE_THREE_D = 3;
    public static final int MODE_FOUR_C = 4;
    public static final int MODE_FOUR_D = 4;

    public static final int MODE_ONE_B = 1;
    public static final int MODE_TWO_D = 2;
    public static final int MODE_ONE_D = 1;
    public static final int MODE_ONE_E = 1;
    public static final int MODE_ONE_F = 1;
    public static final int MODE_TWO_E = 2;
    public static final int MODE_TWO_B = 2;

    public int headerShowType;

    /**
     * Sent as is_search only when greater than zero; zero or negative values leave the key out.
     */
    public int isSearch;

    public ArrayList<C> getCities() {
        return cities;
    }

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public String order_type = "0";
    public String flightNo;

    /**
     * These defaults (addressType 1, order_type "0") apply unless the caller overrides them.
     */
    public int addressType = 1;

    public String businessType = ""; //业务线

    public String departure_time; // 出发时间

    public StationInfo stationInfo;
    public boolean isShowStationInfo;
    public boolean isUseStationCardInConfirmPage = true;// 是否在confirm页使用station卡，默认为true
    public FenceInfo recFenceInfo;
    public boolean isUseStyleWithV5ForConfirmPage = false;
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;
    public boolean isDispalyDestinationMapEntranceV6 = false;

    public String primaryId;   //订单主id
    public boolean isConfirmed = false;

    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();
    public String mansearch;//手动输入
    public String query;//搜索关键字
    public int requestPageNum;//请求下一页的PageNum
    public ArrayList<RpcPoi> recommends = null;  //下发的推荐地址
    //城市列表
    private ArrayList<C> cities;
    public String confirmEntrancePage; //confirm页入口

    public String textSearchSessionID="";

    public String currentTraceId="";

    public boolean showSelectCity = true;
    //是否支持切换城市
    public boolean canSelectCity = true;
    public boolean isSearchCityMode = false;
    public boolean showCommonAddress = true;
    //字体大小倍数
    public float fontScale = 0;

    //是否跨城
    public boolean isCrossCity = false;
    //是否展示全部城市，默认为false
    public boolean showAllCity = false;

    public boolean isNeedEnableClickCityTopTab = false;

    public boolean isShowTipsInDepartureConfirmPage = false;

    public boolean showAddressSwitch = true; //浮层顶部是否需要地址切换

    public int selectTime;
    public boolean isSupportRespectOldMode = false;

    public String assist;
    public int entranceDepartureConfirmPageType;
    /**
     * Defaults to 8 unless the caller sets another place type.
     */
    public int placeType = 8;
    public int isNeedCommon = 0;
    public boolean isDisplayTrafficReport = true;
    public boolean isShowWayPointNewGuidebubble = false;
    public boolean isShowWayPointCompleteButton = false;

    /**
     * Calls the superclass clone rather than this class's clone(), which avoids endless recursion
     * since clone() delegates back here. If CloneNotSupportedException is thrown, the trace is
     * printed and null is returned, so callers must handle null.
     */
    public PoiSelectParam<A, C> copyParam() {
        PoiSelectParam<A, C> poiSelectParam = null;
        try {
            poiSelectParam = (PoiSelectParam<A, C>) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return poiSelectParam;
    }

    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;

    /**
     * False both when no start pair is set and when the pair's POI fails its own validity check.
     */
    public boolean isStartPoiValid() {
        return startPoiAddressPair != null && startPoiAddressPair.isValid();
    }

    public boolean isEndPoiValid() {
        return endPoiAddressPair != null && endPoiAddressPair.isValid();
    }

    public String wifiInfor;

    public String is_no_cache;
    public String is_test;

    public CommonAddressControlType commonAddressControlType;

    public String searchHint;

    public boolean isShowCityIndexControlView = true;

    /**
     * Overridden so any clone() call goes through copyParam(); it never actually throws, and it
     * returns null where copyParam() would.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyParam();
    }

    /**
     * Token and user id are read from the callback once for the empty check and again for the
     * value put. Each key is added only when non-empty, so a missing callback adds neither key.
     */
    public Map<String, Object> getParams(Context context) {
        Map<String, Object> params = getCommonParams(context);
        if (getUserInfoCallback != null) {
            String token = getUserInfoCallback.getToken();
            if (!TextUtils.isEmpty(token)) {
                params.put("token", getUserInfoCallback.getToken());
            }
            String userId = getUserInfoCallback.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }

        }

        if (isSearch > 0) {
            params.put("is_search", isSearch);

        }
        return params;
    }

    /**
     * Returns "" when no callback is set, but passes on whatever the callback returns, which may
     * be null.
     */
    public String getUserId() {
        return getUserInfoCallback != null ? getUserInfoCallback.getUserId() : "";
    }

    /**
     * Source retention means the compiler drops these markers, so they serve only as annotations
     * in the source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserInfoCallbackMarker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerCallbackMarker {
    }
}
