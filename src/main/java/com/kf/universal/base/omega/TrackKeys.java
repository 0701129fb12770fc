/*
 * Collects the string names of Omega events and their parameter keys as constants. EventNames
 * values go to OmegaTracker.trackEvent as the event name, and ParamKeys values are keys of its
 * params map. The strings are what gets reported, so renaming a field is harmless but editing a
 * value changes the recorded event or key. Being static final String literals, they are
 * compile-time constants copied into calling classes, so those classes must be recompiled after a
 * value changes.
 */
package com.kf.universal.base.omega;

/**
 * Omega事件和参数key集合
 */
public class TrackKeys {

    /**
     * Names ending in _sw mark a display and _ck a click, matching the comments beside them;
     * payDefaultChannel carries neither suffix. Events for the cashier page, its policy box and
     * contract use the fin_pay_xzyf_cashier_ prefix, and the rest start with kf_. Some field names
     * differ from their values, such as payItClick for kf_pay_payIt_ck and feeWarningClick for
     * kf_pay_feewarning_ck, so search by value when matching reported events.
     */
    public static class EventNames {
        //中台收银台协议勾选框ck
        public static final String finPayXzyfCashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck";

        //合同支付页面展示埋点sw
        public static final String finPayXzyfCashierContractSw = "fin_pay_xzyf_cashier_contract_sw";
        //合同勾选埋点ck
        public static final String finPayXzyfCashierContractCk = "fin_pay_xzyf_cashier_contract_ck";

        //中台收银台展示sw
        public static final String finPayXzyfCashierSw = "fin_pay_xzyf_cashier_sw";
        //点击立即支付按钮ck
        public static final String payItClick = "kf_pay_payIt_ck";
        //支付成功总展现sw
        public static final String payItSuccessSw = "kf_pay_payIt_success_sw";
        //话单条展现sw
        public static final String payBillSw = "kf_pay_bill_sw";
        //话单条点击ck
        public static final String payPageBillCk = "kf_pay_page_bill_ck";
        //话单退款说明ck
        public static final String payPageBillRefundCk = "kf_pay_page_bill_refund_ck";

        //默认支付渠道
        public static final String payDefaultChannel = "kf_pay_default_channel";
        //支付方式按钮ck
        public static final String payPayWayCk = "kf_pay_payWay_ck";

        //费用说明气泡总展现sw
        public static final String payFeeWarningSw = "kf_pay_feewarning_sw";
        //费用说明ck
        public static final String feeWarningClick = "kf_pay_feewarning_ck";
        //费用明细icon按钮ck
        public static final String payGoodsIconCk = "kf_pay_goods_icon_ck";
        //费用明细气泡总展现sw
        public static final String payGoodsTagSw = "kf_pay_goods_tag_sw";
        //最终价格说明问号ck
        public static final String endPriceQuestionsCk = "kf_end_price_questions_ck";
        //最终价格说明气泡总展现sw
        public static final String endPriceQuestionsSw = "kf_end_price_questions_sw";
        //最终价格说明详情ck
        public static final String endPriceExplainCk = "kf_end_price_explain_ck";
        //最终价格说明详情展现sw
        public static final String endPriceExplainSw = "kf_end_price_explain_sw";

        //经济卡片展现sw
        public static final String payEconomicCardSw = "kf_pay_economic_card_sw";
        //经济卡片按钮点击ck
        public static final String payEconomicCardButtonCk = "kf_pay_economic_card_button_ck";


        //收款工具气泡展现sw
        public static final String bubblePayWaySw = "kf_bubble_payWay_sw";
        //收款工具选项ck
        public static final String bubblePayWayItemCk = "kf_bubble_payWay_item_ck";
        //收款工具气泡确定ck
        public static final String bubblePayWayOkCk = "kf_bubble_payWay_ok_ck";

        //代付免密气泡展现sw
        public static final String bubblePrePaySw = "kf_bubble_prePay_sw";
        //代付免密选项ck
        public static final String bubblePrePayItemCk = "kf_bubble_prePay_item_ck";
        //代付免密气泡确定ck
        public static final String bubblePrePayOkCk = "kf_bubble_prePay_ok_ck";
        //代付免密-输入密码气泡展现sw
        public static final String bubblePrePayMonthPaySw = "kf_bubble_prePay_monthPay_sw";
        //代付免密-输入密码气泡确定点击ck
        public static final String bubblePrePayAgreeCk = "kf_bubble_prePay_agree_ck";
    }

    /**
     * Keys are snake_case strings, except carLevel, whose value is carlevel without an underscore.
     * OmegaTracker itself puts businessId, orderId, orderStatus, carLevel and source whenever pay
     * params are set, so a caller's own value for those five keys is replaced there; the other
     * keys must come from the caller's map.
     */
    public static class ParamKeys {
        //  弹框名称
        public static final String title = "title";
        //  合同名称
        public static final String contractName = "contract_name";
        //  场景
        public static final String scene = "scene";
        //  收银台订单id
        public static final String orderId = "order_id";
        //  用户是否默认勾选
        public static final String defaultCheckbox = "default_checkbox";
        //  是否选中
        public static final String status = "status";
        //  类型
        public static final String type = "type";
        //  实名认证状态
        public static final String realnameStatus = "realname_status";
        //  授权状态
        public static final String authorizationStatus = "authorization_status";
        //  订单状态
        public static final String orderStatus = "order_status";
        //  实名姓名
        public static final String realnameName = "realname_name";
        //  支付方式
        public static final String payType = "pay_type";
        //  支付模式
        public static final String payModel = "pay_model";
        //  支付通道标识
        public static final String payChannel = "pay_channel";
        //  sku类型
        public static final String skuType = "sku_type";
        /**
         * Pairs with skuType above; neither is added by OmegaTracker, so callers must put both
         * into the params map themselves.
         */
        public static final String skuId = "sku_id";
        //  车级别
        public static final String carLevel = "carlevel";
        //  费用提示类型
        public static final String feeTipType = "fee_tip_type";
        //  是否全屏
        public static final String isFullScreen = "is_full_screen";
        //  业务线标识
        public static final String businessId = "business_id";
        //  具体场景的标识
        public static final String source = "source";
        //  触达详情id
        public static final String detailId = "detail_id";
        //  收银台展示状态
        public static final String cashShowStatus = "cash_show_status";
        //  账单状态
        public static final String billStatus = "bill_status";
    }
}
