/*
 * Reports the app's fixed id and company id, plus the package name read from the Application and
 * the city id taken from CityHelper.
 */
package com.didi.sdk.business.api;

/** The app's identity as the services report it. */
public final class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();
    private static final String APP_ID = "driver";
    private static final String COMPANY_ID = "peltelin";

    private AppInfo() {
    }

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return APP_ID;
    }

    public String getCompanyId() {
        return COMPANY_ID;
    }

    public String getPackageName() {
        // Needs BusinessContext.init to have run first; before that the Application is null and
        // this call throws NullPointerException.
        return BusinessContext.getInstance().getAppContext().getPackageName();
    }

    public int getCityId() {
        // 0 until CityHelper has received a city.
        return CityHelper.getInstance().getCityId();
    }
}
