/*
 * Gathers the package's shared values as static final fields: key-name strings, flag and status
 * strings, interface ids, error, message and request codes, keyboard layout counts and version
 * strings. Nothing here holds state or runs logic beyond initializing UTF_8. Every other field is
 * a primitive or String set from a literal, so javac copies its value into each class that reads
 * it, and a changed value only reaches callers that are recompiled. Several names share one value,
 * as noted at the fields below, so code that compares or switches on the value cannot tell those
 * names apart.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class Constants {

    /**
     * Looked up once when the class initializes. Every Java platform must support UTF-8, so
     * forName does not throw here. Unlike the other fields this is an object, so it is not copied
     * into callers at compile time.
     */
    public static final Charset UTF_8 = Charset.forName("utf-8");

    /**
     * Interface ids are spread through the class: each of 0 to 19 appears once, plus 111, so no
     * two ids share a value, and a new id must avoid all twenty-one of them to stay unique.
     */
    public static final int INTERFACE_ID_6 = 6;

    public static final String KEY_SESSION_KEY = "sessionKey";

    public static final int INTERFACE_ID_2 = 2;

    /**
     * Starts with an underscore, as do SUFFIX_CARD_LIST_STATUS and SUFFIX_CARD_LIST_STATUS_NEW, so
     * appending it to a bare name gives a single separator: "abc" plus this gives "abc_keyboard".
     */
    public static final String SUFFIX_KEYBOARD = "_keyboard";

    public static final String KEY_CALLBACK = "callback";

    public static final String KEY_CALLBACK_FLAG = "callbackFlag";

    public static final String KEY_PROGRESS_CALLBACK_FLAG = "progressCallbackFlag";
    public static final String KEY_INNER_INTERFACE_FLAG = "innerInterfaceFlag";

    public static final String KEY_INFO = "info";
    public static final String KEY_SIGNATURE = "signature";
    public static final String KEY_PACKAGE_NAME = "packageName";

    public static final String KEY_JAR_VERSION_CODE = "jarVersionCode";

    public static final String KEY_TITLE = "title";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_TITLE_HEIGHT = "titleHeight";
    public static final String KEY_ROW = "row";

    public static final String KEY_COL = "col";

    public static final String KEY_OUT_PADDING_LEFT = "outPaddingLeft";

    public static final String KEY_OUT_PADDING_TOP = "outPaddingTop";
    public static final String KEY_OUT_PADDING_RIGHT = "outPaddingRight";
    public static final String KEY_OUT_PADDING_BOTTOM = "outPaddingBottom";
    public static final String KEY_INNER_PADDING_LEFT = "innerPaddingLeft";

    /**
     * Map and bundle lookups match key text exactly and case-sensitively, so this value must stay
     * as written, or anything stored under the current text is no longer found.
     */
    public static final String KEY_INNER_PADDING_TOP = "innerPaadingTop";

    public static final String KEY_INNER_PADDING_RIGHT = "innerPaddingRight";

    public static final String KEY_INNER_PADDING_BOTTOM = "innerPaddingBottom";

    public static final String KEY_CONFIRM_BTN_OUT_PADDING_RIGHT = "confirmBtnOutPaddingRight";
    public static final String KEY_CONFIRM_BTN_WIDTH = "confirmBtnWidth";

    public static final String KEY_CONFIRM_BTN_HEIGHT = "confirmBtnHeight";

    public static final String KEY_START_X = "startX";
    public static final String KEY_START_Y = "startY";

    public static final String KEY_IS_DEFAULT_POSITION = "isDefaultPosition";
    public static final String KEY_NUM_SIZE = "numSize";
    public static final String KEY_IS_AUDIO = "isAudio";

    public static final String KEY_IS_VIBRATE = "isVibrate";

    public static final String KEY_ENABLE_OK_BTN = "enableOKBtn";

    public static final String KEY_DONE_RIGHT = "doneRight";

    public static final String KEY_SECURE_WIDTH = "secureWidth";
    public static final String KEY_SECURE_HEIGHT = "secureHeight";

    public static final String KEY_TITLE_DRAWABLE_PADDING = "titleDrawablePadding";

    public static final String KEY_TITLE_COLOR = "titleColor";
    public static final String KEY_TITLE_SIZE = "titleSize";

    public static final String KEY_NUMBER_KEY_COLOR = "numberKeyColor";

    public static final String KEY_TITLE_FONT = "titleFont";
    public static final String KEY_ENABLE_LIGHT_STATUS_BAR = "enableLightStatusBar";
    public static final String KEY_ENABLE_DISMISS_ON_OUTSIDE_TOUCH = "enableDismissOnOutsideTouch";
    public static final String KEY_ENABLE_DISMISS_ON_CONFIRM_CLICK = "enableDismissOnConfirmClick";

    public static final String KEY_KEYBOARD_BG_BITMAP = "keyboardBgBitmap";
    public static final String KEY_TITLE_BG_BITMAP = "titleBgBitmap";
    public static final String KEY_TITLE_ICON_BITMAP = "titleIconBitmap";

    public static final String KEY_TITLE_DROP_BITMAP = "titleDropBitmap";

    public static final String KEY_DONE_FORE_BITMAP = "doneForeBitmap";
    public static final String KEY_DONE_BG_BITMAP = "doneBgBitmap";
    public static final String KEY_DEL_FORE_BITMAP = "delForeBitmap";

    public static final String KEY_DEL_BG_BITMAP = "delBgBitmap";
    public static final String KEY_NUM_BG_BITMAP = "numBgBitmap";

    public static final String KEY_NUM_FORE_BITMAPS = "numForeBitmaps";

    public static final String KEY_KEYBOARD_BG_COLOR = "keyboardBgColor";
    public static final String KEY_TITLE_BG_COLOR = "titleBgColor";
    public static final String KEY_DONE_BG_COLOR = "doneBgColor";
    public static final String KEY_DEL_BG_COLOR = "delBgColor";
    public static final String KEY_NUM_BG_COLOR = "numBgColor";

    public static final String KEY_KEYBOARD_BG_NINE_PATCH = "keyboardBgNinePatch";
    public static final String KEY_DEL_BG_NINE_PATCH = "delBgNinePatch";
    public static final String KEY_DONE_BG_NINE_PATCH = "doneBgNinePatch";

    public static final String KEY_NUM_BG_NINE_PATCH = "numBgNinePatch";

    public static final String KEY_TITLE_BG_NINE_PATCH = "titleBgNinePatch";

    public static final String KEY_SE_ID = "seId";

    public static final String SUFFIX_CARD_LIST_STATUS = "_cardListStatus";
    /**
     * SUFFIX_CARD_LIST_STATUS is a prefix of this value, so a startsWith or contains check for
     * "_cardListStatus" also matches a key ending in "_cardListStatusNew"; endsWith or equals is
     * needed to tell the two apart.
     */
    public static final String SUFFIX_CARD_LIST_STATUS_NEW = "_cardListStatusNew";
    public static final String KEY_ENCRYPT_DATA = "encryptData";
    public static final String KEY_APP_AID = "appAid";

    public static final String KEY_IS_QR_CARD = "isQRCard";

    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_APP_ICON = "appIcon";
    public static final String KEY_LAST_DIGITS = "lastDigits";
    public static final String KEY_MPAN_STATUS = "mpanStatus";

    public static final String KEY_MPAN_ID = "mpanId";

    public static final String KEY_ISSUER_NAME = "issuerName";

    public static final String KEY_MPAN = "mpan";

    public static final String KEY_CARD_TYPE = "cardType";

    public static final String KEY_OP_STATUS = "opStatus";

    public static final String KEY_QUOTA = "quota";

    public static final String KEY_CALL_CENTER_NUMBER = "callCenterNumber";

    public static final String KEY_EMAIL = "email";

    public static final String KEY_WEBSITE = "website";

    public static final String KEY_APK_ICON = "apkIcon";
    public static final String KEY_APK_NAME = "apkName";
    public static final String KEY_APK_PACKAGE_NAME = "apkPackageName";
    public static final String KEY_APK_DOWNLOAD_URL = "apkDownloadUrl";
    public static final String KEY_APK_SIGN = "apkSign";

    public static final String KEY_CARD_CAPABILITY = "cardCapability";

    public static final String KEY_TOKEN_ID = "tokenId";

    public static final String KEY_TAG = "tag";

    public static final String KEY_VENDOR_PAY_NAME = "vendorPayName";
    public static final String KEY_VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String KEY_VENDOR_PAY_STATUS = "vendorPayStatus";

    public static final String KEY_VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";

    public static final String KEY_CARD_NUMBER = "cardNumber";
    public static final String KEY_CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";

    public static final String KEY_ACCOUNT_STATUS = "accountStatus";

    public static final String KEY_UNSUPPORTED_DESC = "unsupportedDesc";

    public static final String KEY_GUIDE_TYPE = "guideType";
    public static final String KEY_NFC_STATUS = "nfcStatus";

    public static final String KEY_GET_CARD_INFO_CHANNELS = "getCardInfoChannels";
    public static final String KEY_LOGIN_STATUS = "loginStatus";
    public static final String KEY_PASSWORD_FOR_PAY_STATUS = "passwordForPayStatus";
    public static final String KEY_PAY_WITH_NFC_STATUS = "payWithNFCStatus";
    public static final String KEY_ORDER_NUMBER = "orderNumber";
    public static final String KEY_MERCHANT_NAME = "merchantName";
    /**
     * Same text as KEY_MERCHANT_ID, so writing both into one map leaves a single entry, the later
     * put replacing the earlier value.
     */
    public static final String KEY_ORDER_MERCHANT_ID = "merchantId";
    public static final String KEY_ORDER_AMOUNT = "orderAmount";

    public static final String KEY_DISCOUNT_AMOUNT = "discountAmount";

    public static final String KEY_PAY_AMOUNT = "payAmount";

    public static final String KEY_SIGNED_DATA = "signedData";
    public static final String KEY_SIGN_KEY_INDEX = "signKeyIndex";
    public static final String KEY_CURRENCY_CODE = "currencyCode";
    public static final String KEY_MAC = "mac";
    public static final String KEY_MAC_KEY_INDEX = "macKeyIndex";
    public static final String KEY_ICC_DATA = "iccData";
    public static final String KEY_VERIFY_METHOD = "verifyMethod";
    public static final String KEY_SECRET_KEY = "secretKey";
    public static final String KEY_EXTRA_INFO = "extraInfo";
    public static final String KEY_SUPPORT_CARD_ATTR = "supportCardAttr";
    public static final String KEY_ISSUER_ID = "issuerId";

    public static final String KEY_CARD_STATUS = "cardStatus";
    public static final String KEY_DPAN = "dpan";

    public static final String KEY_FPAN = "fpan";
    public static final String KEY_DEVICE_TYPE = "deviceType";
    public static final String KEY_CARD_INFO = "cardInfo";
    public static final String KEY_IS_START_IN_FOREGROUND = "isStartInForeground";

    /**
     * Equal to VALUE_01, so an equals check against either accepts the same input; the only other
     * two-character flag here is FLAG_00.
     */
    public static final String FLAG_01 = "01";

    public static final String FLAG_00 = "00";

    /**
     * Same text as RESULT_KEY_INTERFACE_ID. Likewise KEY_RESULT and RESULT_KEY_RESULT, and
     * KEY_PHONE_NUMBER and RESULT_KEY_PHONE_NUMBER, each name one key, so a single map cannot hold
     * separate request and result values under such a pair.
     */
    public static final String KEY_INTERFACE_ID = "interfaceId";
    public static final String KEY_TRANS_ID = "transId";
    public static final String KEY_TRANS_TYPE = "transType";
    public static final String KEY_TRANS_DATE = "transDate";
    public static final String KEY_AMOUNT = "amount";
    public static final String KEY_ORDER_NO = "orderNo";
    public static final String KEY_MESSAGE_ID = "messageId";
    public static final String KEY_MESSAGE_DATE = "messageDate";
    public static final String KEY_EXPIRATION_DATE = "expirationDate";
    public static final String KEY_MESSAGE_PRIORITY = "messagePriority";
    public static final String KEY_WINDOW_SIZE = "windowSize";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_QUERY_ID = "queryId";
    public static final String KEY_LABEL = "label";

    public static final String KEY_VALUE = "value";
    public static final String KEY_AVAILABLE = "available";

    /**
     * Uses underscores where most keys here use camel case; keys are matched by exact text, so
     * this one must not be respelled to look like the rest.
     */
    public static final String KEY_REL_VALUE = "rel_value";
    public static final String KEY_DISCOUNT_VALUE = "discount_value";

    public static final String KEY_PROMOTION_ID = "promotionId";

    public static final String KEY_PARAMS = "params";

    public static final String KEY_OTP_EXPIRATION_DATE = "otpExpirationDate";
    // 用户账号
    public static final String KEY_USER_NAME = "userName";

    public static final String KEY_MERCHANT_ID = "merchantId";

    public static final String KEY_WALLET_PHONE_NO = "walletPhoneNo";

    /**
     * KEY_SIM_NUM ("simNum") and KEY_SIM_NO ("simNo") are different keys, so a value written under
     * one is not found under the other.
     */
    public static final String KEY_SIM_NUM = "simNum";

    public static final String KEY_SIM_NO = "simNo";

    public static final String KEY_SIM_NO2 = "simNo2";

    public static final String KEY_ROOT_FLAG = "rootFlag";

    public static final String KEY_SESSION_ID = "sessionId";

    public static final String KEY_SCENE = "scene";
    public static final String KEY_USER_REAL_NAME = "userRealName";

    public static final String KEY_USER_ID_CARD = "userIDCard";

    public static final String KEY_ACTION_TYPE = "actionType";

    /**
     * Action types, button types, options and states all start at 0 and overlap in value, so a
     * bare int cannot show which group it came from; LEVEL_1 and LEVEL_2 start at 1 instead.
     */
    public static final int ACTION_TYPE_0 = 0;
    public static final int ACTION_TYPE_1 = 1;
    public static final int ACTION_TYPE_2 = 2;

    /**
     * FLAG_FALSE equals SWITCH_OFF and FLAG_TRUE equals SWITCH_ON, all one-character strings.
     * Being Strings, they never equal a boxed int such as START_ACTIVITY_FLAG_VALUE under equals,
     * even though both read 1.
     */
    public static final String FLAG_FALSE = "0";

    public static final String FLAG_TRUE = "1";

    public static final String SWITCH_ON = "1";

    public static final String SWITCH_OFF = "0";

    /**
     * Ends with an underscore, so concatenation supplies the separator; Java appends an int in
     * decimal, so this plus 1000 gives "passwordKeyBoard_1000".
     */
    public static final String PREFIX_PASSWORD_KEYBOARD = "passwordKeyBoard_";

    /**
     * KEYBOARD_ID_1000 equals MESSAGE_CODE_BASE and MESSAGE_CODE_1000, and KEYBOARD_ID_1001 equals
     * MESSAGE_CODE_1001, so a switch that mixes keyboard ids with message codes would have
     * duplicate case labels and fail to compile.
     */
    public static final int KEYBOARD_ID_1000 = 1000;

    public static final int KEYBOARD_ID_1001 = 1001;

    public static final int MAX_ENCRYPT_BLOCK = 245;

    /**
     * Twelve keys in three columns fill four rows exactly (12 / 3 = 4), and the ten digit keys of
     * KEYBOARD_DIGIT_COUNT leave two of the twelve slots for other keys.
     */
    public static final int KEYBOARD_COLUMN_COUNT = 3;

    public static final int KEYBOARD_KEY_COUNT = 12;

    public static final int PASSWORD_LENGTH = 6;

    public static final int KEYBOARD_DEFAULT_PADDING = 3;

    public static final int KEYBOARD_DIGIT_COUNT = 10;

    public static final int KEYBOARD_DEFAULT_TEXT_SIZE = 20;

    public static final String KEY_TEXT_OK = "OK";

    public static final String KEY_TEXT_DEL = "Del";

    public static final int BUTTON_TYPE_0 = 0;

    public static final int BUTTON_TYPE_1 = 1;

    public static final int BUTTON_TYPE_2 = 2;

    public static final int BUTTON_TYPE_3 = 3;

    public static final String VALUE_01 = "01";

    public static final int OPTION_0 = 0;

    public static final int OPTION_1 = 1;

    public static final int OPTION_2 = 2;

    public static final String JAR_SUFFIX = ".jar";
    public static final String MANUFACTURER_NAME = "Xiaomi";

    /**
     * Request codes run from 2000 to 2002; INVALID_REQUEST_CODE is negative, so it lies outside
     * that range and never equals any of them.
     */
    public static final int REQUEST_CODE_2000 = 2000;
    public static final int REQUEST_CODE_2001 = 2001;
    public static final int REQUEST_CODE_2002 = 2002;
    public static final int INVALID_REQUEST_CODE = -1;

    /**
     * KEY_START_ACTIVITY and KEY_START_ACTIVITY_FLAG are different strings, so a value written
     * under one is not read under the other.
     */
    public static final String KEY_START_ACTIVITY = "startActivity";
    public static final int START_ACTIVITY_FLAG_VALUE = 1;
    public static final String KEY_ACTIVITY_PATH = "activityPath";
    public static final String KEY_ACTIVITY_PACKAGE_NAME = "activityPackageName";
    public static final String KEY_START_ACTIVITY_FLAG = "startActivityFlag";

    /**
     * Every version string has three two-digit fields padded with zeros and the same length, so
     * compareTo orders them as their numbers do: "01.00.19" sorts before "01.00.31", and
     * "01.00.38" before "01.00.40".
     */
    public static final String VERSION_01_00_02 = "01.00.02";

    public static final String VERSION_01_00_19 = "01.00.19";

    public static final String VERSION_01_00_31 = "01.00.31";

    public static final String VERSION_01_00_38 = "01.00.38";

    public static final String VERSION_01_00_40 = "01.00.40";

    /**
     * An int, unlike the dotted version strings above, so it cannot be compared with them through
     * equals or compareTo without converting one side first.
     */
    public static final int CURRENT_VERSION_CODE = 47;

    /**
     * Status values are plain strings. Strings built at run time are distinct objects, so ==
     * against these constants does not compare text, and equals is needed to match them.
     */
    public static final String ACCOUNT_NORMAL = "accountNormal";

    public static final String ACCOUNT_ABNORMAL_NEED_GUIDE = "accountAbnormalNeedGuide";

    public static final String ACCOUNT_ABNORMAL_OTHER_REASON = "accountAbnormalOtherReason";

    public static final String GUIDE_TYPE_NONE = "guideTypeNone";
    /**
     * The constant's name and its text differ; comparisons use the text shown, so respelling it to
     * follow the name would change every comparison against it.
     */
    public static final String GUIDE_TYPE_PAYMENT_NETWORK = "guideTypeUnionPay";
    public static final String GUIDE_TYPE_VENDOR_PAY = "guideTypeVendorPay";

    public static final String NFC_WITH_SE = "nfcWithSE";

    public static final String NFC_WITHOUT_SE = "nfcWithoutSE";

    public static final String NO_NFC = "noNfc";

    public static final String LOGGED_IN = "loggedIn";
    public static final String NOT_LOGGED_IN = "notLoggedIn";

    public static final String SETUP_COMPLETE = "setupComplete";

    /**
     * Matching is case-sensitive and this value has a capital C inside, so "setupIncomplete"
     * spelled with a lowercase c does not equal it.
     */
    public static final String SETUP_INCOMPLETE = "setupInComplete";

    public static final String ENABLED = "enabled";

    public static final String DISABLED = "disabled";

    public static final int LEVEL_1 = 1;

    public static final int LEVEL_2 = 2;

    /**
     * Five states, 0 through 4; STATE_0 also equals RESULT_SUCCESS and INTERFACE_ID_0, so a bare 0
     * fits all three.
     */
    public static final int STATE_0 = 0;

    public static final int STATE_1 = 1;

    public static final int STATE_2 = 2;

    public static final int STATE_3 = 3;

    public static final int STATE_4 = 4;

    /**
     * Uppercase text; equals is case-sensitive, so "credit" does not match, while equalsIgnoreCase
     * would.
     */
    public static final String CARD_TYPE_CREDIT = "CREDIT";
    public static final String CARD_TYPE_DEBIT = "DEBIT";

    public static final String DEFAULT_ZEROS = "0000000000000000000000";

    public static final String TSM_CLIENT_PACKAGE_NAME = "com.miui.tsmclient";

    /**
     * Private, so no other class can create an instance; every member is static and reached
     * through the class name.
     */
    private Constants() {
    }

    public static final String KEY_RSA_ENCRYPT_SE_ID = "rsaEncryptSeId";
    public static final String KEY_SM2_ENCRYPT_SE_ID = "sm2EncryptSeId";
    /**
     * Success is 0, and RESULT_FAILED and every ERROR_ constant are negative, so result < 0
     * separates them from success; ERROR_1 and RESULT_FAILED share -1, so that value alone cannot
     * show which was meant.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int INTERFACE_ID_12 = 12;
    public static final int INTERFACE_ID_13 = 13;
    public static final int INTERFACE_ID_19 = 19;
    public static final int INTERFACE_ID_9 = 9;
    public static final int ERROR_3 = -3;
    public static final int ERROR_4 = -4;
    public static final int ERROR_2 = -2;
    public static final int MESSAGE_CODE_1001 = 1001;
    public static final int INTERFACE_ID_11 = 11;
    public static final String KEY_HOST_PACKAGE_NAME = "hostPackageName";
    public static final int INTERFACE_ID_14 = 14;
    public static final String KEY_VERIFY_STATUS = "verifyStatus";
    public static final int INTERFACE_ID_4 = 4;
    /**
     * MESSAGE_CODE_1000 to MESSAGE_CODE_1004 equal this base plus 0 to 4; for example 1000 + 3 =
     * 1003 for MESSAGE_CODE_1003.
     */
    public static final int MESSAGE_CODE_BASE = 1000;
    public static final int RESULT_FAILED = -1;
    public static final String KEY_VERIFY_MSG = "verifyMsg";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final int INTERFACE_ID_17 = 17;
    public static final String RESULT_KEY_INTERFACE_ID = "interfaceId";
    public static final String KEY_SRC_PACKAGE_NAME = "srcPackageName";
    public static final int ERROR_5 = -5;
    public static final String KEY_ERROR_DESC = "errorDesc";
    public static final int INTERFACE_ID_111 = 111;
    public static final String KEY_RESULT = "result";
    public static final int INTERFACE_ID_5 = 5;
    public static final int MESSAGE_CODE_1002 = 1002;
    public static final String KEY_PHONE_NUMBER = "phoneNumber";
    public static final int ERROR_1 = -1;
    public static final int ERROR_7 = -7;
    public static final int INTERFACE_ID_1 = 1;
    public static final int ERROR_6 = -6;
    public static final int MESSAGE_CODE_1004 = 1004;
    public static final String RESULT_KEY_RESULT = "result";
    public static final int INTERFACE_ID_7 = 7;
    public static final int INTERFACE_ID_8 = 8;
    public static final int INTERFACE_ID_0 = 0;
    public static final int MESSAGE_CODE_1000 = 1000;
    public static final int INTERFACE_ID_18 = 18;
    public static final String KEY_HOST_HASH = "hostHash";
    public static final int INTERFACE_ID_15 = 15;
    public static final int INTERFACE_ID_16 = 16;
    public static final int INTERFACE_ID_3 = 3;
    public static final int ERROR_8 = -8;
    public static final int MESSAGE_CODE_1003 = 1003;
    public static final String RESULT_KEY_PHONE_NUMBER = "phoneNumber";
    public static final int INTERFACE_ID_10 = 10;
}
