/*
 * Each tagged handler takes a JSONObject, ends the container's activity with RESULT_OK and returns
 * its outcome as Intent extras. Coupon selection and cancellation both go through
 * finishWithResult, which sends the coupon id and best-combination flag kept in fields; the
 * deduction and refresh handlers send one extra of their own.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.hundredseventyninegatqutkms;
import com.didi.onehybrid.jsbridge.hundredseventyninervfzjlzb;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {

    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    private final String TAG = PayHybridModule.class.getSimpleName();
    private String mTicketId;
    /**
     * Stays 0 unless selectedCoupon sets it; cancelSelectedCoupon leaves it unchanged.
     */
    private int selectBestCombination = 0;


    public PayHybridModule(HybridableContainer hybridableContainer) {
        super(hybridableContainer);
    }

    @hundredseventyninervfzjlzb(hundredseventynineodpovr = "selectedCoupon")
    public void selectedCoupon(JSONObject data, hundredseventyninegatqutkms callback) {
        // optString gives an empty string and optInt gives 0 when the key is absent, so a missing
        // id looks the same as a cancel.
        mTicketId = data.optString("coupon_id");
        selectBestCombination = data.optInt("select_best_combination");
        finishWithResult();
    }

    @hundredseventyninervfzjlzb(hundredseventynineodpovr = "cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject data, hundredseventyninegatqutkms callback) {
        mTicketId = "";
        finishWithResult();
    }

    @hundredseventyninervfzjlzb(hundredseventynineodpovr = "selectDeduction")
    public void selectDeduction(JSONObject data, hundredseventyninegatqutkms callback) {

        Intent intent = new Intent();
        // The whole payload is forwarded as its JSON string text.
        intent.putExtra("param_change_dachejin",data.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    @hundredseventyninervfzjlzb(hundredseventynineodpovr = "refreshPayInfo")
    public void refreshPayInfo(JSONObject data, hundredseventyninegatqutkms callback) {

        LogUtil.fi(TAG,"refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo",true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    /**
     * setResult must precede finish so the result reaches the activity that started this one.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

}
