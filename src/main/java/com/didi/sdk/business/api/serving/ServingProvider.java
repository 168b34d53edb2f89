/*
 * Describes an ongoing order for chat and serving callbacks. It extends
 * IMServiceProvider.ChatOrder and ServingCallback.ServingOrder, and adds queries for name, status
 * text, countdown, start and end points, state flags, retry count and order status.
 */
package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.ServingCallback;

public interface ServingProvider extends IMServiceProvider.ChatOrder, ServingCallback.ServingOrder {

    interface Countdown {
        long getRemainingTime();
        boolean isFinished();
    }

    int TYPE_NONE = 0;
    int TYPE_ORDER = 1;
    /**
     * TYPE_ROUTE equals TYPE_ORDER (1), so a service type of 1 cannot tell a route from an order.
     */
    int TYPE_ROUTE = TYPE_ORDER;

    /**
     * getServiceType and getPriority re-declare methods inherited from a parent interface.
     */
    @Override
    int getServiceType();
    String getServiceName();
    String getOrderStatusText();
    Countdown getCountdown();
    MapServiceProvider.Poi getStartPoi();
    MapServiceProvider.Poi getEndPoi();

    boolean isPaid();
    boolean isAutoRefresh();
    boolean isWaiting();
    boolean isStarted();
    boolean isDispatched();
    boolean isRouting();
    boolean isCompleted();
    boolean isOverdue();
    boolean isCancelable();
    boolean isCanceled();
    boolean isDeleted();
    boolean isExpired();
    boolean isChanged();
    boolean isLoading();
    boolean isShared();
    boolean isScheduled();
    boolean hasPendingOrder();

    int getRetryCount();
    @Override
    int getPriority();
    int getOrderStatus();
}
