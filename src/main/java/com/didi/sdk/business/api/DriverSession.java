/*
 * Singleton holding the session token, driver id, phone number and ticket. onLogin stores them and
 * then notifies DriverInfoService's listeners with true; onLogout resets each field to the empty
 * string and notifies with false. The signed-in state is derived from the token alone.
 */
package com.didi.sdk.business.api;

/** The sign-in session; the sign-in service hands it in on login and clears it on logout. */
public final class DriverSession {
    private static final DriverSession INSTANCE = new DriverSession();
    /**
     * Empty strings, not null, mean signed out, so isLogin can call isEmpty directly; onLogin
     * therefore expects a non-null token.
     */
    private volatile String token = "";
    private volatile String driverId = "";
    private volatile String driverPhoneNum = "";
    private volatile String ticket = "";

    private DriverSession() {
    }

    public static DriverSession getInstance() {
        return INSTANCE;
    }

    public void onLogin(String token, String driverId, String driverPhoneNum, String ticket) {
        this.token = token;
        this.driverId = driverId;
        this.driverPhoneNum = driverPhoneNum;
        this.ticket = ticket;
        // Listeners are notified only after all four fields are set, so a listener reading the
        // session sees the new values.
        DriverInfoService.getInstance().notifyLoginStateChanged(true);
    }

    public void onLogout() {
        token = "";
        driverId = "";
        driverPhoneNum = "";
        ticket = "";
        DriverInfoService.getInstance().notifyLoginStateChanged(false);
    }

    public boolean isLogin() {
        return !token.isEmpty();
    }

    public String getToken() {
        return token;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverPhoneNum() {
        return driverPhoneNum;
    }

    public String getTicket() {
        return ticket;
    }
}
