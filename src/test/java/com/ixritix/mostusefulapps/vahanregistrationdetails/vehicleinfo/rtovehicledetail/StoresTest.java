/*
 * Exercises AppHelper's stored lists (recent RC searches, expenses, reminders) and its key and
 * number helpers under Robolectric, always passing the application context. Recent searches are
 * matched on vaahan_reg_no, while expenses and reminders are removed by matching all their
 * identifying fields. Reads give an empty array when nothing is stored and null when the stored
 * text is not valid JSON.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.CloudDatabase;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.JavaClasses.AppHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppHelper rv = AppHelper.getInstance();

    /**
     * Pairs alternating arguments as key and value; an odd count throws on kv[i + 1].
     */
    private static JSONObject json(String... kv) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put(kv[i], kv[i + 1]);
        }
        return o;
    }

    @Test
    public void storedSearchReplacesSameNumberInPlaceAndAppendsNew() throws Exception {
        rv.storeSearches(json("vaahan_reg_no", "A1", "owner", "old"), app);
        rv.storeSearches(json("vaahan_reg_no", "B2", "owner", "b"), app);
        rv.storeSearches(json("vaahan_reg_no", "A1", "owner", "new"), app);
        JSONArray list = rv.readRecentRCs(app);
        // A1 is stored twice but counts once: the second store replaces the entry at index 0
        // rather than appending, so B2 stays second.
        assertEquals(2, list.length());
        assertEquals("new", list.getJSONObject(0).getString("owner"));
        assertEquals("B2", list.getJSONObject(1).getString("vaahan_reg_no"));
    }

    @Test
    public void removeDropsEveryFullMatchAndKeepsEntriesDifferingInOneField() throws Exception {
        String[] exp = {"exp_vehicle", "exp_item", "exp_date", "exp_amount"};
        String[] rem = {"reminder_notes", "reminder_date", "time_period"};
        // Two identical full entries of each kind show that removal drops every match, not just
        // the first; exp_notes is set here yet they are still removed, so notes take no part in
        // the match.
        for (int i = 0; i < 2; i++) {
            rv.storeExpenses(json(exp[0], "v", exp[1], "i", exp[2], "d", exp[3], "a", "exp_notes", "n"), app);
            rv.storeReminders(json(rem[0], "n", rem[1], "d", rem[2], "p"), app);
        }
        // Each near-miss equals the full match except that one identifying field is "x", so it
        // must survive removal.
        for (String key : exp) {
            rv.storeExpenses(json(exp[0], "v", exp[1], "i", exp[2], "d", exp[3], "a").put(key, "x"), app);
        }
        for (String key : rem) {
            rv.storeReminders(json(rem[0], "n", rem[1], "d", rem[2], "p").put(key, "x"), app);
        }
        rv.removeExpenses("v", "i", "d", "a", app);
        rv.removeReminders("n", "d", "p", app);
        JSONArray left = rv.getExpenses(app);
        // Only the near-misses remain, in storage order, so entry i is the one that differs in
        // exp[i]: 4 fields leave 4 entries.
        assertEquals(exp.length, left.length());
        for (int i = 0; i < exp.length; i++) {
            assertEquals("x", left.getJSONObject(i).getString(exp[i]));
        }
        left = rv.getReminders(app);
        assertEquals(rem.length, left.length());
        for (int i = 0; i < rem.length; i++) {
            assertEquals("x", left.getJSONObject(i).getString(rem[i]));
        }
    }

    @Test
    public void readsAnswerEmptyWhenNothingStoredAndNullOnBadText() {
        assertEquals(0, rv.readRecentRCs(app).length());
        assertEquals(0, rv.getExpenses(app).length());
        // commit writes at once, so the reads below see the broken text "{bad".
        app.getSharedPreferences("VAAHAN_RC_RECENTS", Context.MODE_PRIVATE).edit()
                .putString("recents", "{bad").putString("expenses", "{bad").commit();
        assertNull(rv.readRecentRCs(app));
        assertNull(rv.getExpenses(app));
    }

    @Test
    public void authorizationKeyInterleavesEncodedKeyAndNumber() {
        // The number comes from Vaahan_Master/Vaahan and the key from CloudDatabase, so both are
        // set first; the result is also saved as authVal.
        app.getSharedPreferences("Vaahan_Master", Context.MODE_PRIVATE).edit().putString("Vaahan", "DL01AB1234").commit();
        CloudDatabase.getFirebase().setApiKey("secret-key");
        String auth = rv.authorizationEncodedKey(app);
        assertEquals(auth, app.getSharedPreferences("Vaahan_Master", Context.MODE_PRIVATE).getString("authVal", ""));
        assertTrue(auth.matches("[0-9A-Z]{2}[^~]*~.*"));
        int cut = auth.indexOf('~');
        // Between the two-character prefix and "~", getStringPreser must recover the key's NO_WRAP
        // Base64; after "~", only a prefix is compared because more follows the number.
        assertEquals(b64("secret-key"), rv.getStringPreser(auth.substring(2, cut)));
        assertTrue(rv.getStringPreser(auth.substring(cut + 1)).startsWith(b64("DL01AB1234")));
        CloudDatabase.getFirebase().setApiKey(null);
        // With no API key the key part is empty, so "~" sits right after the prefix.
        assertEquals('~', rv.authorizationEncodedKey(app).charAt(2));
    }

    @Test
    public void divideRCCutsOnlyTheTrailingSerial() {
        // The trailing digits are split off as the serial, padded to four and placed first:
        // DL01AB1 gives 0001 and DL01AB.
        assertArrayEquals(new String[]{"1234", "DL1C"}, rv.divideRC("DL1C1234"));
        assertArrayEquals(new String[]{"0001", "DL01AB"}, rv.divideRC("DL01AB1"));
    }

    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
    }
}
