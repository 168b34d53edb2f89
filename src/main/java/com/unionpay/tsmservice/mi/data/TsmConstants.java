/*
 * Gathers string keys, fixed texts and small integer codes in one static holder, with no behaviour
 * except the UTF-8 charset lookup done at class initialisation. Most key strings equal their field
 * names, but a few do not (relValue, discountValue, resultKey), so a search by text must use the
 * literal value. Several fields hold the same value under two names, and the private constructor
 * means the class is only read through its static fields.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * Public and not final, so other packages read the fields directly by class name; nothing here
 * keeps state that changes after loading.
 */
public class TsmConstants {
    /**
     * String and primitive fields set from literals are compile-time constants, so the compiler
     * copies their values into every class that reads them; after changing one, recompile all
     * users or they keep the old text. The layout keys starting here continue with the size, row,
     * col and padding keys at the end of the class.
     */
    public static final String confirmBtnHeight = "confirmBtnHeight";

    public static final String startX = "startX";

    public static final String startY = "startY";

    public static final String isDefaultPosition = "isDefaultPosition";

    public static final String numSize = "numSize";

    public static final String isAudio = "isAudio";

    public static final String isVibrate = "isVibrate";

    public static final String enableOKBtn = "enableOKBtn";

    public static final String doneRight = "doneRight";

    public static final String secureWidth = "secureWidth";

    public static final String secureHeight = "secureHeight";

    public static final String titleDrawablePadding = "titleDrawablePadding";

    public static final String titleColor = "titleColor";

    public static final String titleSize = "titleSize";

    public static final String numberKeyColor = "numberKeyColor";

    public static final String titleFont = "titleFont";

    public static final String enableLightStatusBar = "enableLightStatusBar";

    public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";

    public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";

    /**
     * The bitmap, color and nine-patch keys follow one pattern of a part name (keyboard, title,
     * done, del, num) plus an ending, for example keyboardBgBitmap, keyboardBgColor and
     * keyboardBgNinePatch; numForeBitmaps is the one plural form.
     */
    public static final String keyboardBgBitmap = "keyboardBgBitmap";

    public static final String titleBgBitmap = "titleBgBitmap";

    public static final String titleIconBitmap = "titleIconBitmap";

    public static final String titleDropBitmap = "titleDropBitmap";

    public static final String doneForeBitmap = "doneForeBitmap";

    public static final String doneBgBitmap = "doneBgBitmap";

    public static final String delForeBitmap = "delForeBitmap";

    public static final String sessionKey = "sessionKey";

    public static final String mpan = "mpan";

    public static final String cardType = "cardType";

    public static final String opStatus = "opStatus";

    public static final String quota = "quota";

    public static final String callCenterNumber = "callCenterNumber";

    public static final String email = "email";

    public static final String website = "website";

    public static final String apkIcon = "apkIcon";

    public static final String apkName = "apkName";

    public static final String apkPackageName = "apkPackageName";

    public static final String apkDownloadUrl = "apkDownloadUrl";

    public static final String apkSign = "apkSign";

    public static final String cardCapability = "cardCapability";

    public static final String tokenId = "tokenId";

    public static final String tag = "tag";

    public static final String vendorPayName = "vendorPayName";

    public static final String vendorPayAliasType = "vendorPayAliasType";

    public static final String vendorPayStatus = "vendorPayStatus";

    public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";

    public static final String cardNumber = "cardNumber";

    public static final String cardNumberFromVendor = "cardNumberFromVendor";

    public static final String accountStatus = "accountStatus";

    public static final String unsupportedDesc = "unsupportedDesc";

    public static final String guideType = "guideType";

    public static final String nfcStatus = "nfcStatus";

    public static final String getCardInfoChannels = "getCardInfoChannels";

    public static final String delBgBitmap = "delBgBitmap";

    public static final String numBgBitmap = "numBgBitmap";

    public static final String numForeBitmaps = "numForeBitmaps";

    public static final String keyboardBgColor = "keyboardBgColor";

    public static final String titleBgColor = "titleBgColor";

    public static final String doneBgColor = "doneBgColor";

    public static final String delBgColor = "delBgColor";

    public static final String numBgColor = "numBgColor";

    public static final String keyboardBgNinePatch = "keyboardBgNinePatch";

    public static final String delBgNinePatch = "delBgNinePatch";

    public static final String doneBgNinePatch = "doneBgNinePatch";

    public static final String numBgNinePatch = "numBgNinePatch";

    public static final String titleBgNinePatch = "titleBgNinePatch";

    public static final String seId = "seId";

    /**
     * Values starting with an underscore are endings to append, not whole keys: with a leading
     * text of "abc", "abc" + cardListStatusSuffix gives "abc_cardListStatus", and the New variant
     * gives "abc_cardListStatusNew", a different key.
     */
    public static final String cardListStatusSuffix = "_cardListStatus";

    public static final String cardListStatusNewSuffix = "_cardListStatusNew";

    public static final String encryptData = "encryptData";

    public static final String appAid = "appAid";

    public static final String isQRCard = "isQRCard";

    public static final String appVersion = "appVersion";

    public static final String appName = "appName";

    public static final String appIcon = "appIcon";

    public static final String lastDigits = "lastDigits";

    public static final String mpanStatus = "mpanStatus";

    public static final String mpanId = "mpanId";

    public static final String issuerName = "issuerName";

    /**
     * Another ending with a leading underscore, so the joined key stays separated: "abc" +
     * keyboardSuffix is "abc_keyboard".
     */
    public static final String keyboardSuffix = "_keyboard";

    /**
     * code01 and code00 are two-character texts compared with equals; "01" does not equal flagOne,
     * whose text is "1", even though both read as one.
     */
    public static final String code01 = "01";

    public static final String code00 = "00";

    public static final String interfaceId = "interfaceId";

    public static final String transId = "transId";

    public static final String transType = "transType";

    public static final String transDate = "transDate";

    public static final String amount = "amount";

    public static final String orderNo = "orderNo";

    public static final String messageId = "messageId";

    public static final String messageDate = "messageDate";

    public static final String expirationDate = "expirationDate";

    public static final String messagePriority = "messagePriority";

    public static final String windowSize = "windowSize";

    public static final String content = "content";

    public static final String token = "token";

    public static final String queryId = "queryId";

    public static final String label = "label";

    public static final String value = "value";

    public static final String available = "available";

    /**
     * relValue and discountValue are keys whose text uses an underscore and differs from the field
     * name, so a text search for relValue finds only Java references, not the key rel_value.
     */
    public static final String relValue = "rel_value";

    public static final String discountValue = "discount_value";

    public static final String promotionId = "promotionId";

    public static final String params = "params";

    public static final String otpExpirationDate = "otpExpirationDate";

    public static final String userName = "userName";

    /**
     * merchantIdAlt holds the same text as merchantId below, so the two are interchangeable and
     * equals cannot tell them apart.
     */
    public static final String merchantIdAlt = "merchantId";

    public static final String loginStatus = "loginStatus";

    public static final String passwordForPayStatus = "passwordForPayStatus";

    public static final String payWithNFCStatus = "payWithNFCStatus";

    public static final String orderNumber = "orderNumber";

    public static final String merchantName = "merchantName";

    public static final String merchantId = "merchantId";

    public static final String orderAmount = "orderAmount";

    public static final String discountAmount = "discountAmount";

    public static final String payAmount = "payAmount";

    public static final String signedData = "signedData";

    public static final String signKeyIndex = "signKeyIndex";

    public static final String currencyCode = "currencyCode";

    public static final String mac = "mac";

    public static final String macKeyIndex = "macKeyIndex";

    public static final String iccData = "iccData";

    public static final String verifyMethod = "verifyMethod";

    public static final String secretKey = "secretKey";

    public static final String extraInfo = "extraInfo";

    public static final String supportCardAttr = "supportCardAttr";

    public static final String issuerId = "issuerId";

    public static final String cardStatus = "cardStatus";

    public static final String dpan = "dpan";

    public static final String fpan = "fpan";

    public static final String deviceType = "deviceType";

    public static final String cardInfo = "cardInfo";

    public static final String isStartInForeground = "isStartInForeground";

    public static final String callback = "callback";

    public static final int keyboardValue20 = 20;

    /**
     * okText and delText are literal labels kept in the case written here; String.equals compares
     * case, so "ok" would not match okText.
     */
    public static final String okText = "OK";

    public static final String delText = "Del";

    /**
     * The keyType, state, actionType and typeValue sets reuse the same small numbers (keyType1,
     * state1, actionType1 and typeValue1 are all 1), so an int alone does not show which set it
     * came from; keep each value paired with its own set.
     */
    public static final int keyType0 = 0;

    public static final int keyType1 = 1;

    public static final int keyType2 = 2;

    public static final int keyType3 = 3;

    public static final String code01Alt = "01";

    public static final int state0 = 0;

    public static final int state1 = 1;

    public static final int state2 = 2;

    public static final String jarSuffix = ".jar";

    /**
     * A fixed manufacturer text; String.equals is case sensitive, so a comparison against it
     * matches only the exact capitalisation written here.
     */
    public static final String manufacturerName = "Xiaomi";

    /**
     * vendorCode2000 to 2002 are consecutive, while vendorCodeNone is -1, outside that run, so a
     * range test from 2000 to 2002 covers the three codes and never includes the none value.
     */
    public static final int vendorCode2000 = 2000;

    public static final int vendorCode2001 = 2001;

    public static final int vendorCode2002 = 2002;

    public static final int vendorCodeNone = -1;

    public static final String startActivity = "startActivity";

    public static final int startActivityValue = 1;

    public static final String activityPath = "activityPath";

    public static final String activityPackageName = "activityPackageName";

    public static final String startActivityFlag = "startActivityFlag";

    /**
     * Version texts use fixed two-digit groups, so String.compareTo orders them the same way as
     * their numbers: "01.00.19" sorts before "01.00.31" because '1' comes before '3' at the first
     * differing character.
     */
    public static final String version010002 = "01.00.02";

    public static final String version010019 = "01.00.19";

    public static final String version010031 = "01.00.31";

    public static final String version010038 = "01.00.38";

    public static final String walletPhoneNo = "walletPhoneNo";

    public static final String simNum = "simNum";

    public static final String simNo = "simNo";

    public static final String simNo2 = "simNo2";

    public static final String rootFlag = "rootFlag";

    public static final String sessionId = "sessionId";

    public static final String scene = "scene";

    public static final String userRealName = "userRealName";

    public static final String userIDCard = "userIDCard";

    public static final String actionType = "actionType";

    public static final int actionType0 = 0;

    public static final int actionType1 = 1;

    public static final int actionType2 = 2;

    /**
     * flagZero, flagOne and their Alt twins are one-character strings, not ints; flagOne and
     * flagOneAlt hold equal text, so either gives the same outcome in an equals check.
     */
    public static final String flagZero = "0";

    public static final String flagOne = "1";

    public static final String flagOneAlt = "1";

    public static final String flagZeroAlt = "0";

    /**
     * Ends with an underscore so the appended part stays separated: passwordKeyBoardPrefix + "x"
     * gives "passwordKeyBoard_x".
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";

    public static final int requestCode1000 = 1000;

    public static final int requestCode1001 = 1001;

    public static final int keyboardValue245 = 245;

    public static final int keyboardValue3 = 3;

    public static final int keyboardValue12 = 12;

    public static final int keyboardValue6 = 6;

    public static final int keyboardValue3Alt = 3;

    public static final int keyboardValue10 = 10;

    public static final String callbackFlag = "callbackFlag";

    /**
     * Placed away from the other version texts but in the same two-digit format, so it sorts after
     * "01.00.38" under compareTo.
     */
    public static final String version010040 = "01.00.40";

    public static final int versionCode47 = 47;

    /**
     * The status texts from here come in groups of alternatives (accountNormal against the two
     * abnormal values, loggedIn against notLoggedIn, enabled against disabled), and each value
     * equals its field name, so the text and the field can be searched interchangeably.
     */
    public static final String accountNormal = "accountNormal";

    public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";

    public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";

    public static final String guideTypeNone = "guideTypeNone";

    public static final String guideTypeUnionPay = "guideTypeUnionPay";

    public static final String guideTypeVendorPay = "guideTypeVendorPay";

    public static final String nfcWithSE = "nfcWithSE";

    public static final String nfcWithoutSE = "nfcWithoutSE";

    public static final String noNfc = "noNfc";

    public static final String loggedIn = "loggedIn";

    public static final String notLoggedIn = "notLoggedIn";

    public static final String setupComplete = "setupComplete";

    public static final String setupInComplete = "setupInComplete";

    public static final String enabled = "enabled";

    public static final String disabled = "disabled";

    public static final int statusValue1 = 1;

    public static final int statusValue2 = 2;

    public static final int typeValue0 = 0;

    public static final int typeValue1 = 1;

    public static final int typeValue2 = 2;

    public static final int typeValue3 = 3;

    public static final int typeValue4 = 4;

    /**
     * credit and debit are stored in upper case; since String.equals is case sensitive,
     * "credit".equals(credit) is false, so lower-case input does not match without being converted
     * first.
     */
    public static final String credit = "CREDIT";

    public static final String debit = "DEBIT";

    public static final String progressCallbackFlag = "progressCallbackFlag";

    public static final String innerInterfaceFlag = "innerInterfaceFlag";

    public static final String verifyStatus = "verifyStatus";


    /**
     * Charset.forName runs once when the class is first initialised, and UTF-8 is a charset every
     * Java platform must support, so this lookup does not throw. Unlike the literal fields, this
     * is not a compile-time constant, so readers get this one shared instance at run time.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * resultKey and resultAlt both hold "result", and interfaceIdAlt, phoneNumberAlt,
     * errorCode1000Alt, codeZeroAlt and minusOneValueAlt likewise equal their partners, so
     * equality checks cannot tell the twins apart.
     */
    public static final String resultKey = "result";

    public static final String errorCode = "errorCode";

    public static final String errorDesc = "errorDesc";

    public static final String verifyMsg = "verifyMsg";

    public static final String resultAlt = "result";

    public static final String hostHash = "hostHash";

    /**
     * The error-code ints here appear out of order (17, 14, 15, 18, 19) and continue further down
     * with 4 to 13 and 16; together they fill 4 through 19 with no gaps, so check for a clash
     * before adding a new number.
     */
    public static final int errorCode17 = 17;

    public static final int errorCode14 = 14;

    public static final int errorCode15 = 15;

    public static final int errorCode18 = 18;

    public static final int errorCode19 = 19;

    public static final int valueOne = 1;

    public static final int valueTwo = 2;

    public static final int valueThree = 3;

    /**
     * errorCode1000 and errorCode1000Alt share 1000, which is also requestCode1000, and
     * errorCode1001 equals requestCode1001; an int alone does not show whether it is an error code
     * or a request code.
     */
    public static final int errorCode111 = 111;

    public static final int errorCode1000 = 1000;

    public static final int errorCode1000Alt = 1000;

    public static final int errorCode1001 = 1001;

    public static final int errorCode1002 = 1002;

    public static final int errorCode1003 = 1003;

    public static final int errorCode1004 = 1004;

    public static final int codeZero = 0;

    public static final int codeZeroAlt = 0;

    /**
     * A fixed run of zero characters whose length is part of its value, so changing the number of
     * zeros changes any text built from or compared with it.
     */
    public static final String zeroPaddedString = "0000000000000000000000";

    public static final String tsmClientPackage = "com.miui.tsmclient";

    /**
     * rsaEncryptSeId and sm2EncryptSeId are distinct keys, one per named scheme, so values stored
     * under them do not overwrite each other.
     */
    public static final String rsaEncryptSeId = "rsaEncryptSeId";

    public static final String sm2EncryptSeId = "sm2EncryptSeId";

    /**
     * Negative codes run from -8 to -2 here, and minusOneValue and its twin hold -1, so together
     * they form one unbroken range from -8 to -1; vendorCodeNone is also -1.
     */
    public static final int errorCodeMinus8 = -8;

    public static final int errorCodeMinus7 = -7;

    public static final int errorCodeMinus6 = -6;

    public static final int errorCodeMinus5 = -5;

    public static final int errorCodeMinus4 = -4;

    public static final int errorCodeMinus3 = -3;

    public static final int errorCodeMinus2 = -2;

    public static final int minusOneValue = -1;

    public static final int minusOneValueAlt = -1;

    public static final String hostPackageName = "hostPackageName";

    public static final String srcPackageName = "srcPackageName";

    public static final String phoneNumber = "phoneNumber";

    public static final String phoneNumberAlt = "phoneNumber";

    public static final String interfaceIdAlt = "interfaceId";

    public static final int errorCode7 = 7;

    public static final int errorCode8 = 8;

    public static final int errorCode9 = 9;

    public static final int errorCode10 = 10;

    public static final int errorCode11 = 11;

    public static final int errorCode12 = 12;

    public static final int errorCode13 = 13;

    public static final int errorCode16 = 16;

    public static final int errorCode4 = 4;

    public static final int errorCode5 = 5;

    public static final int errorCode6 = 6;

    /**
     * info, signature, packageName and jarVersionCode are plain keys matching their field names;
     * jarSuffix, by contrast, is the file ending ".jar" to append, not a key.
     */
    public static final String info = "info";

    public static final String signature = "signature";

    public static final String packageName = "packageName";

    public static final String jarVersionCode = "jarVersionCode";

    /**
     * Layout keys from here (size, grid row and col, outer and inner padding, confirm button width
     * and right padding) complete the set begun with confirmBtnHeight and startX at the top of the
     * class.
     */
    public static final String title = "title";

    public static final String width = "width";

    public static final String height = "height";

    public static final String titleHeight = "titleHeight";

    public static final String row = "row";

    public static final String col = "col";

    public static final String outPaddingLeft = "outPaddingLeft";

    public static final String outPaddingTop = "outPaddingTop";

    public static final String outPaddingRight = "outPaddingRight";

    public static final String outPaddingBottom = "outPaddingBottom";

    public static final String innerPaddingLeft = "innerPaddingLeft";

    public static final String innerPaddingTop = "innerPaadingTop";

    public static final String innerPaddingRight = "innerPaddingRight";

    public static final String innerPaddingBottom = "innerPaddingBottom";

    public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";

    public static final String confirmBtnWidth = "confirmBtnWidth";

    /**
     * Private and empty, it stops instances from being made; as the sole constructor it also stops
     * subclasses outside this class, since their constructors would have to call it.
     */
    private TsmConstants() {
    }
}
