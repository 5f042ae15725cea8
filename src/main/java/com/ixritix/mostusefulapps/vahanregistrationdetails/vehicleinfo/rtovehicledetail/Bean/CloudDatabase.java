/*
 * Holds one shared set of app settings: feature switches, ad placement options, endpoint
 * addresses, keys, message texts, three nine-slot groups of link and icon pairs, and a block of
 * integer identifiers. A single instance is built when the class is initialised, and both static
 * accessors return it, so anything written through a setter or a public field is seen by every
 * later reader of that instance. The class loads, parses and checks nothing. Apart from the int
 * fields and the Long SMS number, every value is kept as a plain string, and callers decide how to
 * interpret switches and numbers. Until some caller fills them in, object fields read null and int
 * fields read 0.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. An object made
 * with new is separate from the shared instance, starts fully unset, and is never returned by
 * either static accessor.
 */
public class CloudDatabase {
    /**
     * Created eagerly during class initialisation, so it already exists before the first call to
     * either accessor and needs no null check or lazy creation. Final fixes the reference only;
     * every field of the object stays writable.
     */
    private static final CloudDatabase ourFirebase = new CloudDatabase();
    private String contactEmail;
    private String packageName;
    /**
     * Kept as text like the other delay and frequency values. A caller that needs a number must
     * parse it. Integer.parseInt("3") gives 3, but parsing null or non-digit text throws
     * NumberFormatException, and this class supplies no fallback.
     */
    private String ratingDelay;
    private String ratingFrequency;
    private String showInterstitial;
    private String showNative;
    /**
     * The only field in this private block that starts with a capital letter. Its accessors still
     * use the usual getShowNativeOnMain and setShowNativeOnMain spelling, so callers never see the
     * odd capitalisation.
     */
    private String ShowNativeOnMain;
    private String upgradeAppMessage;
    /**
     * A primitive int, so it reads 0 rather than null before it is set, and an unset value cannot
     * be told apart from a real 0. For example, a check such as installed 5 below required 0 is
     * false, so nothing in the value itself signals that it was never loaded.
     */
    private int upgradeAppVersion;
    private String authUrl;
    /**
     * The four values starting here are stored and returned exactly as given. Nothing in the class
     * joins, hashes, compares or checks them, so how they are combined is decided entirely outside
     * this class.
     */
    private String mparivahanLockOne;
    private String mparivahanLockTwo;
    private String mparivahanLockThree;
    private String mparivahanLockSalt;
    private String mparivahanURL;
    private String parivahanURL;
    private String searchType;
    /**
     * A boxed Long, unlike the int fields, so it starts as null. Assigning the getter's result to
     * a primitive long auto-unboxes it and throws NullPointerException until a value has been set.
     */
    private Long vahanSMSNum;
    private String vahanSMSText;
    private String vehicleNotFound;
    private String webViewURL;
    private String apiKey;
    private String showFuelPrice;
    private String showCelebCars;
    private String celebCarsAPI;
    private String fuelURL;
    private String fuelStateURl;
    private String showInterstitialOnMain;
    private String newsAPI;
    private String brandsAPI;
    private String modelsAPI;
    private String variantsAPI;
    private String variantFeaturesAPI;
    private String fuleState;
    private String fuelCity;
    private String testAPI;
    private String codesUrl;
    private String authUrlDL;
    /**
     * The ourApp groups are public, so callers can read or assign these fields directly as well as
     * through the accessors. Both paths touch the same storage, and a direct write skips nothing,
     * because the setters do no work beyond the assignment.
     */
    public String ourApp1Link;
    public String ourApp1icon;
    public String ourApp2Link;
    public String ourApp2icon;
    public String ourApp3Link;
    public String ourApp3icon;
    public String ourApp4Link;
    public String ourApp4icon;
    public String ourApp5Link;
    public String ourApp5icon;
    public String ourApp6Link;
    public String ourApp6icon;
    public String ourApp7Link;
    public String ourApp7icon;
    public String ourApp8Link;
    public String ourApp8icon;
    public String ourApp9Link;
    public String ourApp9icon;

    /**
     * A second nine-slot group with the same link and icon pairing. The In suffix keeps these
     * fields apart from the group above, and a value set in one group never appears in another.
     */
    public String ourApp1LinkIn;
    public String ourApp1iconIn;
    public String ourApp2LinkIn;
    public String ourApp2iconIn;
    public String ourApp3LinkIn;
    public String ourApp3iconIn;
    public String ourApp4LinkIn;
    public String ourApp4iconIn;
    public String ourApp5LinkIn;
    public String ourApp5iconIn;
    public String ourApp6LinkIn;
    public String ourApp6iconIn;
    public String ourApp7LinkIn;
    public String ourApp7iconIn;
    public String ourApp8LinkIn;
    public String ourApp8iconIn;
    public String ourApp9LinkIn;
    public String ourApp9iconIn;

    /**
     * The third nine-slot group, with the Slide suffix, the same link and icon pairing, and the
     * same direct public access as the two groups above.
     */
    public String ourApp1LinkSlide;
    public String ourApp1iconSlide;
    public String ourApp2LinkSlide;
    public String ourApp2iconSlide;
    public String ourApp3LinkSlide;
    public String ourApp3iconSlide;
    public String ourApp4LinkSlide;
    public String ourApp4iconSlide;
    public String ourApp5LinkSlide;
    public String ourApp5iconSlide;
    public String ourApp6LinkSlide;
    public String ourApp6iconSlide;
    public String ourApp7LinkSlide;
    public String ourApp7iconSlide;
    public String ourApp8LinkSlide;
    public String ourApp8iconSlide;
    public String ourApp9LinkSlide;
    public String ourApp9iconSlide;

    /**
     * These switches are stored as strings and the class gives them no default. A switch that was
     * never set reads null, so each caller must decide how null compares with its own on value.
     * Call equals on the literal rather than on the field to avoid a NullPointerException.
     */
    public String geag_showOurAppIcons;
    public String geag_showOurAppInterstitials;
    public String geag_showOurAppSlides;
    public String geag_enableCelebVehicles;
    public String geag_enableLicenseTest;
    public String geag_enableNews;
    public String geag_enableVehiclePrices;
    public String geag_vehicleSearchAP;
    public String geag_vehicleSearchTS;
    public String incorrectLayout;
    public String new_search_url;
    public String geag_rto_address_in_search;
    public String rto_signals;
    /**
     * Private again from here, so these fields can be changed only through their setters. Like
     * ratingDelay, this delay is text, and any numeric use depends on the caller's parsing.
     */
    private String loadingDelay;
    private String newScrapingSearch;
    /**
     * Starts with a capital letter, like ShowNativeOnMain. It is read and written through
     * getAdRotationPolicy and setAdRotationPolicy, and the same applies to AdRotationPolicyNative
     * and the four Only fields below.
     */
    private String AdRotationPolicy;
    private String facebookNativeId;
    private String facebookInterstitialId;
    /**
     * The stored switch and storeInDBUrl below are separate fields. Setting one neither requires
     * nor checks the other, so a reader may find the switch set while the address is still null.
     */
    private String storeInDB;
    private String AdRotationPolicyNative;
    private String InterstitialOnlyFB;
    private String InterstitialOnlyGoogle;
    private String NativeOnlyFB;
    private String NativeOnlyGoogle;
    private String ourDBUrl;
    private String storeInDBUrl;
    private String showInterstitialOnLaunchFBAd;
    /**
     * Public again from here to the end of the string fields, so these values can be assigned
     * either directly or through their accessors.
     */
    public String bannerOnMain;
    public String VahanScraping;
    /**
     * The keys and cookies fields below each hold a single string. Any splitting into separate
     * parts happens outside this class, which returns the text unchanged.
     */
    public String VScrapingUrl;
    public String VScrapingKeys;
    public String VScrapingCookies;
    public String covidSearch;
    public String showEChallan;
    public String eChallanRC;
    public String eChallanDL;
    public String showNewCeleb;
    public String vaccineSearch;
    public String vaccineUrl;
    public String vaccineParam;
    public String symentAppLovinID;
    public String asymentAppLovinID;
    /**
     * Held as a plain string and returned unchanged. The class performs no decoding, derivation or
     * length check, so any format the value must have is enforced, if at all, by its users.
     */
    public String AESKey;
    public String marchSign;
    public String marchAgain;
    public String removeStars;
    public String userLogin;
    public String checkRegister;
    public String checkLogin;
    public String verifyOTP;
    public String checkDet;
    public String keyOurServer;
    public String keyOurServerURL;
    public String obvheader;
    public String resaleSelection;
    public String mAuth;
    public String storeToken;
    public String checkTokens;
    public String mpInterstitialID;
    public String showResale;
    public String resaleValue;
    public String checkNameRegister;
    public String checkNewOtp;
    public String showAffiliation;
    public String affilImage;
    public String affilLink;

    /**
     * Every getter in this class returns the stored reference directly, and every setter
     * overwrites it without checks. Null or empty text is accepted and later handed back exactly
     * as it was given.
     */
    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * Setters are unsynchronised writes to the shared instance, and no field is volatile. A value
     * set on one thread is guaranteed visible to another only when the two threads are ordered by
     * something else, such as a lock or starting a thread after the write.
     */
    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRatingDelay() {
        return ratingDelay;
    }

    public void setRatingDelay(String ratingDelay) {
        this.ratingDelay = ratingDelay;
    }

    public String getRatingFrequency() {
        return ratingFrequency;
    }

    public void setRatingFrequency(String ratingFrequency) {
        this.ratingFrequency = ratingFrequency;
    }

    public String getShowInterstitial() {
        return showInterstitial;
    }

    public void setShowInterstitial(String showInterstitial) {
        this.showInterstitial = showInterstitial;
    }

    public String getShowNative() {
        return showNative;
    }

    public void setShowNative(String showNative) {
        this.showNative = showNative;
    }

    public String getShowNativeOnMain() {
        return ShowNativeOnMain;
    }

    public void setShowNativeOnMain(String showNativeOnMain) {
        // No this prefix is needed here. The parameter showNativeOnMain and the field
        // ShowNativeOnMain differ in case, and Java treats them as distinct names. A parameter
        // spelled exactly like the field would shadow it and turn this line into a
        // self-assignment.
        ShowNativeOnMain = showNativeOnMain;
    }

    public String getUpgradeAppMessage() {
        return upgradeAppMessage;
    }

    public void setUpgradeAppMessage(String upgradeAppMessage) {
        this.upgradeAppMessage = upgradeAppMessage;
    }

    public int getUpgradeAppVersion() {
        return upgradeAppVersion;
    }

    /**
     * Takes a primitive int. Passing a boxed Integer unboxes it at the call site and throws
     * NullPointerException if that Integer is null, so the field cannot be reset to an unset state
     * this way.
     */
    public void setUpgradeAppVersion(int upgradeAppVersion) {
        this.upgradeAppVersion = upgradeAppVersion;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getMparivahanLockOne() {
        return mparivahanLockOne;
    }

    public void setMparivahanLockOne(String mparivahanLockOne) {
        this.mparivahanLockOne = mparivahanLockOne;
    }

    public String getMparivahanLockTwo() {
        return mparivahanLockTwo;
    }

    public void setMparivahanLockTwo(String mparivahanLockTwo) {
        this.mparivahanLockTwo = mparivahanLockTwo;
    }

    public String getMparivahanLockThree() {
        return mparivahanLockThree;
    }

    public void setMparivahanLockThree(String mparivahanLockThree) {
        this.mparivahanLockThree = mparivahanLockThree;
    }

    public String getMparivahanLockSalt() {
        return mparivahanLockSalt;
    }

    public void setMparivahanLockSalt(String mparivahanLockSalt) {
        this.mparivahanLockSalt = mparivahanLockSalt;
    }

    public String getMparivahanURL() {
        return mparivahanURL;
    }

    public void setMparivahanURL(String mparivahanURL) {
        this.mparivahanURL = mparivahanURL;
    }

    public String getParivahanURL() {
        return parivahanURL;
    }

    public void setParivahanURL(String parivahanURL) {
        this.parivahanURL = parivahanURL;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public Long getVahanSMSNum() {
        return vahanSMSNum;
    }

    /**
     * Accepts null, which puts the field back into its unset state. Any later unboxing by a caller
     * then throws NullPointerException.
     */
    public void setVahanSMSNum(Long vahanSMSNum) {
        this.vahanSMSNum = vahanSMSNum;
    }

    public String getVahanSMSText() {
        return vahanSMSText;
    }

    public void setVahanSMSText(String vahanSMSText) {
        this.vahanSMSText = vahanSMSText;
    }

    public String getVehicleNotFound() {
        return vehicleNotFound;
    }

    public void setVehicleNotFound(String vehicleNotFound) {
        this.vehicleNotFound = vehicleNotFound;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public void setWebViewURL(String webViewURL) {
        this.webViewURL = webViewURL;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getShowFuelPrice() {
        return showFuelPrice;
    }

    public void setShowFuelPrice(String showFuelPrice) {
        this.showFuelPrice = showFuelPrice;
    }

    public String getShowCelebCars() {
        return showCelebCars;
    }

    public void setShowCelebCars(String showCelebCars) {
        this.showCelebCars = showCelebCars;
    }

    public String getCelebCarsAPI() {
        return celebCarsAPI;
    }

    public void setCelebCarsAPI(String celebCarsAPI) {
        this.celebCarsAPI = celebCarsAPI;
    }

    public String getFuelURL() {
        return fuelURL;
    }

    public void setFuelURL(String fuelURL) {
        this.fuelURL = fuelURL;
    }

    /**
     * The accessor names copy the field's spelling exactly, so callers must use getFuelStateURl
     * and setFuelStateURl as written.
     */
    public String getFuelStateURl() {
        return fuelStateURl;
    }

    public void setFuelStateURl(String fuelStateURl) {
        this.fuelStateURl = fuelStateURl;
    }

    public String getShowInterstitialOnMain() {
        return showInterstitialOnMain;
    }

    public void setShowInterstitialOnMain(String showInterstitialOnMain) {
        this.showInterstitialOnMain = showInterstitialOnMain;
    }

    public String getNewsAPI() {
        return newsAPI;
    }

    public void setNewsAPI(String newsAPI) {
        this.newsAPI = newsAPI;
    }

    public String getBrandsAPI() {
        return brandsAPI;
    }

    public void setBrandsAPI(String brandsAPI) {
        this.brandsAPI = brandsAPI;
    }

    public String getModelsAPI() {
        return modelsAPI;
    }

    public void setModelsAPI(String modelsAPI) {
        this.modelsAPI = modelsAPI;
    }

    public String getVariantsAPI() {
        return variantsAPI;
    }

    public void setVariantsAPI(String variantsAPI) {
        this.variantsAPI = variantsAPI;
    }

    public String getVariantFeaturesAPI() {
        return variantFeaturesAPI;
    }

    public void setVariantFeaturesAPI(String variantFeaturesAPI) {
        this.variantFeaturesAPI = variantFeaturesAPI;
    }

    public String getFuleState() {
        return fuleState;
    }

    public void setFuleState(String fuleState) {
        this.fuleState = fuleState;
    }

    public String getFuelCity() {
        return fuelCity;
    }

    public void setFuelCity(String fuelCity) {
        this.fuelCity = fuelCity;
    }

    public String getTestAPI() {
        return testAPI;
    }

    public void setTestAPI(String testAPI) {
        this.testAPI = testAPI;
    }

    public String getCodesUrl() {
        return codesUrl;
    }

    public void setCodesUrl(String codesUrl) {
        this.codesUrl = codesUrl;
    }

    public String getAuthUrlDL() {
        return authUrlDL;
    }

    public void setAuthUrlDL(String authUrlDL) {
        this.authUrlDL = authUrlDL;
    }

    public String getOurApp1Link() {
        return ourApp1Link;
    }

    public void setOurApp1Link(String ourApp1Link) {
        this.ourApp1Link = ourApp1Link;
    }

    public String getOurApp1icon() {
        return ourApp1icon;
    }

    public void setOurApp1icon(String ourApp1icon) {
        this.ourApp1icon = ourApp1icon;
    }

    public String getOurApp2Link() {
        return ourApp2Link;
    }

    public void setOurApp2Link(String ourApp2Link) {
        this.ourApp2Link = ourApp2Link;
    }

    public String getOurApp2icon() {
        return ourApp2icon;
    }

    public void setOurApp2icon(String ourApp2icon) {
        this.ourApp2icon = ourApp2icon;
    }

    public String getOurApp3Link() {
        return ourApp3Link;
    }

    public void setOurApp3Link(String ourApp3Link) {
        this.ourApp3Link = ourApp3Link;
    }

    public String getOurApp3icon() {
        return ourApp3icon;
    }

    public void setOurApp3icon(String ourApp3icon) {
        this.ourApp3icon = ourApp3icon;
    }

    public String getOurApp4Link() {
        return ourApp4Link;
    }

    public void setOurApp4Link(String ourApp4Link) {
        this.ourApp4Link = ourApp4Link;
    }

    public String getOurApp4icon() {
        return ourApp4icon;
    }

    public void setOurApp4icon(String ourApp4icon) {
        this.ourApp4icon = ourApp4icon;
    }

    public String getOurApp5Link() {
        return ourApp5Link;
    }

    public void setOurApp5Link(String ourApp5Link) {
        this.ourApp5Link = ourApp5Link;
    }

    public String getOurApp5icon() {
        return ourApp5icon;
    }

    public void setOurApp5icon(String ourApp5icon) {
        this.ourApp5icon = ourApp5icon;
    }

    public String getOurApp6Link() {
        return ourApp6Link;
    }

    public void setOurApp6Link(String ourApp6Link) {
        this.ourApp6Link = ourApp6Link;
    }

    public String getOurApp6icon() {
        return ourApp6icon;
    }

    public void setOurApp6icon(String ourApp6icon) {
        this.ourApp6icon = ourApp6icon;
    }

    public String getOurApp7Link() {
        return ourApp7Link;
    }

    public void setOurApp7Link(String ourApp7Link) {
        this.ourApp7Link = ourApp7Link;
    }

    public String getOurApp7icon() {
        return ourApp7icon;
    }

    public void setOurApp7icon(String ourApp7icon) {
        this.ourApp7icon = ourApp7icon;
    }

    public String getOurApp8Link() {
        return ourApp8Link;
    }

    public void setOurApp8Link(String ourApp8Link) {
        this.ourApp8Link = ourApp8Link;
    }

    public String getOurApp8icon() {
        return ourApp8icon;
    }

    public void setOurApp8icon(String ourApp8icon) {
        this.ourApp8icon = ourApp8icon;
    }

    public String getOurApp9Link() {
        return ourApp9Link;
    }

    public void setOurApp9Link(String ourApp9Link) {
        this.ourApp9Link = ourApp9Link;
    }

    public String getOurApp9icon() {
        return ourApp9icon;
    }

    public void setOurApp9icon(String ourApp9icon) {
        this.ourApp9icon = ourApp9icon;
    }

    public String getOurApp1LinkIn() {
        return ourApp1LinkIn;
    }

    public void setOurApp1LinkIn(String ourApp1LinkIn) {
        this.ourApp1LinkIn = ourApp1LinkIn;
    }

    public String getOurApp1iconIn() {
        return ourApp1iconIn;
    }

    public void setOurApp1iconIn(String ourApp1iconIn) {
        this.ourApp1iconIn = ourApp1iconIn;
    }

    public String getOurApp2LinkIn() {
        return ourApp2LinkIn;
    }

    public void setOurApp2LinkIn(String ourApp2LinkIn) {
        this.ourApp2LinkIn = ourApp2LinkIn;
    }

    public String getOurApp2iconIn() {
        return ourApp2iconIn;
    }

    public void setOurApp2iconIn(String ourApp2iconIn) {
        this.ourApp2iconIn = ourApp2iconIn;
    }

    public String getOurApp3LinkIn() {
        return ourApp3LinkIn;
    }

    public void setOurApp3LinkIn(String ourApp3LinkIn) {
        this.ourApp3LinkIn = ourApp3LinkIn;
    }

    public String getOurApp3iconIn() {
        return ourApp3iconIn;
    }

    public void setOurApp3iconIn(String ourApp3iconIn) {
        this.ourApp3iconIn = ourApp3iconIn;
    }

    public String getOurApp4LinkIn() {
        return ourApp4LinkIn;
    }

    public void setOurApp4LinkIn(String ourApp4LinkIn) {
        this.ourApp4LinkIn = ourApp4LinkIn;
    }

    public String getOurApp4iconIn() {
        return ourApp4iconIn;
    }

    public void setOurApp4iconIn(String ourApp4iconIn) {
        this.ourApp4iconIn = ourApp4iconIn;
    }

    public String getOurApp5LinkIn() {
        return ourApp5LinkIn;
    }

    public void setOurApp5LinkIn(String ourApp5LinkIn) {
        this.ourApp5LinkIn = ourApp5LinkIn;
    }

    public String getOurApp5iconIn() {
        return ourApp5iconIn;
    }

    public void setOurApp5iconIn(String ourApp5iconIn) {
        this.ourApp5iconIn = ourApp5iconIn;
    }

    public String getOurApp6LinkIn() {
        return ourApp6LinkIn;
    }

    public void setOurApp6LinkIn(String ourApp6LinkIn) {
        this.ourApp6LinkIn = ourApp6LinkIn;
    }

    public String getOurApp6iconIn() {
        return ourApp6iconIn;
    }

    public void setOurApp6iconIn(String ourApp6iconIn) {
        this.ourApp6iconIn = ourApp6iconIn;
    }

    public String getOurApp7LinkIn() {
        return ourApp7LinkIn;
    }

    public void setOurApp7LinkIn(String ourApp7LinkIn) {
        this.ourApp7LinkIn = ourApp7LinkIn;
    }

    public String getOurApp7iconIn() {
        return ourApp7iconIn;
    }

    public void setOurApp7iconIn(String ourApp7iconIn) {
        this.ourApp7iconIn = ourApp7iconIn;
    }

    public String getOurApp8LinkIn() {
        return ourApp8LinkIn;
    }

    public void setOurApp8LinkIn(String ourApp8LinkIn) {
        this.ourApp8LinkIn = ourApp8LinkIn;
    }

    public String getOurApp8iconIn() {
        return ourApp8iconIn;
    }

    public void setOurApp8iconIn(String ourApp8iconIn) {
        this.ourApp8iconIn = ourApp8iconIn;
    }

    public String getOurApp9LinkIn() {
        return ourApp9LinkIn;
    }

    public void setOurApp9LinkIn(String ourApp9LinkIn) {
        this.ourApp9LinkIn = ourApp9LinkIn;
    }

    public String getOurApp9iconIn() {
        return ourApp9iconIn;
    }

    public void setOurApp9iconIn(String ourApp9iconIn) {
        this.ourApp9iconIn = ourApp9iconIn;
    }

    public String getOurApp1LinkSlide() {
        return ourApp1LinkSlide;
    }

    public void setOurApp1LinkSlide(String ourApp1LinkSlide) {
        this.ourApp1LinkSlide = ourApp1LinkSlide;
    }

    public String getOurApp1iconSlide() {
        return ourApp1iconSlide;
    }

    public void setOurApp1iconSlide(String ourApp1iconSlide) {
        this.ourApp1iconSlide = ourApp1iconSlide;
    }

    public String getOurApp2LinkSlide() {
        return ourApp2LinkSlide;
    }

    public void setOurApp2LinkSlide(String ourApp2LinkSlide) {
        this.ourApp2LinkSlide = ourApp2LinkSlide;
    }

    public String getOurApp2iconSlide() {
        return ourApp2iconSlide;
    }

    public void setOurApp2iconSlide(String ourApp2iconSlide) {
        this.ourApp2iconSlide = ourApp2iconSlide;
    }

    public String getOurApp3LinkSlide() {
        return ourApp3LinkSlide;
    }

    public void setOurApp3LinkSlide(String ourApp3LinkSlide) {
        this.ourApp3LinkSlide = ourApp3LinkSlide;
    }

    public String getOurApp3iconSlide() {
        return ourApp3iconSlide;
    }

    public void setOurApp3iconSlide(String ourApp3iconSlide) {
        this.ourApp3iconSlide = ourApp3iconSlide;
    }

    public String getOurApp4LinkSlide() {
        return ourApp4LinkSlide;
    }

    public void setOurApp4LinkSlide(String ourApp4LinkSlide) {
        this.ourApp4LinkSlide = ourApp4LinkSlide;
    }

    public String getOurApp4iconSlide() {
        return ourApp4iconSlide;
    }

    public void setOurApp4iconSlide(String ourApp4iconSlide) {
        this.ourApp4iconSlide = ourApp4iconSlide;
    }

    public String getOurApp5LinkSlide() {
        return ourApp5LinkSlide;
    }

    public void setOurApp5LinkSlide(String ourApp5LinkSlide) {
        this.ourApp5LinkSlide = ourApp5LinkSlide;
    }

    public String getOurApp5iconSlide() {
        return ourApp5iconSlide;
    }

    public void setOurApp5iconSlide(String ourApp5iconSlide) {
        this.ourApp5iconSlide = ourApp5iconSlide;
    }

    public String getOurApp6LinkSlide() {
        return ourApp6LinkSlide;
    }

    public void setOurApp6LinkSlide(String ourApp6LinkSlide) {
        this.ourApp6LinkSlide = ourApp6LinkSlide;
    }

    public String getOurApp6iconSlide() {
        return ourApp6iconSlide;
    }

    public void setOurApp6iconSlide(String ourApp6iconSlide) {
        this.ourApp6iconSlide = ourApp6iconSlide;
    }

    public String getOurApp7LinkSlide() {
        return ourApp7LinkSlide;
    }

    public void setOurApp7LinkSlide(String ourApp7LinkSlide) {
        this.ourApp7LinkSlide = ourApp7LinkSlide;
    }

    public String getOurApp7iconSlide() {
        return ourApp7iconSlide;
    }

    public void setOurApp7iconSlide(String ourApp7iconSlide) {
        this.ourApp7iconSlide = ourApp7iconSlide;
    }

    public String getOurApp8LinkSlide() {
        return ourApp8LinkSlide;
    }

    public void setOurApp8LinkSlide(String ourApp8LinkSlide) {
        this.ourApp8LinkSlide = ourApp8LinkSlide;
    }

    public String getOurApp8iconSlide() {
        return ourApp8iconSlide;
    }

    public void setOurApp8iconSlide(String ourApp8iconSlide) {
        this.ourApp8iconSlide = ourApp8iconSlide;
    }

    public String getOurApp9LinkSlide() {
        return ourApp9LinkSlide;
    }

    public void setOurApp9LinkSlide(String ourApp9LinkSlide) {
        this.ourApp9LinkSlide = ourApp9LinkSlide;
    }

    public String getOurApp9iconSlide() {
        return ourApp9iconSlide;
    }

    public void setOurApp9iconSlide(String ourApp9iconSlide) {
        this.ourApp9iconSlide = ourApp9iconSlide;
    }

    public String getGeag_showOurAppIcons() {
        return geag_showOurAppIcons;
    }

    public void setGeag_showOurAppIcons(String geag_showOurAppIcons) {
        this.geag_showOurAppIcons = geag_showOurAppIcons;
    }

    public String getGeag_showOurAppInterstitials() {
        return geag_showOurAppInterstitials;
    }

    public void setGeag_showOurAppInterstitials(String geag_showOurAppInterstitials) {
        this.geag_showOurAppInterstitials = geag_showOurAppInterstitials;
    }

    public String getGeag_showOurAppSlides() {
        return geag_showOurAppSlides;
    }

    public void setGeag_showOurAppSlides(String geag_showOurAppSlides) {
        this.geag_showOurAppSlides = geag_showOurAppSlides;
    }

    public String getGeag_enableCelebVehicles() {
        return geag_enableCelebVehicles;
    }

    public void setGeag_enableCelebVehicles(String geag_enableCelebVehicles) {
        this.geag_enableCelebVehicles = geag_enableCelebVehicles;
    }

    public String getGeag_enableLicenseTest() {
        return geag_enableLicenseTest;
    }

    public void setGeag_enableLicenseTest(String geag_enableLicenseTest) {
        this.geag_enableLicenseTest = geag_enableLicenseTest;
    }

    public String getGeag_enableNews() {
        return geag_enableNews;
    }

    public void setGeag_enableNews(String geag_enableNews) {
        this.geag_enableNews = geag_enableNews;
    }

    public String getGeag_enableVehiclePrices() {
        return geag_enableVehiclePrices;
    }

    public void setGeag_enableVehiclePrices(String geag_enableVehiclePrices) {
        this.geag_enableVehiclePrices = geag_enableVehiclePrices;
    }

    public String getGeag_vehicleSearchAP() {
        return geag_vehicleSearchAP;
    }

    public void setGeag_vehicleSearchAP(String geag_vehicleSearchAP) {
        this.geag_vehicleSearchAP = geag_vehicleSearchAP;
    }

    public String getGeag_vehicleSearchTS() {
        return geag_vehicleSearchTS;
    }

    public void setGeag_vehicleSearchTS(String geag_vehicleSearchTS) {
        this.geag_vehicleSearchTS = geag_vehicleSearchTS;
    }

    public String getIncorrectLayout() {
        return incorrectLayout;
    }

    public void setIncorrectLayout(String incorrectLayout) {
        this.incorrectLayout = incorrectLayout;
    }

    public String getNew_search_url() {
        return new_search_url;
    }

    public void setNew_search_url(String new_search_url) {
        this.new_search_url = new_search_url;
    }

    public String getGeag_rto_address_in_search() {
        return geag_rto_address_in_search;
    }

    public void setGeag_rto_address_in_search(String geag_rto_address_in_search) {
        this.geag_rto_address_in_search = geag_rto_address_in_search;
    }

    public String getRto_signals() {
        return rto_signals;
    }

    public void setRto_signals(String rto_signals) {
        this.rto_signals = rto_signals;
    }

    public String getLoadingDelay() {
        return loadingDelay;
    }

    public void setLoadingDelay(String loadingDelay) {
        this.loadingDelay = loadingDelay;
    }

    public String getNewScrapingSearch() {
        return newScrapingSearch;
    }

    public void setNewScrapingSearch(String newScrapingSearch) {
        this.newScrapingSearch = newScrapingSearch;
    }

    public String getAdRotationPolicy() {
        return AdRotationPolicy;
    }

    public void setAdRotationPolicy(String adRotationPolicy) {
        AdRotationPolicy = adRotationPolicy;
    }

    public String getFacebookNativeId() {
        return facebookNativeId;
    }

    public void setFacebookNativeId(String facebookNativeId) {
        this.facebookNativeId = facebookNativeId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public void setFacebookInterstitialId(String facebookInterstitialId) {
        this.facebookInterstitialId = facebookInterstitialId;
    }

    public String getStoreInDB() {
        return storeInDB;
    }

    public void setStoreInDB(String storeInDB) {
        this.storeInDB = storeInDB;
    }

    public String getAdRotationPolicyNative() {
        return AdRotationPolicyNative;
    }

    public void setAdRotationPolicyNative(String adRotationPolicyNative) {
        AdRotationPolicyNative = adRotationPolicyNative;
    }

    public String getInterstitialOnlyFB() {
        return InterstitialOnlyFB;
    }

    public void setInterstitialOnlyFB(String interstitialOnlyFB) {
        InterstitialOnlyFB = interstitialOnlyFB;
    }

    public String getInterstitialOnlyGoogle() {
        return InterstitialOnlyGoogle;
    }

    public void setInterstitialOnlyGoogle(String interstitialOnlyGoogle) {
        InterstitialOnlyGoogle = interstitialOnlyGoogle;
    }

    public String getNativeOnlyFB() {
        return NativeOnlyFB;
    }

    public void setNativeOnlyFB(String nativeOnlyFB) {
        NativeOnlyFB = nativeOnlyFB;
    }

    public String getNativeOnlyGoogle() {
        return NativeOnlyGoogle;
    }

    public void setNativeOnlyGoogle(String nativeOnlyGoogle) {
        NativeOnlyGoogle = nativeOnlyGoogle;
    }

    public String getOurDBUrl() {
        return ourDBUrl;
    }

    public void setOurDBUrl(String ourDBUrl) {
        this.ourDBUrl = ourDBUrl;
    }

    public String getStoreInDBUrl() {
        return storeInDBUrl;
    }

    public void setStoreInDBUrl(String storeInDBUrl) {
        this.storeInDBUrl = storeInDBUrl;
    }

    public String getShowInterstitialOnLaunchFBAd() {
        return showInterstitialOnLaunchFBAd;
    }

    public void setShowInterstitialOnLaunchFBAd(String showInterstitialOnLaunchFBAd) {
        this.showInterstitialOnLaunchFBAd = showInterstitialOnLaunchFBAd;
    }

    public String getBannerOnMain() {
        return bannerOnMain;
    }

    public void setBannerOnMain(String bannerOnMain) {
        this.bannerOnMain = bannerOnMain;
    }

    public String getVahanScraping() {
        return VahanScraping;
    }

    public void setVahanScraping(String vahanScraping) {
        VahanScraping = vahanScraping;
    }

    /**
     * The three scraping values, the URL, the keys and the cookies, are independent fields.
     * Setting the URL does not clear or check the other two, so a reader may see a mix of old and
     * new values if they are updated one at a time.
     */
    public String getVScrapingUrl() {
        return VScrapingUrl;
    }

    public void setVScrapingUrl(String vScrapingUrl) {
        VScrapingUrl = vScrapingUrl;
    }

    public String getVScrapingKeys() {
        return VScrapingKeys;
    }

    public void setVScrapingKeys(String vScrapingKeys) {
        VScrapingKeys = vScrapingKeys;
    }

    public String getVScrapingCookies() {
        return VScrapingCookies;
    }

    public void setVScrapingCookies(String vScrapingCookies) {
        VScrapingCookies = vScrapingCookies;
    }

    public String getCovidSearch() {
        return covidSearch;
    }

    public void setCovidSearch(String covidSearch) {
        this.covidSearch = covidSearch;
    }

    public String getShowEChallan() {
        return showEChallan;
    }

    public void setShowEChallan(String showEChallan) {
        this.showEChallan = showEChallan;
    }

    /**
     * Uses a lowercase e after get, matching the field eChallanRC, unlike the capitalised pattern
     * of most getters here. Callers must use exactly this spelling, and the same holds for
     * geteChallanDL and seteChallanDL.
     */
    public String geteChallanRC() {
        return eChallanRC;
    }

    public void seteChallanRC(String eChallanRC) {
        this.eChallanRC = eChallanRC;
    }

    public String geteChallanDL() {
        return eChallanDL;
    }

    public void seteChallanDL(String eChallanDL) {
        this.eChallanDL = eChallanDL;
    }

    /**
     * From here on, the accessors no longer follow the order in which the fields are declared. The
     * fields they touch sit in the public block above.
     */
    public String getShowResale() {
        return showResale;
    }

    public void setShowResale(String showResale) {
        this.showResale = showResale;
    }

    /**
     * resaleSelection, resaleValue and showResale are separate fields. None is derived from
     * another, so showing resale data needs each of them set on its own.
     */
    public String getResaleSelection() {
        return resaleSelection;
    }

    public void setResaleSelection(String resaleSelection) {
        this.resaleSelection = resaleSelection;
    }


    public String getResaleValue() {
        return resaleValue;
    }

    public void setResaleValue(String resaleValue) {
        this.resaleValue = resaleValue;
    }

    public String getObvheader() {
        return obvheader;
    }

    public void setObvheader(String obvheader) {
        this.obvheader = obvheader;
    }

    /**
     * The key and its URL are stored separately and never validated against each other. A reader
     * may get one while the other is still null.
     */
    public String getKeyOurServer() {
        return keyOurServer;
    }

    public void setKeyOurServer(String keyOurServer) {
        this.keyOurServer = keyOurServer;
    }

    public String getKeyOurServerURL() {
        return keyOurServerURL;
    }

    public void setKeyOurServerURL(String keyOurServerURL) {
        this.keyOurServerURL = keyOurServerURL;
    }

    /**
     * Returns the single eagerly built instance. It is identical to getOurFirebase, so both names
     * give the same object, and a write made through one is seen through the other.
     */
    public static CloudDatabase getFirebase() {
        return ourFirebase;
    }

    /**
     * A second accessor for the same static reference. It creates nothing and never returns a
     * different object.
     */
    public static CloudDatabase getOurFirebase() {
        return ourFirebase;
    }


    /**
     * Package-private int fields, so other classes in this package can read and write them without
     * accessors. They default to 0, so an unset entry cannot be told apart from an explicit 0.
     */
    int vregNoId;
    int vownerId;
    /**
     * Independent of vownerId. Setting one never updates the other, so callers that need both must
     * set each.
     */
    int old_vownerId;
    int vregDateId;
    int vmodelId;
    int vclassId;
    int vtypeId;

    /**
     * Reads vchasisId, which is declared further down. Inside method bodies Java resolves instance
     * fields regardless of where they are declared, so this order has no effect at run time.
     */
    public int getVchasisId() {
        return vchasisId;
    }

    public void setVchasisId(int vchasisId) {
        this.vchasisId = vchasisId;
    }

    public int getVengineId() {
        return vengineId;
    }

    public void setVengineId(int vengineId) {
        this.vengineId = vengineId;
    }

    public int getVinsuranceId() {
        return vinsuranceId;
    }

    public void setVinsuranceId(int vinsuranceId) {
        this.vinsuranceId = vinsuranceId;
    }

    /**
     * Like the int fields above, these are package-private and default to 0. They are declared
     * after their accessors, and moving them would change nothing.
     */
    int vchasisId;
    int vengineId;
    int vinsuranceId;



    public int getVregNoId() {
        return vregNoId;
    }

    public void setVregNoId(int vregNoId) {
        this.vregNoId = vregNoId;
    }


    public int getVownerId() {
        return vownerId;
    }

    public void setVownerId(int vownerId) {
        this.vownerId = vownerId;
    }


    public int getOld_vownerId() {
        return old_vownerId;
    }

    public void setOld_vownerId(int old_vownerId) {
        this.old_vownerId = old_vownerId;
    }

    public int getVregDateId() {
        return vregDateId;
    }

    public void setVregDateId(int vregDateId) {
        this.vregDateId = vregDateId;
    }

    public int getVmodelId() {
        return vmodelId;
    }

    public void setVmodelId(int vmodelId) {
        this.vmodelId = vmodelId;
    }

    public int getVclassId() {
        return vclassId;
    }

    public void setVclassId(int vclassId) {
        this.vclassId = vclassId;
    }

    public int getVtypeId() {
        return vtypeId;
    }

    public void setVtypeId(int vtypeId) {
        this.vtypeId = vtypeId;
    }

    /**
     * Independent of showCelebCars and geag_enableCelebVehicles. Setting one of these switches
     * leaves the others untouched, so each reader sees only the field it reads.
     */
    public String getShowNewCeleb() {
        return showNewCeleb;
    }

    public void setShowNewCeleb(String showNewCeleb) {
        this.showNewCeleb = showNewCeleb;
    }


    public String getVaccineSearch() {
        return vaccineSearch;
    }

    public void setVaccineSearch(String vaccineSearch) {
        this.vaccineSearch = vaccineSearch;
    }

    /**
     * The vaccine search switch, URL and parameter are three separate strings. Nothing combines
     * the URL and the parameter here, so any joining or encoding happens in the caller.
     */
    public String getVaccineUrl() {
        return vaccineUrl;
    }

    public void setVaccineUrl(String vaccineUrl) {
        this.vaccineUrl = vaccineUrl;
    }
    public String getVaccineParam() {
        return vaccineParam;
    }

    public void setVaccineParam(String vaccineParam) {
        this.vaccineParam = vaccineParam;
    }

    /**
     * This field differs from asymentAppLovinID only by the leading a. The two are independent,
     * and calling the wrong accessor silently returns or overwrites the other value without any
     * error.
     */
    public String getSymentAppLovinID() {
        return symentAppLovinID;
    }

    public void setSymentAppLovinID(String symentAppLovinID) {
        this.symentAppLovinID = symentAppLovinID;
    }

    public String getAsymentAppLovinID() {
        return asymentAppLovinID;
    }

    public void setAsymentAppLovinID(String asymentAppLovinID) {
        this.asymentAppLovinID = asymentAppLovinID;
    }

    public String getAESKey() {
        return AESKey;
    }

    public void setAESKey(String aESKey) {
        // Assigned without this for the same reason as the other capitalised fields: the parameter
        // aESKey and the field AESKey are distinct names, so the assignment reaches the field.
        AESKey = aESKey;
    }

    public String getMarchSign() {
        return marchSign;
    }

    public void setMarchSign(String marchSign) {
        this.marchSign = marchSign;
    }

    public String getMarchAgain() {
        return marchAgain;
    }

    public void setMarchAgain(String marchAgain) {
        this.marchAgain = marchAgain;
    }

    public String getRemoveStars() {
        return removeStars;
    }

    public void setRemoveStars(String removeStars) {
        this.removeStars = removeStars;
    }

    /**
     * Each of the login and verification values from here through checkDet is stored on its own.
     * None is built from another field, so changing one never changes the rest.
     */
    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getCheckRegister() {
        return checkRegister;
    }

    public void setCheckRegister(String checkRegister) {
        this.checkRegister = checkRegister;
    }

    public String getCheckLogin() {
        return checkLogin;
    }

    public void setCheckLogin(String checkLogin) {
        this.checkLogin = checkLogin;
    }

    public String getVerifyOTP() {
        return verifyOTP;
    }

    public void setVerifyOTP(String verifyOTP) {
        this.verifyOTP = verifyOTP;
    }

    public String getCheckDet() {
        return checkDet;
    }

    public void setCheckDet(String checkDet) {
        this.checkDet = checkDet;
    }

    /**
     * Uses a lowercase m after get, matching the field mAuth. Callers must use getmAuth and
     * setmAuth exactly as spelled here.
     */
    public String getmAuth() {
        return mAuth;
    }

    public void setmAuth(String mAuth) {
        this.mAuth = mAuth;
    }

    /**
     * storeToken and checkTokens are separate strings with no link between them. Updating one does
     * not refresh or invalidate the other.
     */
    public String getStoreToken() {
        return storeToken;
    }

    public void setStoreToken(String storeToken) {
        this.storeToken = storeToken;
    }

    public String getCheckTokens() {
        return checkTokens;
    }

    public void setCheckTokens(String checkTokens) {
        this.checkTokens = checkTokens;
    }

    public String getMpInterstitialID() {
        return mpInterstitialID;
    }

    public void setMpInterstitialID(String mpInterstitialID) {
        this.mpInterstitialID = mpInterstitialID;
    }

    /**
     * checkNameRegister and checkNewOtp are separate from checkRegister and verifyOTP above.
     * Setting the newer fields leaves the older ones unchanged, and readers of the older fields
     * keep seeing their previous values.
     */
    public String getCheckNameRegister() {
        return checkNameRegister;
    }

    public void setCheckNameRegister(String checkNameRegister) {
        this.checkNameRegister = checkNameRegister;
    }

    public String getCheckNewOtp() {
        return checkNewOtp;
    }

    public void setCheckNewOtp(String checkNewOtp) {
        this.checkNewOtp = checkNewOtp;
    }

    /**
     * The switch, affilImage and affilLink are stored separately. Turning the switch on neither
     * requires nor checks the image and the link, so a reader may see it on while they are still
     * null.
     */
    public String getShowAffiliation() {
        return showAffiliation;
    }

    public void setShowAffiliation(String showAffiliation) {
        this.showAffiliation = showAffiliation;
    }

    public String getAffilImage() {
        return affilImage;
    }

    public void setAffilImage(String affilImage) {
        this.affilImage = affilImage;
    }

    public String getAffilLink() {
        return affilLink;
    }

    /**
     * Like every setter here, this overwrites the field without notifying anyone. Code that copied
     * an earlier value out of the shared instance keeps its old copy until it reads the field
     * again.
     */
    public void setAffilLink(String affilLink) {
        this.affilLink = affilLink;
    }
}
