/*
 * Collects app-wide helpers behind one eagerly created instance. The helpers cover
 * SharedPreferences storage for a rating flag, a stored ad id, recent registration searches,
 * expenses and reminders (each list kept as one JSON array string), the authorization value
 * builder, registration-number splitting, and interstitial dispatch driven by string flags from
 * CloudDatabase.getFirebase(). The authorization path runs authorizationEncodedKey, then
 * baseEncode, then buildAuthKey, which calls insertAT, getChar and nextRandom; getStringPreser
 * reverses one insertAT pass. Every ad method depends on Splash.splashInstance for the loaded
 * interstitial and its reload call, and does nothing while it is null. Each store or remove method
 * reads the whole array under its key, rebuilds it and writes it back with apply.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.OurAd;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.Splash;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.utils.StringUtils;
import com.google.android.gms.ads.AdSize;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single shared instance; the fbNative and fbInterstitial flags are process-wide state read and
 * written by the ad methods below, with no synchronization.
 */
public class AppHelper {

    /**
     * Read and written only through its accessors; no other method in this class touches it.
     */
    private boolean fbNative;
    /**
     * Set to true by displayAD and by the rotation branch of displayFBAD. Nothing in this class
     * sets it back to false, so rotation stays blocked until a caller resets it with the setter.
     */
    private boolean fbInterstitial;
    /**
     * Built when the class loads, so getInstance and getOpenInstance always return this same
     * object without locking.
     */
    private static final AppHelper openInstance = new AppHelper();
    /**
     * Static and replaceable, so every caller of getChar and getAnonymous shares one generator.
     */
    private static Random RANDOM = new Random();
    /**
     * Only digits and uppercase letters, and every inserted or anonymous character is drawn from
     * here.
     */
    private static final String insVal = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Name of the preferences file that holds only the boolean "rating" flag.
     */
    private static final String RATING_PREFERENCES = "vaahanapprating";

    public boolean isFbNative() {
        return fbNative;
    }

    public void setFbNative(boolean fbNative) {
        this.fbNative = fbNative;
    }

    public boolean isFbInterstitial() {
        return fbInterstitial;
    }

    public void setFbInterstitial(boolean fbInterstitial) {
        this.fbInterstitial = fbInterstitial;
    }

    private AppHelper() {
    }

    public static AppHelper getInstance() {
        return openInstance;
    }

    /**
     * Defaults to false, so a fresh install or cleared data reads as not yet rated.
     */
    public boolean ratingIsDone(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
        return prefs.getBoolean("rating", false);
    }

    public void ratingDone(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences(RATING_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // This is the only place that sets the flag, and only ever to true; nothing here clears
        // it.
        editor.putBoolean("rating", true);
        editor.apply();
    }

    public void stok(Context mContext, String seaAdId) {
        // Kept in its own preferences file, separate from the rating flag and the list data.
        SharedPreferences preferences = mContext.getSharedPreferences("M_A_K", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("seaAdId", seaAdId);
        editor.apply();
    }

    public String restorestok(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("M_A_K", Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been stored, so callers must treat an empty
        // result as absent.
        return preferences.getString("seaAdId", "");
    }

    /**
     * Builds the authorization value from the configured API key and the last stored vehicle
     * number ("DL08F007" when none is stored), saves it under "authVal" and returns it. With a
     * null API key the key part is empty, so the value starts straight with the "~" section after
     * two random characters.
     */
    public String authorizationEncodedKey(Context mContext) {
        String authVal = "";
        // Reads from "Vaahan_Master", the same file where the built value is later saved under
        // "authVal".
        SharedPreferences saveEncodedVahan = mContext.getSharedPreferences("Vaahan_Master", Context.MODE_PRIVATE);
        String vahan = saveEncodedVahan.getString("Vaahan", "DL08F007");
        byte[] apika = new byte[0];
        if (CloudDatabase.getFirebase().getApiKey() != null) {
            apika = baseEncode(CloudDatabase.getFirebase().getApiKey());
        }
        // The vehicle part always has input, either the stored number or the default.
        byte[] veha = baseEncode(vahan);
        try {
            // Base64.DEFAULT wraps output every 76 characters and ends it with a newline, so line
            // breaks must be stripped here. Neither insVal nor the random tail can produce '\n',
            // so only those wrap characters are removed. If the exception fires, an empty string
            // is stored and returned.
            authVal = buildAuthKey(apika, veha).toString().replaceAll("\n", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Because buildAuthKey mixes in random characters, each call stores a different value even
        // for the same key and vehicle number.
        mContext.getSharedPreferences("Vaahan_Master", Context.MODE_PRIVATE).edit().putString("authVal", authVal).apply();
        return authVal;
    }


    private static byte[] baseEncode(String text) {
        final byte[] textByte = text.getBytes();
        // DEFAULT mode adds line breaks; authorizationEncodedKey depends on removing them
        // afterwards. getBytes uses the platform default charset.
        return Base64.encode(textByte, Base64.DEFAULT);
    }

    public String decodeBase64(String str) {
        // Builds the String with the platform default charset.
        return new String(org.apache.commons.codec.binary.Base64.decodeBase64(str));
    }

    // Builds the key as: two random chars, padded api key, "~", padded vehicle number, random char, "+", random tail
    static StringBuilder buildAuthKey(byte[] abhii, byte[] veha) throws UnsupportedEncodingException {
        // Base64 output is pure ASCII, so reading it as UTF-8 changes no characters. The first "~"
        // in the result always marks the boundary, because neither Base64 nor insVal contains "~".
        // Only the random tail after it can.
        String apik = insertAT(new String(abhii, "UTF-8"), "a", 1);
        // For the default vehicle number, 8 bytes encode to 12 Base64 characters plus the trailing
        // newline, 13 in all. insertAT turns that into 25 characters, and stripping the newline
        // later leaves 24.
        String vaahan = insertAT(new String(veha, "UTF-8"), "a", 1);
        // The capacity of 100000 only preallocates and does not limit length. The tail after "+"
        // is 0 to 3 characters long, so the total length varies between calls.
        return new StringBuilder(100000).append(getChar(1)).append(getChar(1)).append(apik).append("~").append(vaahan).append(getChar(1)).append("+").append(nextRandom());
    }

    /**
     * 32 characters, each drawn from the 36 symbols of insVal using the shared RANDOM.
     */
    public String getAnonymous() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(insVal.charAt(RANDOM.nextInt(insVal.length())));
        }
        return sb.toString();
    }

    // Puts one random character between every chunk of "at" characters; stringToBeInserted only sizes the buffer
    public static String insertAT(String origString, String stringToBeInserted, int at) {
        // With at = 1 the output has 2n - 1 characters, e.g. "abc" becomes "aXbYc". Empty input
        // gives an empty string. at must be positive: 0 throws on the division.
        StringBuilder newString = new StringBuilder(origString.length() + stringToBeInserted.length() * (origString.length() / at) + 1);

        int index = 0;
        // Starts empty, so no random character comes before the first chunk, and none follows the
        // last.
        String prefix = "";
        while (index < origString.length()) {
            newString.append(prefix);
            // Drawn fresh for every gap, so the inserted characters differ between gaps and
            // between calls.
            prefix = getChar(1);
            // Math.min shortens the final chunk when the length is not a multiple of at; for
            // example, "abcde" with at = 2 gives chunks "ab", "cd" and "e".
            newString.append(origString.substring(index, Math.min(index + at, origString.length())));
            // index advances by at each pass, so the loop runs ceil(n / at) times; 5 characters
            // with at = 2 take 3 passes.
            index += at;
        }
        return newString.toString();
    }

    /**
     * Keeps characters at even indices, which undoes insertAT with at = 1: "aXbYc" becomes "abc".
     */
    public String getStringPreser(String str) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i % 2 == 0)
                res.append(str.charAt(i));
        }
        return res.toString();
    }

    /**
     * Uses the shared RANDOM, so a seeded Random passed to setRANDOM makes these characters
     * reproducible.
     */
    private static String getChar(int size) {
        // Every call site here passes size 1; a size of 0 returns an empty string.
        StringBuilder sb = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            sb.append(insVal.charAt(RANDOM.nextInt(insVal.length())));
        }
        return sb.toString();
    }

    /**
     * Creates its own Random, so setRANDOM has no effect here. Characters fall in code points 32
     * to 127, and the length is 0 to 3.
     */
    private static String nextRandom() {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        // nextInt(4) yields 0 to 3, so the tail is empty about one call in four.
        int size = random.nextInt(4);
        for (int i = 0; i < size; i++) {
            // Can produce spaces, '+' and '~' as well as letters and digits.
            char tmp = (char) (' ' + random.nextInt(96));
            builder.append(tmp);
        }
        return builder.toString();
    }

    /**
     * Example: "DL08F007" gives the trailing run "007", character part "DL08F", and after padding
     * {"0007", "DL08F"}; "DL1C1234" gives {"1234", "DL1C"}.
     */
    public String[] divideRC(String rcnumber) {
        String numericPart;
        String characterPart;
        try {
            // The numeric part is the run of digits at the end. A null input throws here and
            // returns the fixed error pair.
            numericPart = rcnumber.substring(rcnumber.replaceAll("[0-9 ]*$", "").length());
            // Spaces survive this step too. For "MH12 AB 12 34" the numeric part is " 12 34" and
            // the character part is "MH12 AB", and at six characters no padding is added.
            numericPart = numericPart.replaceAll("[^0-9 ]", "");
            // Only the trailing run is cut off; the same digits earlier in the number stay.
            characterPart = rcnumber.substring(0, rcnumber.length() - numericPart.length());
        } catch (Exception e) {
            // In this case callers get message text in both slots instead of a number and a
            // prefix.
            return new String[]{"Invalid Number", "Try again"};
        }
        // Left-pads to four digits. An empty part or one of four or more digits is returned
        // unchanged.
        if (numericPart.length() == 1) {
            numericPart = "000" + numericPart;
        } else if (numericPart.length() == 2) {
            numericPart = "00" + numericPart;
        } else if (numericPart.length() == 3) {
            numericPart = "0" + numericPart;
        }
        // A number with no trailing digits, such as "DL08F", returns {"", "DL08F"}.
        return new String[]{numericPart, characterPart};
    }

    /**
     * Starts offset characters after the first occurrence of start and stops at the first end.
     * Throws StringIndexOutOfBoundsException if end is absent or comes before the start.
     */
    public String stringBetween(String str, String start, String end, int offset) {
        // For example, ("name=42;", "=", ";", 1) starts at index 4 + 1 = 5, ends at index 7 and
        // returns "42". If start is absent, indexOf gives -1 and the cut begins at offset - 1.
        return str.substring(str.indexOf(start) + offset, str.indexOf(end));
    }

    public void storeSearches(JSONObject object, Context context) {
        // Recents share this preferences file with expenses and reminders, each list under its own
        // key.
        SharedPreferences preferences = context.getSharedPreferences("VAAHAN_RC_RECENTS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        try {
            String jsonList = preferences.getString("recents", "");
            if (!jsonList.equals("")) {
                JSONArray jsonArray = new JSONArray(jsonList);
                // Entries are matched on "vaahan_reg_no". A match is replaced in its original
                // position, while a new number is appended at the end.
                Boolean alreadyPresent = false;
                JSONArray returnArray = new JSONArray();
                // Walks the whole stored array on every call, so the cost grows with the number of
                // saved searches.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // If a stored entry or the new object lacks "vaahan_reg_no", getString throws
                    // before any put, so the recents list stays as it was.
                    if (jsonObject.getString("vaahan_reg_no").equals(object.getString("vaahan_reg_no"))) {
                        alreadyPresent = true;
                        // If the stored list already holds the same number twice, each copy is
                        // replaced, so the duplicates remain.
                        returnArray.put(object);
                    } else {
                        returnArray.put(jsonObject);
                    }
                }
                if (alreadyPresent) {
                    editor.putString("recents", returnArray.toString());
                } else {
                    returnArray.put(object);
                    editor.putString("recents", returnArray.toString());
                }
                editor.putString("recents", returnArray.toString());

            } else {
                // Nothing is stored yet, so the new array holds only this object, and no key check
                // runs on it.
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(object);
                editor.putString("recents", jsonArray.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply runs even after an exception; with no pending puts, the stored data is left
        // unchanged.
        editor.apply();
    }

    /**
     * Returns an empty array when nothing is stored but null when the stored text fails to parse,
     * so callers must handle both.
     */
    public JSONArray readRecentRCs(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("VAAHAN_RC_RECENTS", Context.MODE_PRIVATE);
        try {
            String jsonList = preferences.getString("recents", "");
            if (!jsonList.equals("")) {
                return new JSONArray(jsonList);
            } else {
                return new JSONArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends with no duplicate check; identical expenses are stored twice.
     */
    public void storeExpenses(JSONObject object, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("VAAHAN_RC_RECENTS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        try {
            String jsonList = preferences.getString("expenses", "");
            if (jsonList != null) {
                if (!jsonList.equals("")) {
                    JSONArray jsonArray = new JSONArray(jsonList);
                    // Appends at the end, so the array keeps insertion order. removeExpenses
                    // matches on exp_vehicle, exp_item, exp_date and exp_amount, so objects stored
                    // here need those keys to be removable. If the stored text fails to parse, the
                    // new object is not saved and the old text stays.
                    jsonArray.put(object);
                    editor.putString("expenses", jsonArray.toString());
                } else {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(object);
                    editor.putString("expenses", jsonArray.toString());
                }
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(object);
                editor.putString("expenses", jsonArray.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    /**
     * Appends with no duplicate check, the same as storeExpenses.
     */
    public void storeReminders(JSONObject object, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("VAAHAN_RC_RECENTS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        try {
            String jsonList = preferences.getString("reminders", "");
            if (jsonList != null) {
                if (!jsonList.equals("")) {
                    JSONArray jsonArray = new JSONArray(jsonList);
                    // removeReminders matches on reminder_notes, reminder_date and time_period, so
                    // objects stored here need those keys to be removable.
                    jsonArray.put(object);
                    editor.putString("reminders", jsonArray.toString());
                } else {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(object);
                    editor.putString("reminders", jsonArray.toString());
                }
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(object);
                editor.putString("reminders", jsonArray.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    /**
     * Drops every entry whose four fields all match, so duplicates are removed together. An entry
     * missing one of these keys throws, and the list is then left unchanged.
     */
    public void removeExpenses(String exp_vehicle, String exp_item, String exp_date, String exp_amount, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("VAAHAN_RC_RECENTS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        try {
            String jsonList = preferences.getString("expenses", "");
            // When nothing is stored, there is nothing to remove, and apply commits no change.
            if (!jsonList.equals("")) {
                JSONArray jsonArray = new JSONArray(jsonList);
                JSONArray returnArray = new JSONArray();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Comparison calls equals with the given value, so a null argument never
                    // matches and removes nothing.
                    if (!(jsonObject.getString("exp_vehicle").equals(exp_vehicle) && jsonObject.getString("exp_item").equals(exp_item) && jsonObject.getString("exp_date").equals(exp_date) && jsonObject.getString("exp_amount").equals(exp_amount))) {
                        returnArray.put(jsonObject);
                    }
                }
                // Written back even when nothing matched, which stores the same entries
                // re-serialized.
                editor.putString("expenses", returnArray.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    /**
     * Matches on all three fields and removes every match. A missing key leaves the list
     * unchanged.
     */
    public void removeReminders(String reminder_notes, String reminder_date, String time_period, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("VAAHAN_RC_RECENTS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        try {
            String jsonList = preferences.getString("reminders", "");
            if (!jsonList.equals("")) {
                JSONArray jsonArray = new JSONArray(jsonList);
                JSONArray returnArray = new JSONArray();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // A null argument never matches here either, so nothing is removed for it.
                    if (!(jsonObject.getString("reminder_notes").equals(reminder_notes) && jsonObject.getString("reminder_date").equals(reminder_date) && jsonObject.getString("time_period").equals(time_period))) {
                        returnArray.put(jsonObject);
                    }
                }
                editor.putString("reminders", returnArray.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
    }

    /**
     * Empty array when nothing is stored, null when the stored text fails to parse.
     */
    public JSONArray getExpenses(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("VAAHAN_RC_RECENTS", Context.MODE_PRIVATE);
        try {
            String jsonList = preferences.getString("expenses", "");
            if (!jsonList.equals("")) {
                return new JSONArray(jsonList);
            } else {
                return new JSONArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same contract as getExpenses: an empty array when nothing is stored, and null when the
     * stored text fails to parse.
     */
    public JSONArray getReminders(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("VAAHAN_RC_RECENTS", Context.MODE_PRIVATE);
        try {
            String jsonList = preferences.getString("reminders", "");
            if (!jsonList.equals("")) {
                return new JSONArray(jsonList);
            } else {
                return new JSONArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Flags are compared as the string "true", and null counts as off. The ad shows only when the
     * main flag is on and the launch flag is present and not "true".
     */
    public void displayAD(Context context) {
        if (Splash.splashInstance != null) {
            if (CloudDatabase.getFirebase().getShowInterstitialOnMain() != null && CloudDatabase.getFirebase().getShowInterstitialOnMain().equals("true")) {
                if (CloudDatabase.getFirebase().getShowInterstitialOnLaunchFBAd() != null && !CloudDatabase.getFirebase().getShowInterstitialOnLaunchFBAd().equals("true")) {
                    if (Splash.splashInstance.mInterstitialAd != null && Splash.splashInstance.mInterstitialAd.isLoaded()) {
                        // Set before showing, so displayFBAD's rotation branch will not show
                        // another interstitial until this flag is cleared.
                        AppHelper.getInstance().setFbInterstitial(true);
                        Splash.splashInstance.mInterstitialAd.show();
                    } else {
                        // When no ad is ready, a reload is requested and the app's own ad screen
                        // may be shown in its place.
                        Splash.splashInstance.requestNewInterstitial();
                        if (CloudDatabase.getFirebase().getGeag_showOurAppInterstitials() != null && CloudDatabase.getFirebase().getGeag_showOurAppInterstitials().equals("true")) {
                            Intent intent = new Intent(context, OurAd.class);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Gated the same way as displayAD but without the launch-flag check. It does not set
     * fbInterstitial, so it never blocks the rotation branch of displayFBAD.
     */
    public void splashInterstitialAD(Context context) {
        if (Splash.splashInstance != null) {
            if (CloudDatabase.getFirebase().getShowInterstitialOnMain() != null && CloudDatabase.getFirebase().getShowInterstitialOnMain().equals("true")) {
                if (Splash.splashInstance.mInterstitialAd != null && Splash.splashInstance.mInterstitialAd.isLoaded()) {
                    Splash.splashInstance.mInterstitialAd.show();
                } else {
                    Splash.splashInstance.requestNewInterstitial();
                    if (CloudDatabase.getFirebase().getGeag_showOurAppInterstitials() != null && CloudDatabase.getFirebase().getGeag_showOurAppInterstitials().equals("true")) {
                        Intent intent = new Intent(context, OurAd.class);
                        context.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Gated by getShowInterstitial instead of the main-screen flag, and otherwise follows the same
     * show, reload and fallback path as splashInterstitialAD, again without touching
     * fbInterstitial.
     */
    public void remainInterstitialAD(Context context) {
        if (Splash.splashInstance != null) {
            if (CloudDatabase.getFirebase().getShowInterstitial() != null && CloudDatabase.getFirebase().getShowInterstitial().equals("true")) {
                if (Splash.splashInstance.mInterstitialAd != null && Splash.splashInstance.mInterstitialAd.isLoaded()) {
                    Splash.splashInstance.mInterstitialAd.show();
                } else {
                    Splash.splashInstance.requestNewInterstitial();
                    if (CloudDatabase.getFirebase().getGeag_showOurAppInterstitials() != null && CloudDatabase.getFirebase().getGeag_showOurAppInterstitials().equals("true")) {
                        Intent intent = new Intent(context, OurAd.class);
                        context.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * With rotation "false" and only-Google "true", control goes to displayAdMobInterstitial. With
     * rotation "false", only-Google "false" and only-FB "true", it goes to displayFbInterstitial.
     * With all three "false", nothing is shown.
     */
    public void displayFBAD(Context context) {
        if (Splash.splashInstance != null) {
            if (CloudDatabase.getFirebase().getShowInterstitial() != null && CloudDatabase.getFirebase().getShowInterstitial().equals("true")) {
                // All three policy values must be non-null, or nothing happens. Rotation takes
                // precedence over the "only" flags.
                if (CloudDatabase.getFirebase().getAdRotationPolicy() != null && CloudDatabase.getFirebase().getInterstitialOnlyGoogle() != null && CloudDatabase.getFirebase().getInterstitialOnlyFB() != null) {
                    // The match is exact and case-sensitive, so "True" or " true" counts as off.
                    if (CloudDatabase.getFirebase().getAdRotationPolicy().equals("true")) {
                        // Under rotation, at most one interstitial is shown until fbInterstitial
                        // is reset, with no reload or fallback.
                        if (!AppHelper.getInstance().isFbInterstitial()) {
                            if (Splash.splashInstance.mInterstitialAd != null && Splash.splashInstance.mInterstitialAd.isLoaded()) {
                                AppHelper.getInstance().setFbInterstitial(true);
                                Splash.splashInstance.mInterstitialAd.show();
                            }
                        }
                    } else if (CloudDatabase.getFirebase().getInterstitialOnlyGoogle().equals("true")) {
                        displayAdMobInterstitial(context);
                    } else if (CloudDatabase.getFirebase().getInterstitialOnlyFB().equals("true")) {
                        displayFbInterstitial(context);
                    }
                }
            }
        }
    }

    private void displayFbInterstitial(Context context) {
    }

    /**
     * Assumes the caller has already checked that Splash.splashInstance is not null.
     */
    private void displayAdMobInterstitial(Context context) {
        if (Splash.splashInstance.mInterstitialAd != null && Splash.splashInstance.mInterstitialAd.isLoaded()) {
            Splash.splashInstance.mInterstitialAd.show();
        } else {
            // Unlike the rotation branch, this path requests a reload and may fall back to OurAd
            // when no ad is ready.
            Splash.splashInstance.requestNewInterstitial();
            if (CloudDatabase.getFirebase().getGeag_showOurAppInterstitials() != null && CloudDatabase.getFirebase().getGeag_showOurAppInterstitials().equals("true")) {
                Intent intent = new Intent(context, OurAd.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Returns the same text as cba for the same input.
     */
    public String abc(String str) {
        cba(str);
        return new String(StringUtils.hexToByteArray(str), StandardCharsets.UTF_8);
    }

    /**
     * Converts str with StringUtils.hexToByteArray and reads the resulting bytes as UTF-8.
     */
    public String cba(String str) {
        return new String(StringUtils.hexToByteArray(str), StandardCharsets.UTF_8);
    }

    /**
     * Returns an anchored adaptive banner sized to the view's width in dp.
     */
    public static AdSize getAdSize(Context context, View view) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = view.getWidth();
        // Before layout the view reports width 0, so the full screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp and truncates, e.g. 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        // The ads library picks the banner height for this dp width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Returns the same object as getInstance.
     */
    public static AppHelper getOpenInstance() {
        return openInstance;
    }

    public static Random getRANDOM() {
        return RANDOM;
    }

    /**
     * Replaces the generator used by getChar and the no-argument getAnonymous, but not the one in
     * nextRandom.
     */
    public static void setRANDOM(Random RANDOM) {
        AppHelper.RANDOM = RANDOM;
    }

    public static String getInsVal() {
        return insVal;
    }

    public static String getRatingPreferences() {
        return RATING_PREFERENCES;
    }
}
