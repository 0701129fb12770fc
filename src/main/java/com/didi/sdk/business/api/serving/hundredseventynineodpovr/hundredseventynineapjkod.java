/*
 * String keys grouped in nested interfaces with no behaviour. One group names actions for order
 * events such as cancellation, route change, finish, status change and payment. The other names
 * parameter keys for values such as order id, travel id, pay status and business id.
 */
package com.didi.sdk.business.api.serving.hundredseventynineodpovr;

public interface hundredseventynineapjkod {
    interface hundredseventynineodpovr_2 {
        /**
         * Action strings; all but the payment one are lower case and start with action_order_.
         */
        interface hundredseventynineodpovr_3 {
            String hundredseventynineffqdn = "ACTION_GET_PAYMENT";
            String hundredseventyninetytbrbogx = "action_order_cancel_by_passenger";
            String hundredseventyninegatqutkms = "action_order_canceled_by_driver";
            String hundredseventynineedimjij = "action_order_change_route";
            String hundredseventyninezrbtly = "action_order_finish_success";
            String hundredseventyninenuzhg = "action_order_serving_activity_finished";
            String hundredseventynineodpovr = "action_order_status_changed";
            String hundredseventynineapjkod = "action_order_status_error";
        }

        /**
         * Parameter key strings; code that writes a value and code that reads it must use the same
         * exact text.
         */
        interface hundredseventyninenuzhg {
            String hundredseventyninegatqutkms = "isOrderPreFinished";
            String hundredseventyninezrbtly = "o_state";
            String hundredseventyninelmgornde = "order_passenger_id";
            String hundredseventynineodpovr = "params_oid";
            String hundredseventyninetytbrbogx = "params_pay_status";
            String hundredseventynineffqdn = "order_business_id";
            String hundredseventyninenuzhg = "params_travel_id";
            String hundredseventynineapjkod = "params_data";
            String hundredseventynineedimjij = "im_product_id";
        }
    }
}
