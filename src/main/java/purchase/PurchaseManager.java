package purchase;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/** Ids of the skins unlocked by the user, kept in SharedPreferences. */
public class PurchaseManager {
    private static final String KEY = "purchasedIds";
    private final SharedPreferences prefs;

    public PurchaseManager(Context context) {
        prefs = context.getSharedPreferences("PurchasePreference", Context.MODE_PRIVATE);
    }

    public ArrayList<Integer> getPurchasedIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (String id : prefs.getString(KEY, "").split(",")) {
            if (!id.isEmpty()) ids.add(Integer.parseInt(id));
        }
        return ids;
    }

    public void savePurchase(int id) {
        String ids = prefs.getString(KEY, "");
        prefs.edit().putString(KEY, ids.isEmpty() ? String.valueOf(id) : ids + "," + id).apply();
    }
}
