/*
 * Constant strings for Omega event tracking: OrderKeys holds property names used as keys in an
 * event's map, and CashierKeys holds tracking names for the cashier page. OmegaTracker.trackEvent
 * fills BUSINESS_ID, ORDER_ID, ORDER_STATUS, CAR_LEVEL and SOURCE itself from the current pay
 * params. Every other key reaches a report only if it is already in the map passed to trackEvent.
 * Each CashierKeys value except PAY_DEFAULT_CHANNEL ends in _sw for a display or _ck for a click,
 * matching its comment, and starts with either kf_ or fin_pay_xzyf_.
 */
package com.kf.universal.base.omega;

/**
 * Holds no state of its own; the nested classes only group constants, so values are read
 * statically as PayConstants.OrderKeys.X or PayConstants.CashierKeys.X and no instance is ever
 * needed.
 */
public class PayConstants {

    /**
     * OmegaTracker puts its five keys into the caller's map after receiving it, so while pay
     * params are present a caller value under any of those keys is overwritten. For example, a map
     * holding order_id "A" is reported with params.oid instead.
     */
    public static class OrderKeys {

        /**
         * 支付类型
         */
        public static final String PAY_TYPE = "pay_type";

        /**
         * 产品线ID
         */
        public static final String BUSINESS_ID = "business_id";

        /**
         * 订单类型
         */
        public static final String TYPE = "type";

        /**
         * 费用提示类型
         */
        public static final String FEE_TIP_TYPE = "fee_tip_type";

        /**
         * 订单当前状态
         */
        public static final String ORDER_STATUS = "order_status";


        /**
         * 行程的计价id
         */
        public static final String SKU_ID = "sku_id";
        /**
         * Reported under the key detail_id.
         */
        public static final String DETAIL_ID = "detail_id";
        /**
         * 商品标识
         */
        public static final String SKU_TYPE = "sku_type";
        /**
         * 支付状态
         */
        public static final String STATUS = "status";

        /**
         * 车辆等级
         */
        public static final String CAR_LEVEL = "carlevel";


        /**
         * Each value is its constant name in lowercase, for example PAY_CHANNEL maps to
         * pay_channel.
         */
        public static final String PAY_MODEL = "pay_model";
        /**
         * Filled by OmegaTracker from params.oid, the same field HttpManager sends under its oid
         * request parameter.
         */
        public static final String ORDER_ID = "order_id";
        /**
         * Not filled by OmegaTracker; reported only when a caller's map contains it.
         */
        public static final String BILL_STATUS = "bill_status";
        /**
         * Changing any of these strings renames the property in every report that uses the
         * constant, since the value is the map key handed to OmegaSDK.
         */
        public static final String PAY_CHANNEL = "pay_channel";
        /**
         * 实名认证相关
         * realname_status：用户实名认证状态
         * realname_name：用户实名认证姓名
         */
        public static final String REALNAME_STATUS = "realname_status";
        /**
         * Neither REALNAME_STATUS nor this key is added automatically; both come only from the
         * caller's map.
         */
        public static final String REALNAME_NAME = "realname_name";
        /**
         * 签订合约的名称
         */
        public static final String CONTRACT_NAME = "contract_name";
        /**
         * cash_show_status：现金支付展示状态
         * default_checkbox：支付方式默认勾选状态
         * authorization_status: 委托代扣签约状态
         */
        public static final String CASH_SHOW_STATUS = "cash_show_status";
        /**
         * These three keys share the comment above; like the realname keys, their values come only
         * from the caller's map.
         */
        public static final String DEFAULT_CHECKBOX = "default_checkbox";
        /**
         * The remaining keys down to SOURCE follow the same rule, except SOURCE. OmegaTracker
         * fills SOURCE with 1 when isPrepay is true and with params.source otherwise, so source 3
         * with isPrepay false is reported as 3.
         */
        public static final String AUTHORIZATION_STATUS = "authorization_status";
        /**
         * is_full_screen：签约页面是否为全屏状态
          */
        public static final String IS_FULL_SCREEN = "is_full_screen";

        /**
         * 支付方式标题
         */
        public static final String TITLE = "title";
        /**
         * scene:查询支付方式的场景
         */
        public static final String SCENE = "scene";
        /**
         * source：订单类型，1 为预约单
         */
        public static final String SOURCE = "source";
    }

    /**
     * 支付页埋点key
     */
    public static class CashierKeys {
        /**
         * 更多支付方式浮层展示
         */
        public static final String BUBBLE_PAY_WAY_SW = "kf_bubble_payWay_sw";
        /**
         * 更多支付方式浮层确定按钮点击
         */
        public static final String BUBBLE_PAY_WAY_OK_CK = "kf_bubble_payWay_ok_ck";
        /**
         * 更多支付方式浮层中支付方式Item点击
         */
        public static final String BUBBLE_PAY_WAY_ITEM_CK = "kf_bubble_payWay_item_ck";

        /**
         * 余额兜底浮出弹窗
         */
        public static final String BUBBLE_PREPAY_SW = "kf_bubble_prePay_sw";
        /**
         * 余额兜底弹窗同意按钮点击
         */
        public static final String BUBBLE_PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
        /**
         * 余额兜底浮层确定
         */
        public static final String BUBBLE_PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";
        /**
         * 余额兜底 月度支付浮层浮出
         */
        public static final String BUBBLE_PREPAY_MONTHPAY_SW = "kf_bubble_prePay_monthPay_sw";
        /**
         * 商品图标点击事件
         */
        public static final String PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";
        /**
         * 余额兜底浮层支付方式Item点击事件
         */
        public static final String BUBBLE_PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";
        /**
         * 费用提醒弹窗展示
         */
        public static final String PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";
        /**
         * 费用提醒弹窗按钮点击
         */
        public static final String PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";

        /**
         * 支付成功展示
         */
        public static final String PAY_PAYIT_SUCCESS_SW = "kf_pay_payIt_success_sw";
        /**
         * 支付按钮点击
         */
        public static final String PAY_PAYIT_CK = "kf_pay_payIt_ck";

        /**
         * 经济卡展示
         */
        public static final String ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";
        /**
         * 经济卡按钮点击
         */
        public static final String ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";

        /**
         * 支付方式点击
         */
        public static final String PAY_PAYWAY_CK = "kf_pay_payWay_ck";

        /**
         * 账单点击
         */
        public static final String PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";

        /**
         * 账单退款点击
         */
        public static final String PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";
        /**
         * 账单展示
         */
        public static final String PAY_BILL_SW = "kf_pay_bill_sw";

        /**
         * 商品标签展示
         */
        public static final String PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";
        /**
         * 默认支付方式
         */
        public static final String PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";
        /**
         * 【末价疑问】点击事件
         */
        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";
        /**
         * 【末价疑问】浮层展示
         */
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        /**
         * 【末价说明】点击事件
         */
        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";
        /**
         * 【末价说明】浮层展示
         */
        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";
        /**
         * 收银台协议点击事件
         */
        public static final String CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";
        /**
         * 收银台协议展示事件
         */
        public static final String CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";
        /**
         * 收银台协议选择框点击事件
         */
        public static final String CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        /**
         * 收银台页面展示
         */
        public static final String CASHIER_SW = "fin_pay_xzyf_cashier_sw";
    }

}
