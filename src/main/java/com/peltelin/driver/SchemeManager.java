/*
 * Routes in-app links to pages. A URI's host and path are joined into a jump path, and a switch
 * maps that path to a service call or an activity start. Any path the switch does not match is
 * sent as an implicit VIEW intent limited to this app's package, after an old scheme is swapped
 * for the new one. isProcessSchemeUri answers ahead of time whether a URI would be handled, using
 * a fixed set of paths plus the same intent-resolution check. One shared instance holds
 * permissionPrompt across calls, so the first location-related link asks for location permission
 * and later links open the settings pages instead.
 */
package com.peltelin.driver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.MapSettingManager;
import com.didi.sdk.business.api.PoiService;
import com.didi.sdk.business.api.AppNavigator;
import com.didi.sdk.business.api.HybridParams;
import com.didi.sdk.business.api.AppletService;
import com.didi.sdk.business.api.ToastService;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.TopActivityManager;
import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.business.api.PageNavigator;
import com.didi.sdk.business.api.PermissionCallbacks;
import com.didi.sdk.business.api.QrScanService;
import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.ToastHelper;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService;
import com.didi.sdk.business.core.carstatus.api.CarStatusService;
import com.didi.sdk.business.core.hotmap.api.HotMapService;
import com.didi.sdk.business.core.modesettings.api.ModeSettingsManager;
import com.didi.sdk.business.core.msg.api.MsgService;
import com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity;
import com.didi.sdk.business.core.orderselector.api.OrderSelectorManager;
import com.didi.sdk.business.core.setting.NotificationSettingsActivity;
import com.didi.sdk.business.core.setting.PermissionManageActivity;
import com.didi.sdk.business.core.setting.api.SettingService;
import com.didi.sdk.business.core.statedetection.api.StateDetectionService;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.hybrid.HybridLauncher;
import com.didi.sdk.tools.utils.ActivityUtils;
import com.didi.sdk.tools.utils.StringUtils;
import com.peltelin.driver.home.main.MainActivity;
import com.peltelin.driver.order_serving.tripend.view.TripEndActivity;
import com.peltelin.driver.util.CustomerServiceUtil;

/**
 * 根据scheme跳转到对应页面
 */
public class SchemeManager {
    public static final String TAG = "SchemeManager";

    private boolean forceMode = false;
    /**
     * Query parameter read for the "web" jump path.
     */
    private static final String urlParamName = "url";
    private static final int timeoutMillis = 3000;
    private static SchemeManager instance;

    /**
     * Starts true and becomes false when either callback of the first location request fires. Both
     * "permis_settings" and "loc_toggle_page" share it, so a request made by one also switches the
     * other. Until a callback runs, repeated links ask for permission again.
     */
    private boolean permissionPrompt = true;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot make two
     * instances with separate permissionPrompt flags.
     */
    public synchronized static SchemeManager getInstance() {
        if (instance == null) {
            instance = new SchemeManager();
        }
        return instance;
    }

    public void setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
    }

    /**
     * Type 0 opens url as a hybrid page titled with title. Any other type parses url and routes it
     * through the jump-path switch, where title is not used.
     */
    public void processScheme(Context context, int type, String url, String title) {
        if (type == 0) {
            HybridLauncher.open(context, url, new HybridParams.Config.Builder().setTitle(title).build());
        } else {
            processScheme(context, Uri.parse(url));
        }
    }

    public void processScheme(Uri uri) {
        processScheme(null, uri);
    }

    public void processScheme(Context context, Uri uri) {
        String jumpPath = extractJumpPath(uri);
        ToastService.getInstance().info( "processSchemeUri： jumpPath：" + jumpPath + ";uri:" + uri);
        if (StringUtils.isEmpty(jumpPath)) {
            return;
        }
        // With no caller context, the top BaseRawActivity is used, and TopActivityManager's top
        // activity replaces it if that one is finishing.
        if (context == null) {
            context = BaseRawActivity.getTopActivity();
            if (ActivityUtils.isActivityFinishing((Activity) context)) {
                context = TopActivityManager.getInstance().getTopActivity();
            }
        }

        switch (jumpPath) {
            case "home/main":
                // Opens only when logged in and no dialog is on top. NEW_TASK together with
                // CLEAR_TASK empties the existing task, so MainActivity becomes its only activity.
                if (DriverInfoService.getInstance().isLoggedIn()
                        && BaseRawActivity.getTopDialog() == null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
                break;
            case "home/setting":
                SettingService.getInstance().openHomeSetting(context);
                break;
            case "home/message":
                // isNewMsgBox chooses between the SDK message box and this app's own
                // MsgBoxActivity.
                if (MsgService.getInstance().isNewMsgBox()) {
                    ToastService.getInstance().info("消息中心新版本-processSchemeUri");
                    MsgBoxActivity.start(context);
                } else {
                    ToastService.getInstance().info("消息中心老版本-processSchemeUri");
                    com.peltelin.driver.msg.msgbox.MsgBoxActivity.start(context);
                }
                break;
            case "modesetting":
                ModeSettingsManager.getInstance().openModeSetting();
                break;
            case "orderpickhall":
                OrderSelectorManager.getInstance().open(BaseRawActivity.getTopActivity());
                break;
            // Matched on purpose and left empty, so these paths open nothing instead of falling
            // through to the implicit intent in default.
            case "orderpick/reservedetail":
            case "orderpick/reservedetail/tograb":
                break;
            case "home/qrscan":
                QrScanService.getInstance().scan(BaseRawActivity.getTopActivity());
                break;
            case "home/changephonenum":
                DriverInfoService.getInstance().changePhoneNum();
                break;
            case "passport/modifypwd": // 修改密码
                DriverInfoService.getInstance().modifyPassword(context);
                break;
            case "setting/notificationmanager": // 通知管理
                NotificationSettingsActivity.start(context);
                break;
            case "setting/permissionmanager": // 权限管理
                PermissionManageActivity.start(context);
                break;
            case "heatmap": // 热力图
                HotMapService.getInstance().openHeatMap(BaseRawActivity.getTopActivity());
                break;
            case "permis_settings": // 权限
                // 首次先申请定位权限，之后再进入权限设置
                if (permissionPrompt) {
                    PermissionService.getInstance().requestPermission(
                            PermissionService.getInstance().getPermissionConfig().getLocationPermission(),
                            new PermissionCallbacks.Listener() {
                                @Override
                                public void onGranted(PermissionCallbacks.Result result) {
                                    permissionPrompt = false;
                                }
                                @Override
                                public void onDenied(PermissionCallbacks.Result result) {
                                    permissionPrompt = false;
                                }
                            });
                } else {
                    PermissionService.getInstance().requestPermission(
                            TopActivityManager.getInstance().getTopFragmentActivity(), "");
                }
                break;
            case "loc_toggle_page"://定位
                if (permissionPrompt) {
                    PermissionService.getInstance().requestPermission(
                            PermissionService.getInstance().getPermissionConfig().getLocationPermission(),
                            new PermissionCallbacks.Listener() {
                                @Override
                                public void onGranted(PermissionCallbacks.Result result) {
                                    permissionPrompt = false;
                                }
                                @Override
                                public void onDenied(PermissionCallbacks.Result result) {
                                    permissionPrompt = false;
                                }
                            });
                } else {
                    // Reached only after the first location request has answered. Opens the page
                    // with a null second argument.
                    PageNavigator.getInstance().openPage(context, null);
                }
                break;
            case "web"://web链接
                String url = uri.getQueryParameter(urlParamName);

                // A missing or empty url parameter does nothing.
                if (!StringUtils.isEmpty(url)) {
                    // getQueryParameter已解码过一次
                    AppNavigator.getInstance().openUrl(context, url);
                    ToastService.getInstance().debug("processSchemeUri： jump web  ");
                }
                break;
            case "setting/contactcustomerservice"://联系客服
                CustomerServiceUtil.contactCustomerService(context);
                break;
            case "float_setting_system":
                AssistantWindowService.getInstance().showWindow(null);
                break;
            case "UIApplicationOpenSettingsURLString":
                // Uses the system settings action. NEW_TASK is set without checking the context
                // type.
                Intent applicationOpenSettingsIntent = new Intent("android.settings.SETTINGS");
                applicationOpenSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(applicationOpenSettingsIntent);
                break;
            case "chuche":
                CarStatusService.getInstance().startCarStatus();
                break;
            case "order":
                // -1 means no valid scene: a missing parameter or a non-number makes parseInt
                // throw, the value stays -1, and nothing opens. For example, order?scene=2&oid=abc
                // starts TripEndActivity with scene 2 and oid "abc".
                int orderSceneId = -1;
                try {
                    orderSceneId = Integer.parseInt(uri.getQueryParameter("scene"));
                } catch (Exception e) {
                }
                if (orderSceneId != -1) {
                    Intent iorder = new Intent(context, TripEndActivity.class);
                    iorder.putExtra("params_scene", orderSceneId);
                    iorder.putExtra("params_oid", uri.getQueryParameter("oid"));
                    // An activity started from a non-Activity context needs NEW_TASK, or
                    // startActivity fails.
                    if (!(context instanceof Activity)) {
                        iorder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(iorder);
                }
                break;
            case "setting/navigation":
                // Works only from a FragmentActivity; any other context, or null, opens nothing.
                // Scene defaults to 0 when absent. A non-number shows an error toast and keeps 0.
                if ((context != null) && (context instanceof FragmentActivity)) {
                    int scene = 0;
                    try {
                        String sceneStr = uri.getQueryParameter("scene");
                        if(StringUtils.isEmpty(sceneStr) == false){
                            scene = Integer.valueOf(sceneStr);
                        }
                    } catch (NumberFormatException e) {
                        ToastService.getInstance().error("TYPE_NAVI_SETTING-NumberFormatException");
                    }
                    MapSettingManager.getInstance(context).openNavigationSetting(context, scene);
                }
                break;
            case "home/caroutcheck":
                // Defaults to scene 3, which is kept when the parameter is missing or unparsable,
                // because every exception is caught.
                int stateDetectionSceneId = 3;
                try {
                    stateDetectionSceneId = Integer.parseInt(uri.getQueryParameter("scene"));
                } catch (Exception e) {}
                StateDetectionService.getInstance().checkState(context, stateDetectionSceneId);
                break;
            case "selectpoi": {
                FragmentActivity activity = TopActivityManager.getInstance().getTopFragmentActivity();
                // Always uses the top FragmentActivity and fixed default arguments; no query
                // parameters are read.
                PoiService.getInstance().selectPoi(activity, 0, "", null, null, "", false);
                break;
            }
            default:
                // 其余scheme交给应用内能处理它的页面
                jumpToPage(context, uri);
                break;
        }
    }

    private String extractJumpPath(Uri uri) {
        StringBuilder sb = new StringBuilder();
        if (uri != null) {
            if (!StringUtils.isEmpty(uri.getHost())) {
                sb.append(uri.getHost());
            }
            if (!StringUtils.isEmpty(uri.getPath())) {
                sb.append(uri.getPath());
            }
        }

        return sb.toString();
    }

    /**
     * 通过隐式Intent在本应用内打开uri对应的页面
     *
     * @param context
     * @param uri
     */
    private void jumpToPage(Context context, Uri uri) {
        // The intent is limited to this app's package, so only its own activities can receive it.
        // Any failure, such as no matching activity or a null context, is caught and shows the
        // cannot-click toast instead of crashing.
        Uri ouri = rewriteScheme(uri);                                  //处理老的scheme
        ToastService.getInstance().debug("jumpToPage,newUrl:" + ouri);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(AppInfoService.getInstance().getAppPackageName());
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(ouri);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            ToastService.getInstance().debug("jumpToPage,end");
        } catch (Exception e) {
            ToastHelper.getInstance().showToast(R.string.hh_main_cannot_click_this_item);
            e.printStackTrace();
        }
    }

    /**
     * Only the scheme changes; host, path and query are kept. Because the comparison calls equals
     * on oldScheme, a URI with a null scheme is returned unchanged.
     */
    private Uri rewriteScheme(Uri uri) {
        String scheme = uri.getScheme();
        String oldScheme = AppletService.getInstance().getOldScheme();
        if (oldScheme.equals(scheme)) {
            return uri.buildUpon().scheme(AppletService.getInstance().getNewScheme()).build();
        } else {
            return uri;
        }
    }

    /**
     * True for the five paths that processScheme handles directly. For any other path, true only
     * if an in-app activity would accept the rewritten URI. An empty jump path gives false.
     */
    public boolean isProcessSchemeUri(Uri uri) {
        final String jumpPath = extractJumpPath(uri);
        if (StringUtils.isEmpty(jumpPath)) {
            return false;
        }

        ToastService.getInstance().debug("isProcessSchemeUri： jumpPath：" + jumpPath + ";uri:" + uri);
        int type = -1;
        // The type numbers only mark which fixed paths are accepted; nothing else uses them.
        switch (jumpPath) {
            case "chuche":
                type = 3;
                break;

            case "web":
                type = 1;
                break;

            case "order":
                type = 2;
                break;

            case "UIApplicationOpenSettingsURLString":
                type = 4;
                break;

            case "setting/navigation":
                type = 0;
                break;

            default:
                type = -1;
                break;
        }

        if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4) {
            return true;
        } else {
            return canResolveScheme(uri);
        }
    }

    /**
     * 判断URI是否能被解析
     * @param uri URI
     * @return true 解析成功；
     * false 解析失败
     */
    private boolean canResolveScheme(Uri uri) {
        // Builds the same intent that jumpToPage would start and asks the top activity's package
        // manager. A non-null result means some activity in this app accepts the URI.
        Uri  ouri = rewriteScheme(uri);                                  //处理老的scheme
        ToastService.getInstance().debug("isProcessSchemeUri-jumpToPage,newUrl:" + ouri);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(AppInfoService.getInstance().getAppPackageName());
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(ouri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent.resolveActivity(TopActivityManager.getInstance().getTopActivity().getPackageManager()) != null;
    }
}
