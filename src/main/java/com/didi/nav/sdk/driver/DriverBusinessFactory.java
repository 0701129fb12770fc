/*
 * Builds the presenter for a driver navigation scene by testing the scene's runtime type and
 * pairing a new callback, built from the shared config, with the order id and stage held in
 * fields. Call setOrderId and setOrderStage before createPresenter, because their current values
 * are copied into the presenter when it is made. Each call to createPresenter sends a track event,
 * and some branches also set a stage on the tracker singleton. When no branch matches, the result
 * is null.
 */
package com.didi.nav.sdk.driver;

import android.content.Context;

import com.didi.nav.sdk.common.BasePresenter;
import com.didi.nav.sdk.common.utils.LogUtil;
import com.didi.nav.sdk.driver.track.DriverTracker;
import com.didi.nav.sdk.driver.waiting.prospect.ProspectWaitCallback;
import com.didi.nav.sdk.driver.waiting.prospect.ProspectWaitPresenter;
import com.didi.nav.sdk.driver.waiting.carpool.CarPoolWaitCallback;
import com.didi.nav.sdk.driver.waiting.carpool.CarPoolWaitPresenter;
import com.didi.nav.sdk.driver.waiting.general.WaitCallback;
import com.didi.nav.sdk.driver.waiting.general.WaitPresenter;
import com.didi.nav.sdk.driver.prospecttrip.single.ProspectTripCallback;
import com.didi.nav.sdk.driver.prospecttrip.single.ProspectTripPresenter;
import com.didi.nav.sdk.driver.prospecttrip.strategy.ProspectTripDelegate;
import com.didi.nav.sdk.driver.prospecttrip.strategy.ProspectTripStrategyCallback;
import com.didi.nav.sdk.driver.carpooltrip.single.CarPoolTripCallback;
import com.didi.nav.sdk.driver.carpooltrip.single.CarPoolTripPresenter;
import com.didi.nav.sdk.driver.carpooltrip.strategy.CarPoolTripDelegate;
import com.didi.nav.sdk.driver.carpooltrip.strategy.CarPoolTripStrategyCallback;
import com.didi.nav.sdk.driver.staticorder.playorder.PlayOrderCallback;
import com.didi.nav.sdk.driver.staticorder.playorder.PlayOrderPresenter;
import com.didi.nav.sdk.driver.staticorder.pickup.PickUpCallback;
import com.didi.nav.sdk.driver.staticorder.pickup.PickUpPresenter;
import com.didi.nav.sdk.driver.staticorder.sfctravel.SfcTravelCallback;
import com.didi.nav.sdk.driver.staticorder.sfctravel.SfcTravelPresenter;
import com.didi.nav.sdk.driver.staticorder.sendoff.SendOffCallback;
import com.didi.nav.sdk.driver.staticorder.sendoff.SendOffPresenter;
import com.didi.nav.sdk.driver.staticorder.cruise.SendOffExCallback;
import com.didi.nav.sdk.driver.staticorder.cruise.SendOffExPresenter;
import com.didi.nav.sdk.NavSdk;
import com.didi.nav.sdk.BusinessFactory;
import com.didichuxing.map.maprouter.sdk.base.CarPoolTripScene;
import com.didichuxing.map.maprouter.sdk.base.CarPoolWaitScene;
import com.didichuxing.map.maprouter.sdk.base.PickUpScene;
import com.didichuxing.map.maprouter.sdk.base.PlayOrderScene;
import com.didichuxing.map.maprouter.sdk.base.ProspectTripScene;
import com.didichuxing.map.maprouter.sdk.base.ProspectWaitScene;
import com.didichuxing.map.maprouter.sdk.base.Scene;
import com.didichuxing.map.maprouter.sdk.base.SendOffExScene;
import com.didichuxing.map.maprouter.sdk.base.SendOffScene;
import com.didichuxing.map.maprouter.sdk.base.SfcTravelScene;
import com.didichuxing.map.maprouter.sdk.base.WaitScene;

public class DriverBusinessFactory implements BusinessFactory {
    private static final String TAG = "DriverBusinessFactory ";
    /**
     * Shared by every callback this factory creates, so each presenter reads the same settings.
     */
    private NavSdk.Config config;

    /**
     * Starts as an empty string, so presenters made before setOrderId is called get "" rather than
     * null.
     */
    private String orderId = "";
    /**
     * Defaults to 0 until setOrderStage is called.
     */
    private int orderStage;

    public DriverBusinessFactory(NavSdk.Config config) {
        this.config = config;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStage(int orderStage) {
        this.orderStage = orderStage;
    }

    @Override
    public BasePresenter createPresenter(Context context, Scene scene) {
        // Logs the order values this presenter will receive, which helps trace a stale id or stage
        // set by an earlier order.
        LogUtil.debug(TAG, "makePresenter orderId:" + orderId +", orderStage:" + orderStage);
        DriverTracker.getInstance().track("5");
        // The checks run in a fixed order and the first match wins, so a scene that passes several
        // instanceof tests gets the earlier branch.
        if (scene instanceof PlayOrderScene) {
            return new PlayOrderPresenter(new PlayOrderCallback(config), orderId, orderStage,
                    config.getPlayOrderMapBottomMargin(),
                    config.getPlayOrderMapLeftMargin(),
                    config.getPlayOrderMapRightMargin());
        } else if (scene instanceof PickUpScene) {
            // Uses the same play-order margin getters as the play-order branch.
            return new PickUpPresenter(new PickUpCallback(config), orderId, orderStage,
                    config.getPlayOrderMapBottomMargin(),
                    config.getPlayOrderMapLeftMargin(),
                    config.getPlayOrderMapRightMargin());
        } else if (scene instanceof SfcTravelScene) {
            return new SfcTravelPresenter(new SfcTravelCallback(config), orderId, orderStage,
                    config.getSfcTravelDetailBestView());
        } else if (scene instanceof ProspectWaitScene) {
            // Prospect wait and send-off set tracker stage 1, carpool wait sets 2, and every other
            // branch leaves the stage as it was.
            DriverTracker.getInstance().setStage(1);
            return new ProspectWaitPresenter(new ProspectWaitCallback(config), orderId, orderStage);
        } else if (scene instanceof SendOffScene) {
            DriverTracker.getInstance().setStage(1);
            return new SendOffPresenter(new SendOffCallback(config), orderId, orderStage);
        } else if (scene instanceof CarPoolWaitScene) {
            DriverTracker.getInstance().setStage(2);
            return new CarPoolWaitPresenter(new CarPoolWaitCallback(config), orderId, orderStage);
        }
        else if (scene instanceof ProspectTripScene) {
            ProspectTripScene prospectTripScene = (ProspectTripScene) scene;
            // Type 1 gives the single presenter and type 0 gives the delegate with strategy
            // argument 0. Any other value, for example 2 or -1, falls to the last branch and gets
            // the delegate with argument 1.
            if (prospectTripScene.getType() == 1) {
                return new ProspectTripPresenter(new ProspectTripCallback(config), orderId, orderStage);
            } else if (prospectTripScene.getType() == 0) {
                return new ProspectTripDelegate(
                        new ProspectTripStrategyCallback(config,
                                0),
                        orderId, orderStage);
            } else {
                return new ProspectTripDelegate(
                        new ProspectTripStrategyCallback(config,
                                1),
                        orderId, orderStage);
            }
        } else if (scene instanceof WaitScene) {
            // Unlike the other presenters, this one receives only the order id and no stage.
            return new WaitPresenter(new WaitCallback(config), orderId);
        } else if (scene instanceof CarPoolTripScene) {
            CarPoolTripScene tripScene = (CarPoolTripScene) scene;
            // Only types 0, 1 and 2 return here; type 2 maps to strategy argument 1. Any other
            // type, for example 3, skips every inner branch and ends at the final return null,
            // unlike the prospect trip branch.
            if (tripScene.getType() == 1) {
                return new CarPoolTripPresenter(new CarPoolTripCallback(config), orderId, orderStage);
            } else if (tripScene.getType() == 0) {
                return new CarPoolTripDelegate(
                        new CarPoolTripStrategyCallback(config,
                                0),
                        orderId, orderStage);
            } else if (tripScene.getType() == 2) {
                return new CarPoolTripDelegate(
                        new CarPoolTripStrategyCallback(config,
                                1),
                        orderId, orderStage);
            }
        } else if (scene instanceof SendOffExScene) {
            return new SendOffExPresenter(new SendOffExCallback(config), orderId, orderStage);
        }
        // Reached for an unmatched scene type, a null scene, or a carpool trip type outside 0 to
        // 2, so callers must check for null.
        return null;
    }
}
